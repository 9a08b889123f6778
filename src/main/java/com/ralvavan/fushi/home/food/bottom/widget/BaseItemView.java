/*
 * A vertical LinearLayout that finds its title text and content list by id once its XML children
 * are inflated, and hands both to the code that fills the section.
 */
package com.ralvavan.fushi.home.food.bottom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

/**
 * One section of the recipe category page: a title row above a list of cells.
 */
public class BaseItemView extends LinearLayout {
    public TextView topText;
    public RecyclerView contentRecycler;

    public BaseItemView(Context context) {
        this(context, null);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both lookups run only in onFinishInflate, so the fields and getters stay null before
        // inflation, for a view built in code without the layout, and when either id is absent
        // from it.
        topText = findViewById(R.id.fushi_home_item_common_top_item_name);
        contentRecycler = findViewById(R.id.fushi_home_item_layout_content);
    }

    public TextView getTopText() {
        return topText;
    }

    public RecyclerView getContentRecycler() {
        return contentRecycler;
    }
}
