/*
 * Plays a looping frame animation by stepping an integer animator across a fixed list of eighteen
 * drawables and swapping the image of a child ImageView on each update. The animator is configured
 * once in the constructor, started each time the view attaches to a window and stopped on detach,
 * so frames only change while the view is on screen. The layout must contain the arrow image id,
 * because onFinishInflate binds it and the update listener uses it without a null check.
 */
package com.dorrotor.evaluation.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvavan.nicobox.R;

public class ArrowAnimView extends FrameLayout {
    public ImageView mArrowImg;

    public int[] mArrowList = new int[]{R.drawable.evalucation_arrow_anim_arrow_1,
            R.drawable.evalucation_arrow_anim_arrow_2, R.drawable.evalucation_arrow_anim_arrow_3,
            R.drawable.evalucation_arrow_anim_arrow_4, R.drawable.evalucation_arrow_anim_arrow_5,
            R.drawable.evalucation_arrow_anim_arrow_6, R.drawable.evalucation_arrow_anim_arrow_7,
            R.drawable.evalucation_arrow_anim_arrow_8, R.drawable.evalucation_arrow_anim_arrow_9,
            R.drawable.evalucation_arrow_anim_arrow_10, R.drawable.evalucation_arrow_anim_arrow_11,
            R.drawable.evalucation_arrow_anim_arrow_12, R.drawable.evalucation_arrow_anim_arrow_13,
            R.drawable.evalucation_arrow_anim_arrow_14, R.drawable.evalucation_arrow_anim_arrow_15,
            R.drawable.evalucation_arrow_anim_arrow_16, R.drawable.evalucation_arrow_anim_arrow_17,
            R.drawable.evalucation_arrow_anim_arrow_18};

    /**
     * Yields 0 through 17, each a valid index into mArrowList; it can read the array length here
     * because mArrowList is declared and initialised above it.
     */
    private ValueAnimator mValueAnimator = ValueAnimator.ofInt(0, mArrowList.length - 1);

    public ArrowAnimView(Context context) {
        this(context, null);
    }

    public ArrowAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // RESTART with INFINITE makes the value jump from 17 back to 0 and repeat until cancelled,
        // so one full arrow cycle takes 1000 ms.
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.setDuration(1000);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Integer from ofInt, so the cast unboxes it
                // directly into the frame index.
                int value = (int) animation.getAnimatedValue();
                mArrowImg.setImageResource(mArrowList[value]);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mArrowImg = findViewById(R.id.evaluation_arrow_anim_arrow);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a view moved back onto the screen resumes the loop.
        mValueAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a running animator is stopped, which leaves a never-started one untouched.
        if (mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
            mValueAnimator.end();
        }
    }
}
