/*
 * Shows one of three icons (start, pause or loading) for an audio player and sends taps to a
 * listener according to the icon showing. Callers pass raw status codes to showPlayerStatus, which
 * maps them to showStart, showPause or showLoading. Those methods swap icon visibility through
 * showStatusIcon and update currentStatusCode, which the click stream reads to pick a callback.
 * Switching between start and pause plays a short rotate-and-fade, and displayLoadingAnim starts
 * or cancels a reusable spin on the loading icon.
 */
package com.dorrotor.lib.audioplayer.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.base.rx.SimpleRxObserverAdapter;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.lib.audioplayer.databinding.NgmmPlayerWidgetAudioPlayerStatusBinding;

import java.util.concurrent.TimeUnit;

public class AudioPlayerStatusView extends FrameLayout {

    /**
     * Holds START, PAUSE or LOADING once the constructor's showStart has run; 0 means no state
     * yet, and the click filter drops taps in that state with a toast. showStart and showPause
     * read the old value before overwriting it, to decide whether to animate.
     */
    public int currentStatusCode = 0;
    private static final int START = 1;
    private static final int PAUSE = 2;
    private static final int LOADING = 3;

    private final NgmmPlayerWidgetAudioPlayerStatusBinding binding;
    public OnPlayerStatusListener onPlayerStatusListener;

    /**
     * Built on the first displayLoadingAnim(true) call and reused for every later loading phase.
     */
    private ObjectAnimator loadingAnim;

    public AudioPlayerStatusView(Context context) {
        this(context, null);
    }

    public AudioPlayerStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayerStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = NgmmPlayerWidgetAudioPlayerStatusBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initListener();
        // At construction the code is still 0, not PAUSE, so this only shows the start icon,
        // without animation, and sets START.
        showStart();
    }

    private void initListener() {
        // throttleFirst lets the first tap through and drops the rest for 1500 ms, so a double tap
        // gives one callback. The listener is checked at tap time, so it may be set after
        // construction.
        RxView.clicks(this)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .filter(o -> onPlayerStatusListener != null)
                .filter(o -> {
                    if(currentStatusCode == 0) {
                        ToastUtils.toast("播放器初始化中...");
                        return false;
                    } else {
                        return true;
                    }
                })
                .subscribe(new SimpleRxObserverAdapter<Object>(getContext(), this + "clickStatusView") {
                    @Override
                    public void success(Object o) {
                        // The callback follows the icon showing when the tap arrives: start calls
                        // onClickStart, pause calls onClickPause, loading calls onClickLoading.
                        if(currentStatusCode == START) {
                            onPlayerStatusListener.onClickStart();
                        } else if (currentStatusCode == PAUSE) {
                            onPlayerStatusListener.onClickPause();
                        } else if (currentStatusCode == LOADING) {
                            onPlayerStatusListener.onClickLoading();
                        }
                    }
                });
    }

    /**
     * Plays a 200 ms turn-and-fade on the icon just made visible: it rotates from 90 degrees (show
     * true) or -90 degrees (show false) back to 0 around its centre while fading in.
     * AnimationSet(true) gives both parts one interpolator, and fill-after keeps the end frame.
     */
    private void startAndPauseAnim(ImageView icon, boolean show) {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(200);

        RotateAnimation rotateAnimation;
        if(show) {
            rotateAnimation = new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(alphaAnimation);
        icon.setAnimation(animationSet);
        animationSet.startNow();
    }

    private void showStart() {
        showStatusIcon(START);
        // The old code is read before it is overwritten below, so only a change from PAUSE
        // animates; repeated calls just reapply visibility.
        if(currentStatusCode == PAUSE) {
            startAndPauseAnim(binding.ivWidgetAudioPlayerStatusStart, false);
        }

        currentStatusCode = START;
    }

    private void showPause() {
        // The early return keeps a repeated pause status from replaying the animation; it animates
        // only when coming from START, not from LOADING.
        if(currentStatusCode == PAUSE) {
            return;
        }
        showStatusIcon(PAUSE);
        if(currentStatusCode == START) {
            startAndPauseAnim(binding.ivWidgetAudioPlayerStatusPause, true);
        }

        currentStatusCode = PAUSE;
    }

    /**
     * Only swaps icons; the spin is started separately through displayLoadingAnim(true).
     */
    private void showLoading() {
        currentStatusCode = LOADING;
        showStatusIcon(LOADING);
    }

    /**
     * Makes exactly one of the three icons visible; any other value leaves visibility as it was.
     */
    private void showStatusIcon(int status) {
        if(status == START) {
            binding.ivWidgetAudioPlayerStatusStart.setVisibility(VISIBLE);
            binding.ivWidgetAudioPlayerStatusLoading.setVisibility(GONE);
            binding.ivWidgetAudioPlayerStatusPause.setVisibility(GONE);
        } else if(status == PAUSE) {
            binding.ivWidgetAudioPlayerStatusPause.setVisibility(VISIBLE);
            binding.ivWidgetAudioPlayerStatusLoading.setVisibility(GONE);
            binding.ivWidgetAudioPlayerStatusStart.setVisibility(GONE);
        } else if(status == LOADING) {
            binding.ivWidgetAudioPlayerStatusLoading.setVisibility(VISIBLE);
            binding.ivWidgetAudioPlayerStatusPause.setVisibility(GONE);
            binding.ivWidgetAudioPlayerStatusStart.setVisibility(GONE);
        }
    }

    /**
     * Maps raw codes: 12 shows pause, 3, 5 and 10 show start, and 9 shows loading. Every other
     * code, mapped or not, reaches the cancel of the loading spin below. Code 9 returns first, so
     * a running spin keeps going.
     */
    public void showPlayerStatus(int status) {
        if(status == 12) {
            showPause();
        } else if(status == 10) {
            showStart();
        } else if(status == 5) {
            showStart();
        } else if(status == 3) {
            showStart();
        } else if(status == 9) {
            showLoading();
            return;
        }

        displayLoadingAnim(false);
    }

    public void displayLoadingAnim(boolean isShow) {
        if(!isShow) {
            if(loadingAnim != null && loadingAnim.isRunning()) {
                loadingAnim.cancel();
            }
            return;
        }

        // The keyframes turn the loading icon from 0 to 360 degrees over 1000 ms, linearly and
        // repeating forever, so it spins one full circle per second.
        if(loadingAnim == null) {
            Keyframe kf0 = Keyframe.ofFloat(0, 0);
            Keyframe kf1 = Keyframe.ofFloat(1, 360);
            PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, kf0, kf1);
            loadingAnim = ObjectAnimator.ofPropertyValuesHolder(binding.ivWidgetAudioPlayerStatusLoading, rotation);
            loadingAnim.setRepeatCount(ObjectAnimator.INFINITE);
            loadingAnim.setInterpolator(new LinearInterpolator());
            loadingAnim.setDuration(1000);
        }

        loadingAnim.start();
    }

    public void setOnPlayerStatusListener(OnPlayerStatusListener onPlayerStatusListener) {
        this.onPlayerStatusListener = onPlayerStatusListener;
    }

    /**
     * Each callback is named after the icon that was showing when the view was tapped.
     */
    public interface OnPlayerStatusListener {
        void onClickStart();
        void onClickPause();
        void onClickLoading();
    }
}
