/*
 * Base for picture tag labels; it holds the views that subclasses bind and runs a repeating pulse
 * on the outer icons. show starts the loop once. Each run of the shared animation restarts itself
 * 10 ms after it ends, as long as isShow stays true. clearAnim stops the loop by clearing isShow
 * and the icons' animations.
 */
package com.dorrotor.base_lib.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.ThreadUtils;
import com.ralvavan.nicobox.R;

public abstract class  TagView extends RelativeLayout {

    public ImageView outerIcon1;
    public ImageView outerIcon2;
    public ImageView brandIcon;
    public ImageView ivMall;
    public ImageView ivDelete;
    public Animation outerAnimation1;
    public RelativeLayout rlTag;
    public TextView textview;
    public ImageView viewPointer;
    public boolean isShow=false;


    public TagView(Context context) {
        this(context, null);
    }
    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One Animation instance is shared by every run, and its listener is replaced on each
        // start.
        outerAnimation1 = AnimationUtils.loadAnimation(context, R.anim.base_post_outer_anim);
    }

    public abstract void initListener(TagEventListener itemListener);

public final void clearAnim() {
    isShow=false;
    outerIcon1.clearAnimation();
    outerIcon2.clearAnimation();
}

    public final void startBlackAnimation1(final ImageView imageView1) {
        outerAnimation1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // isShow is checked both when the animation ends and again when the delayed
                // restart runs, so a clearAnim in between stops the loop.
                if(isShow==false) return;
                ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isShow==false) return;
                        imageView1.clearAnimation();
                        outerAnimation1.reset();
                        // Every restart targets outerIcon2, whichever view the first run used.
                        startBlackAnimation1(outerIcon2);
                    }
                }, 10);
            }
        });
        imageView1.clearAnimation();
        imageView1.startAnimation(outerAnimation1);
    }



    protected final void setVisible() {
        // Resets isShow so show() is not skipped. outerIcon1 and outerIcon2 must already be assigned.
        clearAnim();
        show();
    }

    public void show() {
        // Guards against starting a second loop on the same animation while one is already
        // running.
        if(isShow) return;
        isShow=true;
        startBlackAnimation1(outerIcon2);
    }
}
