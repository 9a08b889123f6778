/*
 * An image view for a like button with two looks: a static selector whose selected state shows the
 * liked image, and a one-shot frame animation played when liking. praise(true) starts the
 * animation and, 1100 ms later on the main thread, switches to the selected static image and calls
 * praiseUp. praise(false) cancels any pending timer, stops the animation and calls praiseDown at
 * once. The two paths share the animation drawable and the timer's Disposable.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvavan.nicobox.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 点赞控件
 *
 */

public class PraiseView extends AppCompatImageView {

    private AnimationDrawable animationDrawable;
    public Disposable praiseUpDisposable;
    public PraiseListener praiseListener;

    public PraiseView(Context context) {
        this(context, null);
    }

    public PraiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置没有动效的控件
     */

    public void setStaticResource(boolean isPraise) {
        // setSelected chooses which of the selector's images shows; no listener is called here.
        setImageResource(R.drawable.base_selector_nico60_list_like);
        setSelected(isPraise);
    }

    private void setAnimResource() {
        setImageResource(R.drawable.base_anim_nico60_like_small);
        // The cast requires the animation resource to be an animation-list drawable; getDrawable
        // returns the drawable just set.
        animationDrawable = (AnimationDrawable) getDrawable();
        animationDrawable.setOneShot(true);// 只播放一次
        //开始播放
        animationDrawable.start();

    }


    /**
     * 点赞方法
     */
    public void praise(boolean praise) {
        if (praise) {
            praiseUp();
        } else {
            praiseDown();
        }
    }

    /**
     * 初始化方法 用于列表
     */
    public void init(boolean isPraise) {
        // For list rows: shows the saved state without animating and without calling the listener.
        setStaticResource(isPraise);
    }

    /**
     * 点赞方法
     */
    private void praiseUp() {
        // A second like while the first still animates cancels the first timer, so praiseUp fires
        // only once for each completed run.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            praiseUpDisposable.dispose();
            animationDrawable.stop();
            animationDrawable = null;
        }
        setAnimResource();
        // The delay is fixed and does not follow the animation's own frame durations.
        Observable.timer(1100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())// 在子线程处理耗时动作
                .observeOn(AndroidSchedulers.mainThread())// 在主线程更新UI
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is kept so a later praiseUp or praiseDown can cancel it.
                        praiseUpDisposable = disposable;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setStaticResource(true);
                        if (praiseListener != null) {
                            praiseListener.praiseUp();
                        }
                    }
                });
    }

    private void praiseDown() {
        // Disposing stops a pending praiseUp, so unliking within 1100 ms of liking ends in the
        // unliked state with only praiseDown called.
        if (praiseUpDisposable != null) {
            praiseUpDisposable.dispose();
        }
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable = null;
        setStaticResource(false);
        if (praiseListener != null) {
            praiseListener.praiseDown();
        }
    }

    public PraiseListener getPraiseListener() {
        return praiseListener;
    }

    public void setPraiseListener(PraiseListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    public interface PraiseListener  {
        void praiseUp();
        void praiseDown();
    }
}
