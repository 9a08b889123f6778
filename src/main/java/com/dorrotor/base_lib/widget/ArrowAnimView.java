/*
 * Plays an 18-frame arrow flip-book by swapping the drawable of a child ImageView. A ValueAnimator
 * counts indices 0 to 17 once per second, and its listener sets the matching frame. Attaching to a
 * window starts the loop and detaching stops it. The ImageView is found after inflation, so the
 * layout must contain that child before the view is attached.
 */
package com.dorrotor.base_lib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvavan.nicobox.R;

public class ArrowAnimView extends FrameLayout {
    public ImageView mArrowImg;
    /**
     * Frame order matters: index i of this array is the frame shown when the animator's value is
     * i.
     */
    public int mArrowList[] = {R.drawable.evalucation_arrow_anim_arrow_1,
            R.drawable.evalucation_arrow_anim_arrow_2,
            R.drawable.evalucation_arrow_anim_arrow_3,
            R.drawable.evalucation_arrow_anim_arrow_4,
            R.drawable.evalucation_arrow_anim_arrow_5,
            R.drawable.evalucation_arrow_anim_arrow_6,
            R.drawable.evalucation_arrow_anim_arrow_7,
            R.drawable.evalucation_arrow_anim_arrow_8,
            R.drawable.evalucation_arrow_anim_arrow_9,
            R.drawable.evalucation_arrow_anim_arrow_10,
            R.drawable.evalucation_arrow_anim_arrow_11,
            R.drawable.evalucation_arrow_anim_arrow_12,
            R.drawable.evalucation_arrow_anim_arrow_13,
            R.drawable.evalucation_arrow_anim_arrow_14,
            R.drawable.evalucation_arrow_anim_arrow_15,
            R.drawable.evalucation_arrow_anim_arrow_16,
            R.drawable.evalucation_arrow_anim_arrow_17,
            R.drawable.evalucation_arrow_anim_arrow_18};
    private ValueAnimator mValueAnimator;

    public ArrowAnimView(Context context) {
        this(context, null);
    }

    public ArrowAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mArrowList is already set here because field initializers run after the super call and
        // before the rest of the constructor. Using length - 1 keeps every animated value a valid
        // index.
        mValueAnimator = ValueAnimator.ofInt(0, mArrowList.length - 1);
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // With ValueAnimator's default accelerate-decelerate interpolator, the 18 frames are not
        // evenly spaced within each 1000 ms cycle.
        mValueAnimator.setDuration(1000);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int imageIndex = (int) animation.getAnimatedValue();
                mArrowImg.setImageResource(mArrowList[imageIndex]);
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
        mValueAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the animator keeps the update listener from changing frames while the view is
        // off screen. The next attach calls start() again, which begins from frame 0.
        if (mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
            mValueAnimator.end();
        }
    }
}
