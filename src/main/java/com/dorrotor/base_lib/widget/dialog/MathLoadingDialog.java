/*
 * Loading dialog that shows an image and replays a frame animation on it from a repeating RxJava
 * timer. The constructor sets the layout, finds the image, makes the window background
 * transparent, centres the window and lightly dims what is behind it. show() starts the timer and
 * dismiss() disposes it, and loadingDisposable holds the one live subscription between those two
 * calls.
 */
package com.dorrotor.base_lib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable;
import com.ralvavan.nicobox.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MathLoadingDialog extends Dialog {

    /**
     * Null whenever no timer is running; releaseRes disposes it and sets it back to null.
     */
    public Disposable loadingDisposable;
    public ImageView ivLoading;

    /**
     * Back key and outside touch cancel the dialog, and Dialog's cancel path ends in dismiss(), so
     * the timer is stopped in those cases too.
     */
    public MathLoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.base_dialog_math_dialog_loading);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
        initWindow();
        initLocation();
    }

    private void initView() {
        ivLoading = findViewById(R.id.iv_loading);
    }

    private void initWindow() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 背景透明
    }

    private void initLocation() {
        Window window = getWindow();
        // 设置位置
        window.setGravity(Gravity.CENTER);
        // 设置灰度
        window.setDimAmount(0.1f);
    }

    private void startLoading() {
        // A show while already showing stops the running timer first, so only one runs.
        releaseRes();
        // The first tick comes at once and later ticks every 1104 ms, and each tick replays
        // base_anim_loading on ivLoading; onSubscribe stores the subscription so releaseRes can
        // stop it, and errors are ignored.
        Observable.interval(0L, 1104L, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                loadingDisposable = disposable;
            }

            @Override
            public void onNext(Long aLong) {
                MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.base_anim_loading, ivLoading, null, null);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void show() {
        super.show();
        startLoading();
    }

    @Override
    public void dismiss() {
        // Disposing before super.dismiss() stops further ticks from driving the animation after
        // the dialog is gone.
        releaseRes();
        super.dismiss();
    }

    /**
     * Safe to call repeatedly: the null check and the reset to null make any later call do
     * nothing.
     */
    private void releaseRes() {
        if (null != loadingDisposable) {
            if (!loadingDisposable.isDisposed()) {
                loadingDisposable.dispose();
            }
            loadingDisposable = null;
        }
    }
}
