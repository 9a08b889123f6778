/*
 * ViewPager subclass whose two constructors pass straight to the base class, with a canScroll
 * field that starts as true and a setScroll method.
 */
package com.dorrotor.evaluation.v2.learn.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    boolean canScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean b) {
    }
}
