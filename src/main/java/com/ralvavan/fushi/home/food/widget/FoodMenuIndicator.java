/*
 * Inflates R.layout.fushi_item_food_menu_now into itself and exposes setData, which writes one
 * string into that layout's title view.
 */
package com.ralvavan.fushi.home.food.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class FoodMenuIndicator extends LinearLayout {
    private TextView title;

    public FoodMenuIndicator(Context context) {
        this(context,null);
    }

    public FoodMenuIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodMenuIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.fushi_item_food_menu_now,this);
        initView();
    }

    private void initView() {
        title = findViewById(R.id.title);
    }

    /**
     * The title view is looked up in the constructor, so setData works right after construction.
     */
    public void setData(String title) {
        this.title.setText(title);
    }
}
