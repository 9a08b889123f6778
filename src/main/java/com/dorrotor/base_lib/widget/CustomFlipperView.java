package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.ralvavan.nicobox.R;

/**
 * A FrameLayout that stacks its children and shows only one of them at a time,
 * switching to the next child with optional in/out animations.
 */
public class CustomFlipperView extends FrameLayout {

    private Animation mInAnimation;
    private Animation mOutAnimation;
    private final boolean mAnimateFirstTime;
    private boolean mFirstTime = true;
    private int mWhichChild = 0;

    public CustomFlipperView(Context context) {
        this(context, null);
    }

    public CustomFlipperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFlipperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The read indices follow this array's order: 0 animateFirstView, 2 inAnimation, 4
        // outAnimation. autoStart and interval are not read here.
        final TypedArray array = context.obtainStyledAttributes(attrs,
                new int[]{R.attr.animateFirstView, R.attr.autoStart, R.attr.inAnimation, R.attr.interval, R.attr.outAnimation});
        final int inAnimationResId = array.getResourceId(2, 0);
        // A resource id of 0 means the attribute is unset; that side then switches without
        // animation.
        if (inAnimationResId > 0) {
            mInAnimation = AnimationUtils.loadAnimation(context, inAnimationResId);
        }

        final int outAnimationResId = array.getResourceId(4, 0);
        if (outAnimationResId > 0) {
            mOutAnimation = AnimationUtils.loadAnimation(context, outAnimationResId);
        }

        // Defaults to true, so the first switch animates unless the attribute turns this off.
        mAnimateFirstTime = array.getBoolean(0, true);
        array.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Shows the first added child and hides every child added after it.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The first child starts visible, matching mWhichChild's initial value of 0.
        if (getChildCount() == 1) {
            child.setVisibility(VISIBLE);
        } else {
            child.setVisibility(GONE);
        }
    }

    /**
     * Resets the index to 0 when all Views have been removed, so that
     * newly added Views start from the beginning.
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // mFirstTime is reset too, so the first switch after refilling again follows
        // mAnimateFirstTime.
        mWhichChild = 0;
        mFirstTime = true;
    }

    /**
     * Manually shows the next child.
     */
    public void showNext() {
        if (getChildCount() > 0) {
            // With a single child there is nothing to switch to. It is just made visible, without
            // animation.
            if (getChildCount() == 1) {
                getChildAt(0).setVisibility(VISIBLE);
            } else {
                setDisplayedChild(mWhichChild + 1);
            }
        }
    }

    /**
     * Setup a new child to be displayed.
     *
     * @param whichChild The index of the child to be displayed.
     */
    private void setDisplayedChild(int whichChild) {
        mWhichChild = whichChild;
        // The index wraps around. With 3 children and child 2 shown, the next switch goes to 0;
        // below 0 goes to the last child.
        if (whichChild >= getChildCount()) {
            mWhichChild = 0;
        } else if (whichChild < 0) {
            mWhichChild = getChildCount() - 1;
        }
        // Focus is checked before children are hidden. If a child had it, focus moves forward,
        // since the hidden child loses it.
        boolean hasFocus = getFocusedChild() != null;
        showOnly(mWhichChild);
        if (hasFocus) {
            requestFocus(FOCUS_FORWARD);
        }
    }

    /**
     * Shows only the specified child. The other displays Views exit the screen.
     *
     * @param childIndex The index of the child to be shown.
     */
    private void showOnly(int childIndex) {
        // Animates on every switch except the very first one when animateFirstView is false.
        showOnly(childIndex, !mFirstTime || mAnimateFirstTime);
    }

    /**
     * Shows only the specified child. The other displays Views exit the screen,
     * optionally with the in and out animations.
     *
     * @param childIndex The index of the child to be shown.
     * @param animate    Whether or not to use the in and out animations.
     */
    private void showOnly(int childIndex, boolean animate) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (i == childIndex) {
                if (animate && mInAnimation != null) {
                    child.startAnimation(mInAnimation);
                }
                child.setVisibility(VISIBLE);
                // After any child has been shown, later switches always animate.
                mFirstTime = false;
            } else {
                // Only the previously visible child plays the out animation. Other children drop a
                // leftover in animation so none keeps running while hidden.
                if (animate && mOutAnimation != null && child.getVisibility() == VISIBLE) {
                    child.startAnimation(mOutAnimation);
                } else if (child.getAnimation() == mInAnimation) {
                    child.clearAnimation();
                }
                child.setVisibility(GONE);
            }
        }
    }

}
