/*
 * Shows one ad resource as a banner that can slide down off screen and back. showResource keeps
 * the pair and terminal, loads the picture at its original size, sizes the image view to the
 * picture's aspect ratio, reveals the close button, then records the show and tells the listener.
 * A banner tap opens the resource link and reports a click; a close tap runs the hide animation,
 * then sets the view GONE and reports a dismiss. hide() slides the view down by its measured
 * height and, once that ends, schedules show() after 500 ms to slide it back to translation 0. The
 * two play flags and the animator fields stop the show and hide animations from stacking, and the
 * click subscriptions are dropped on detach and rebuilt on attach.
 */
package com.dorrotor.base_lib.resource;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ResourceBannerView extends FrameLayout {
    public static final String TAG = "ResourceView";

    public ImageView ivBanner;

    private ImageView ivClose;

    /**
     * Non-null while a hide animation is running; both the end and cancel handlers set it back to
     * null.
     */
    public ObjectAnimator hideAnimator;
    /**
     * Created once and reused; show() resets its start value to the current translation before
     * every run.
     */
    private ObjectAnimator showAnimator;

    /**
     * Holds the two click subscriptions made in the constructor. It is cleared in
     * onDetachedFromWindow and refilled in onAttachedToWindow.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The pending delayed show, if any; each startTimerShow call disposes the previous one.
     */
    public Disposable timerShowDisposable;
    public boolean isPlayHideAnim;
    public boolean isPlayShowAnim;

    public ResourceBannerViewListener resourceBannerViewListener;
    /**
     * Only the second element is read here, for the picture and the link; the whole pair is passed
     * back to the listener.
     */
    public Pair<AdPopupHo, AdPopupDetailHo> resourceData;
    public String terminal;

    /**
     * onViewPopup fires after the picture loads, onClickPopup after the link is opened, and
     * onDismissPopup after the close animation ends.
     */
    public interface ResourceBannerViewListener {
        void onViewPopup(String terminal, Pair<AdPopupHo, AdPopupDetailHo> resourceData);

        void onClickPopup(String terminal,Pair<AdPopupHo, AdPopupDetailHo> resourceData);

        void onDismissPopup(String terminal,Pair<AdPopupHo, AdPopupDetailHo> resourceData);
    }

    public ResourceBannerView(Context context) {
        this(context, null);
    }

    public ResourceBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResourceBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this FrameLayout, so it must run before initView looks up
        // iv_banner and iv_close.
        inflate(context, R.layout.base_widget_resource, this);

        initView();
        initListener();
    }

    private void initView() {
        ivBanner = findViewById(R.id.iv_banner);
        ivClose = findViewById(R.id.iv_close);
    }

    private void initListener() {
        // throttleFirst passes the first tap and drops any further taps within the next 500 ms, so
        // a double tap opens the page once. The error consumer keeps a stream error from reaching
        // RxJava's global error handler.
        compositeDisposable.add(RxView.clicks(ivBanner).
                throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
                    try {
                        // Until showResource has supplied a detail object, a tap does nothing but
                        // show a debug toast.
                        if (null == resourceData || null == resourceData.second) {
                            ToastUtils.debugToast("资源为null，无法跳转");
                            return;
                        }
                        AdPopupDetailHo resource = resourceData.second;

                        openResourcePage(resource);
                        if (null != resourceBannerViewListener) {
                            resourceBannerViewListener.onClickPopup(terminal, resourceData);
                        }
                    } catch (Exception e) {

                    }

                }, error -> {

                })
        );

        compositeDisposable.add(RxView.clicks(ivClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                            try {
                                playDismissAnim();
                            } catch (Exception e) {

                            }

                        },
                        error -> {

                        })
        );
    }

    /**
     * ResourceManager builds the target URL from the detail object, and H5LinkSkipper navigates to
     * it.
     */
    private void openResourcePage(AdPopupDetailHo resource) {
        String url = ResourceManager.newInstance().getResourceUrl(resource);
        H5LinkSkipper.newInstance().skip(url);

    }

    public void setResourceBannerViewListener(ResourceBannerViewListener listener) {
        resourceBannerViewListener = listener;
    }

    private void playDismissAnim() {
        AnimatorListenerAdapter dismissListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The click listeners stay in place while the view is GONE, but show() no longer
                // animates it because of its visibility check.
                setVisibility(GONE);

                try {
                    if (null != resourceBannerViewListener) {
                        resourceBannerViewListener.onDismissPopup(terminal, resourceData);
                    }
                } catch (Exception e) {

                }
            }
        };
        // A hide already in progress gets the dismissal attached instead of being skipped.
        if (isPlayHideAnim && null != hideAnimator) {
            hideAnimator.addListener(dismissListener);
            return;
        }
        // If playHideAnim returns early (view not visible, or already moved down by its full
        // height), this listener never runs, so the view is not set GONE and onDismissPopup is not
        // called.
        playHideAnim(dismissListener);
    }

    public void showResource(String terminal, Pair<AdPopupHo, AdPopupDetailHo> resourceData) {
        // The fields are stored even when the pair is null, so a later tap sees the null and falls
        // into the toast branch.
        this.resourceData = resourceData;
        this.terminal = terminal;
        if (resourceData == null) {
            return;
        }

        AdPopupDetailHo resource = resourceData.second;
        if (resource == null) {
            return;
        }

        NLog.info(TAG, terminal +"，show");
        String url = resource.getPicture();
        NLog.info(TAG, "url = " + url);
        loadResourceImage(url, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // Returning false lets Glide handle the failure itself; no show is recorded and
                // the close button stays in its previous state.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                //资源被展示
                ResourceManager.newInstance().recordResourceShow(terminal, resourceData);
                try {
                    if (null != resourceBannerViewListener) {
                        resourceBannerViewListener.onViewPopup(terminal, resourceData);
                    }
                } catch (Exception e) {

                }
                // Returning false lets Glide go on to set the drawable into ivBanner.
                return false;
            }
        });

    }

    private void loadResourceImage(String url, RequestListener<Drawable> requestListener) {
        Glide.with(this)
                .load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        NLog.info(TAG, "内部宽高 intrinsicWidth= " + intrinsicWidth + ",intrinsicHeight=" + intrinsicHeight);

                        Rect bounds = resource.getBounds();
                        NLog.info(TAG, "threadName = " + Thread.currentThread().getName() + ",bound = " + bounds);

                        changeResourceImageViewBounds(ivBanner, intrinsicWidth, intrinsicHeight);
                        ivClose.setVisibility(VISIBLE);

                        // The caller's return value is passed straight back; if it returned true,
                        // Glide would not put the drawable into ivBanner.
                        if (null != requestListener) {
                            return requestListener.onResourceReady(resource, model, target, dataSource,
                                    isFirstResource);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }
                })
                .into(ivBanner);

    }

    public void changeResourceImageViewBounds(ImageView iv, int intrinsicWidth, int intrinsicHeight) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        // For example, a 750x300 picture gives "h,750:300", so ConstraintLayout derives height
        // from width: at 1080 px wide the view is 432 px tall. The cast requires iv's parent to be
        // a ConstraintLayout.
        layoutParams.dimensionRatio = "h," + intrinsicWidth + ":" + intrinsicHeight;

        iv.setLayoutParams(layoutParams);
    }


    public void startTimerShow() {
        // Disposing any pending timer first means repeated hides leave at most one delayed show.
        if (null != timerShowDisposable && !timerShowDisposable.isDisposed()) {
            timerShowDisposable.dispose();
            timerShowDisposable = null;
        }
        // The timer emits a single value after 500 ms on a background scheduler; observeOn moves
        // the show() call onto the main thread, where views may be touched.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored here so that a later startTimerShow call can
                        // cancel this timer before it fires.
                        timerShowDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        NLog.info(TAG, "startTimerShow onNext");
                        show();

                        timerShowDisposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        timerShowDisposable.dispose();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A hide is skipped when the view is not VISIBLE or a hide is already running.
     */
    private void playHideAnim(Animator.AnimatorListener listener) {
        if (VISIBLE != getVisibility()) {
            return;
        }
        if (isPlayHideAnim) {
            return;
        }
        int measuredHeight = getMeasuredHeight();
        // translationY = 0 的时候，显示
        float translationY = getTranslationY();
        // A float is compared with an int height, e.g. a 200 px view counts as hidden only at
        // exactly 200.0; any partial offset still animates.
        if (translationY == measuredHeight) {
            //说明 已经隐藏了
            return;
        }

        // The flag is set before the show animation is cancelled; show's cancel handler then
        // clears isPlayShowAnim.
        isPlayHideAnim = true;
        if (null != showAnimator && showAnimator.isRunning()) {
            showAnimator.cancel();
        }
        // translationY增大，就是隐藏
        float translationY1 = getTranslationY();
        NLog.info(TAG, "measuredHeight = " + measuredHeight);
        NLog.info(TAG, "translationY = " + translationY1);

        // A new animator runs each time from the current translation, so a hide that interrupts a
        // half-finished show, e.g. at 80 of 200, continues from 80 down to 200.
        hideAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, getTranslationY(), measuredHeight);
        hideAnimator.setupStartValues();
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                NLog.info(TAG, "隐藏动画取消 onAnimationCancel");

                // Animator.cancel() calls onAnimationCancel and then onAnimationEnd, so for a
                // cancelled hide the caller's end handler also runs, right after this.
                if (null != listener) {
                    listener.onAnimationCancel(animation);
                }
                hideAnimator = null;
                isPlayHideAnim = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                NLog.info(TAG, "隐藏动画结束 onAnimationEnd");

                if (null != listener) {
                    listener.onAnimationEnd(animation);
                }
                hideAnimator = null;
                isPlayHideAnim = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                NLog.info(TAG, "隐藏动画开始 onAnimationStart");

                if (null != listener) {
                    listener.onAnimationStart(animation);
                }
            }
        });
        hideAnimator.start();
    }

    public void hide() {
        try {
            // Once the hide ends, the delayed show timer starts; when show() cancels a running
            // hide, that end callback also fires and starts the timer.
            playHideAnim(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    NLog.info(TAG, "开启倒计时显示");
                    startTimerShow();
                }
            });
        } catch (Exception e) {

        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already adds two subscriptions, so the first attach adds nothing;
        // clear() on detach empties the container but keeps it usable, so a later attach adds them
        // again.
        if (compositeDisposable.size() == 0) {
            initListener();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (null != compositeDisposable) {
            compositeDisposable.clear();
        }
    }

    public void show() {
        try {
            // A GONE view, for example after a dismiss, is never slid back in; the show is also
            // skipped while one is running or when the view already sits at 0.
            if (VISIBLE != getVisibility()) {
                return;
            }
            if (isPlayShowAnim) {
                return;
            }
            float translationY = getTranslationY();

            if (translationY == 0) {
                return;
            }
            isPlayShowAnim = true;
            // 显示动画
            if (null != hideAnimator && hideAnimator.isRunning()) {
                hideAnimator.cancel();
            }

            if (null == showAnimator) {
                showAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, getTranslationY(), 0);
            }
            // This reads the current translation as the start value, so the reused animator runs,
            // for example, from 200 to 0 after a full hide.
            showAnimator.setupStartValues();
            // Only the listener added below stays attached, so listeners do not pile up on the
            // reused animator, and each run clears isPlayShowAnim exactly once.
            showAnimator.removeAllListeners();
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    NLog.info(TAG, "显示动画开始 onAnimationStart");

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    NLog.info(TAG, "显示动画开始 onAnimationEnd");
                    isPlayShowAnim = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    NLog.info(TAG, "显示动画开始 onAnimationCancel");

                    isPlayShowAnim = false;
                }
            });

            showAnimator.start();
        } catch (Exception e) {

        }

    }

}
