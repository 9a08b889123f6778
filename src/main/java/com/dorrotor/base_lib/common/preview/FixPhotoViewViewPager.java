package com.dorrotor.base_lib.common.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the image preview: a PhotoView zooming with two fingers can hand the pager a pointer
 * index it no longer knows, which ViewPager answers with an IllegalArgumentException; such a touch
 * is dropped instead.
 */
public class FixPhotoViewViewPager extends ViewPager {

    public FixPhotoViewViewPager(Context context) {
        super(context);
    }

    public FixPhotoViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
