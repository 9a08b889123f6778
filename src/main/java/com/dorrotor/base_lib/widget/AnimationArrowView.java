/*
 * Bobs a child arrow image up and down for as long as this layout is attached to a window. One
 * TranslateAnimation is built in the constructor, started on attach and cleared on detach. The
 * arrow is looked up after inflation, so the view must be inflated from a layout that contains
 * that image child.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvavan.nicobox.R;

/**
 * 箭头移动动画  适用于箭头上下移动动画  类似抖音的滑动切换视频
 */
public class AnimationArrowView extends RelativeLayout {

    private ImageView mArrowImg;
    private TranslateAnimation mTranslateAnimation;
    public AnimationArrowView(Context context) {
        this(context, null);
    }

    public AnimationArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AnimationArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Moves only vertically, from the image's own top to 30% of its own height below it. For
        // example, a 40 px arrow travels 12 px.
        mTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.3f);
        mTranslateAnimation.setDuration(500);
        // REVERSE with INFINITE repeats makes each 500 ms pass run down and then back up, so the
        // motion never jumps.
        mTranslateAnimation.setRepeatMode(Animation.REVERSE);
        mTranslateAnimation.setRepeatCount(Animation.INFINITE);
        mTranslateAnimation.setFillAfter(true);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mArrowImg = findViewById(R.id.base_sign_guide_animation_arrow_img);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mArrowImg.startAnimation(mTranslateAnimation);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mArrowImg.clearAnimation();

    }
}
