/*
 * A toolbar that inflates its own back icon and title text into itself. The title starts hidden
 * and appears on the first setTitle call, and the back icon's click handling is whatever listener
 * the caller passes in.
 */
package com.dorrotor.base_lib.widget.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

/**
 * Simple标题栏
 */
public class SimpleToolBar extends Toolbar {
    private ImageView ivBack;
    private TextView tvTitle;

    public SimpleToolBar(Context context) {
        this(context, null);
    }

    public SimpleToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SimpleToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the layout's views to the toolbar, so the lookups below
        // find them among its children.
        inflate(context, R.layout.base_widget_simple_toolbar, this);
        ivBack = findViewById(R.id.iv_back_simple_toolbar);
        tvTitle = findViewById(R.id.tv_title_simple_toolbar);
        tvTitle.setVisibility(GONE);
    }

    public void setTitle(String title) {
        if (tvTitle.getVisibility() != VISIBLE) {
            tvTitle.setVisibility(VISIBLE);
        }
        tvTitle.setText(StringUtils.notNullToString(title));
    }

    public void setBackListener(View.OnClickListener clickListener) {
        ivBack.setOnClickListener(clickListener);
    }
}
