/*
 * Shows a full-screen popup over the anchor's window that plays a Lottie animation and dismisses
 * itself when the animation ends. The content view is inflated once in the constructor.
 * setAnimation loads the animation into that view and returns this for chaining. Each show call
 * builds a new PopupWindow around the same view and starts playback.
 */
package com.dorrotor.base_lib.widget.thumbup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvavan.nicobox.R;

public class LottieFullscreenPopWindow {

    private final LottieAnimationView iv;
    private final View anchorView;
    private final View itemView;
    public PopupWindow popupWindow;

    public LottieFullscreenPopWindow(Context mContext, View anchorView) {
        this.anchorView = anchorView;
        itemView = LayoutInflater.from(mContext).inflate(R.layout.base_lottie_fullscreen_popup, null, false);
        iv = itemView.findViewById(R.id.iv);
    }

    public LottieFullscreenPopWindow setAnimation(String url){
        iv.setAnimation(url);
        return this;
    }

    public void show() {
        // The false argument makes the popup non-focusable; it is placed at the top-left corner of
        // the window holding anchorView.
        popupWindow = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,false);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP, 0, 0);
        iv.playAnimation();
        // Each call to show adds a listener that removes itself once its popup is dismissed. Any
        // exception from dismiss is only printed.
        final PopupWindow window = popupWindow;
        iv.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                iv.removeAnimatorListener(this);
                try {
                    window.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
