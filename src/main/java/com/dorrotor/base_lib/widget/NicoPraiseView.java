/*
 * An AppCompatImageView with nothing added; the one- and two-argument constructors chain to the
 * three-argument one, passing null attributes and default style 0.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 点赞控件
 *
 */

public class NicoPraiseView extends AppCompatImageView {

    public NicoPraiseView(Context context) {
        this(context, null);
    }

    public NicoPraiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NicoPraiseView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
