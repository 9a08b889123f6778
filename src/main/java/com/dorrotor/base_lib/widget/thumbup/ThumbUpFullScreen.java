/*
 * Shows a full-screen, focusable popup that plays a frame animation once and dismisses it after a
 * delay. setDuration and setAnimDrawRes return this for chaining and must be called before show.
 * show places the inflated layout over the anchor's window, starts the animation and posts the
 * dismissal on anchorView.
 */
package com.dorrotor.base_lib.widget.thumbup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;

public class ThumbUpFullScreen {

    private Context mContext;
    private final View anchorView;
    private final View itemView;
    public PopupWindow popupWindow;

    private ImageView ivThumb;
    long duration;
    int animDrawRes;

    private AnimationDrawable frameAnimation;
    public ThumbUpFullScreen(Context mContext, View anchorView) {
        this.mContext = mContext;
        this.anchorView = anchorView;
        itemView = LayoutInflater.from(mContext).inflate(R.layout.base_layout_thumbup_full_screen, null, false);
        ivThumb = itemView.findViewById(R.id.iv_thumb);
    }

    public ThumbUpFullScreen setDuration(long duration){
        this.duration = duration;
        return this;
    }
    public ThumbUpFullScreen setAnimDrawRes(int animDrawRes){
        this.animDrawRes = animDrawRes;
        return this;
    }

    public void show() {
        // The true argument makes the popup focusable; it covers the window from its top-left
        // corner.
        popupWindow = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP, 0, 0);
        // animDrawRes must name an animation-list drawable, because getDrawable is cast to
        // AnimationDrawable and started right after.
        ivThumb.setImageResource(animDrawRes);
        frameAnimation = (AnimationDrawable) ivThumb.getDrawable();
        frameAnimation.setOneShot(true);
        frameAnimation.start();
        //帧动画播放duration毫秒后收回浮窗
        anchorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(popupWindow != null) {
                    try {
                        NLog.info("ThumbUpFullScreen", "popupWindow.dismiss()");
                        popupWindow.dismiss();
                    } catch (Exception e) {
                        NLog.info("ThumbUpFullScreen", "dismiss发生问题："+ e.getMessage());
                    }
                }

            }
        },duration);
    }
}
