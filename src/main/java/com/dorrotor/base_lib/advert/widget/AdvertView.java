/*
 * A splash-screen ad view that inflates its own layout, shows a logo, loads the ad image from a
 * cached file path and reports skip, click and "image shown" events to a listener. Taps on the
 * skip and jump labels go through throttled RxBinding click streams kept in a CompositeDisposable,
 * which is cleared on detach. setAdvertImage stores the ad data that the skip and click callbacks
 * receive, and fires startAdvertising once Glide has the image. setSkipTime only rewrites the skip
 * label, so the caller drives any countdown. The click handlers call mListener without a null
 * check, so set the listener before the user can tap.
 */
package com.dorrotor.base_lib.advert.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.utils.AppUtils;
import com.ralvavan.nicobox.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 开屏广告View
 *
 */
public class AdvertView extends FrameLayout {

    public static final String TAG = "AdvertView";

    private TextView tvSkip;
    private ImageView ivPic;

    /**
     * Null until setAdvertImage gets non-null data; skip and clickAdvert pass whatever is stored
     * here, so taps before that pass null.
     */
    private AdInfoBean mAdvertData;
    /**
     * Holds the two click subscriptions made in init, so they can be released together when the
     * view detaches.
     */
    private CompositeDisposable compositeDisposable;
    public OnAdvertViewListener mListener;

    public interface OnAdvertViewListener {
        void startAdvertising(AdInfoBean advertInfo);

        void skip(AdInfoBean advertInfo);

        void clickAdvert(AdInfoBean advertInfo);
    }

    public AdvertView(Context context) {
        super(context);
        init(context);
    }

    public AdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdvertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here, so the layout must contain tv_skip, iv_pic, tv_jump and
     * iv_logo, or the casts and subscriptions fail.
     */
    private void init(Context context) {
        inflate(context, R.layout.base_widget_advert_view, this);

        compositeDisposable = new CompositeDisposable();

        tvSkip = (TextView) findViewById(R.id.tv_skip);
        ivPic = (ImageView) findViewById(R.id.iv_pic);
        TextView tvJump = (TextView) findViewById(R.id.tv_jump);
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);

        // logo
        Glide.with(context).load(AppUtils.isNicoboxApp(context) ? R.drawable.base_nicobox_image_slogen : R.drawable.base_image_slogan).into(ivLogo);

        // 倒计时
        Disposable tvSkipDispose = RxView.clicks(tvSkip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> mListener.skip(mAdvertData), Throwable::printStackTrace);
        // 点击广告
        Disposable tvJumpDispose =
                RxView.clicks(tvJump)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> mListener.clickAdvert(mAdvertData), Throwable::printStackTrace);
        // throttleFirst lets only the first tap in each one-second window through. For example,
        // taps at 0 ms and 400 ms give one callback.
        compositeDisposable.add(tvSkipDispose);
        compositeDisposable.add(tvJumpDispose);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public void setAdvertImage(final AdInfoBean advertInfoData){
        if (advertInfoData == null){
            return;
        }
        mAdvertData = advertInfoData;

        // Glide.with(this) ties the request to this view's lifecycle, and the image comes from the
        // locally cached file rather than a network URL.
        Glide.with(this)
                .load(advertInfoData.getCacheFilePath())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide; startAdvertising is
                        // not called when the image fails to load.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (mListener != null){
                            mListener.startAdvertising(advertInfoData);
                        }
                        // Returning false lets Glide still put the drawable into ivPic after the
                        // listener is notified.
                        return false;
                    }
                })
                .into(ivPic);
    }

    public void setSkipTime(long secondTime) {
        // For example, secondTime 3 gives the label "跳过 3".
        String skipText = String.format("跳过 %s", secondTime);
        tvSkip.setText(skipText);
    }

    public void setOnAdvertViewListener(OnAdvertViewListener listener){
        this.mListener = listener;
    }
}
