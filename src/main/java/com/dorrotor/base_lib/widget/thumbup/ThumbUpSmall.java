/*
 * Drives a like button's small heart animation, treating the ImageView's selected state as liked.
 * Liking plays a one-shot frame animation. After 1100 ms it swaps back to the selector drawable,
 * flips the selection and notifies the callback. Unliking switches back and flips the selection at
 * once with no animation. The callback gets onThumbUpStart only for likes and onThumbUpFinish for
 * both paths.
 */
package com.dorrotor.base_lib.widget.thumbup;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.dorrotor.base_lib.base.rx.SimpleRxObserverAdapter;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.ralvavan.nicobox.R;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ThumbUpSmall {
    public final ImageView ivThumbUp;
    public AnimationDrawable animationDrawable;
    public final CallBack callBack;

    public ThumbUpSmall(ImageView ivThumbUp, CallBack callBack) {
        this.ivThumbUp = ivThumbUp;
        this.callBack = callBack;
    }

    /**
     * 帖子点赞小的心形动画
     */
    public void showPostLikeSmallAnim() {
        //点击点赞按钮时做动画.
        if(!ivThumbUp.isSelected()){

            // A second tap while the like animation is still running returns early, so no second
            // animation, timer or start callback begins.
            if(animationDrawable != null && animationDrawable.isRunning()){
                return;
            }

            // 点击点赞之后,执行点赞动画
            if(callBack != null) callBack.onThumbUpStart(true);
            ivThumbUp.setImageResource(R.drawable.base_anim_like_small);
            animationDrawable = (AnimationDrawable)ivThumbUp.getDrawable();
            animationDrawable.setOneShot(true);
            animationDrawable.start();
            //帧动画播放1.1s后
            Observable.timer(1100, TimeUnit.MILLISECONDS)
                    .compose(RxHelper.io2MainThread())
                    .subscribe(new SimpleRxObserverAdapter<Long>(ivThumbUp.getContext(),this + "showPostLikeSmallAnim") {
                        @Override
                        public void success(Long aLong) {
                            if(animationDrawable != null){
                                if (animationDrawable.isRunning()) {
                                    animationDrawable.stop();
                                }
                                animationDrawable = null;
                            }
                            ivThumbUp.setImageResource(R.drawable.base_selector_like_common_staggered);
                            ivThumbUp.setSelected(!ivThumbUp.isSelected());
                            if(callBack != null) callBack.onThumbUpFinish();
                        }
                    });

        }else{
            //点击取消点赞时,不做动画
            animationDrawable = null;
            ivThumbUp.setImageResource(R.drawable.base_selector_like_common_staggered);
            ivThumbUp.setSelected(!ivThumbUp.isSelected());

            if(callBack != null) callBack.onThumbUpFinish();
        }
    }

    /**
     * This class always passes true to onThumbUpStart.
     */
    public interface CallBack{
        void onThumbUpStart(boolean isThumbUp);
        void onThumbUpFinish();
    }
}
