/*
 * Fetches the user's presale state and the share background image for the home screen, and reports
 * both through the view contract. queryUserBuyState sets mIsPreBuy from the response, tells the
 * view, then prefetches the share image URL without opening anything. getNormalShareDialogBgBitmap
 * works through a cache: a held bitmap is shown at once, a held URL is downloaded with Glide, and
 * with neither the URL is fetched first and then downloaded. Failures on the share path end in a
 * short toast.
 */
package com.dorrotor.niangaomama.learn.index.v2.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class ECEHomePresenterV2 implements ECEHomeActivityV2Contract.IPresenter {
    public final ECEHomeActivityV2Contract.IView mView;
    /**
     * Starts as true, so isBuy reports false until a query succeeds; a failed query sets it back
     * to true.
     */
    public boolean mIsPreBuy = true;
    /**
     * Empty means the URL has not been fetched yet, which is the condition
     * getNormalShareDialogBgBitmap checks with TextUtils.isEmpty.
     */
    public String mNormalShareBgUrl = "";
    /**
     * After the first successful download this bitmap is reused for every later share.
     */
    public Bitmap mNormalShareBgBitmap = null;

    public ECEHomePresenterV2(ECEHomeActivityV2Contract.IView view) {
        mView = view;
    }

    @Override
    public void queryUserBuyState() {
        LearnModel.newInstance().isPresale(LoginUtils.getUserId())
                .subscribe(new HttpRxObserver<Boolean>("queryUserBuyState isPresale") {

                    @Override
                    public void fail(Throwable e) {
                        mIsPreBuy = true;
                        // A failure reports no buy state at all, so the view shows its error page
                        // instead of a fragment.
                        mView.decorateViewByBuyState(false, false);
                    }

                    @Override
                    public void start(final Disposable d) {

                    }

                    @Override
                    public void success(Boolean aBoolean) {
                        mIsPreBuy = aBoolean;
                        // The server answers whether the user is presale, so bought is its
                        // negation: an answer of false shows the bought view.
                        mView.decorateViewByBuyState(true, !mIsPreBuy);

                        // Passing false only caches the URL, so a later share tap can go straight
                        // to the download.
                        obtainNormalShareDialogBgUrl(false);
                    }
                });
    }

    @Override
    public void getNormalShareDialogBgBitmap() {

        if (mNormalShareBgBitmap == null) {

            if (TextUtils.isEmpty(mNormalShareBgUrl)) {

                obtainNormalShareDialogBgUrl(true);
            } else {
                downloadNormalShareDialogBgBitmap();
            }
        } else {
            mView.decorateNormalShareDialog(mNormalShareBgBitmap);
        }
    }

    @Override
    public boolean isBuy() {
        return !mIsPreBuy;
    }

    /**
     * finalShowDialog marks a waiting share request; when it is true, the download follows the
     * fetch and a failure is toasted.
     */
    public void obtainNormalShareDialogBgUrl(final boolean finalShowDialog) {

        LearnModel.newInstance().getSharePicture().subscribe(new HttpRxObserver<String>("obtainNormalShareDialogBgUrl " +
                "getSharePicture") {
            @Override
            public void start(Disposable d) {
            }

            @Override
            public void fail(Throwable e) {
                // A failed fetch is logged, and a share request that was waiting for the URL
                // tells the user it could not be completed.
                if (e != null) {
                    e.printStackTrace();
                }
                if (finalShowDialog) {
                    notifyShareBgFailed();
                }
            }

            @Override
            public void success(String s) {
                mNormalShareBgUrl = s;
                if (finalShowDialog) {
                    downloadNormalShareDialogBgBitmap();
                }
            }
        });
    }

    public void downloadNormalShareDialogBgBitmap() {

        // The load is tied to the application context instead of the activity, so the callback can
        // arrive after the activity is gone, which the destroy check below handles.
        Glide.with(BaseApplication.get().getApplicationContext()).asBitmap()
                .load(mNormalShareBgUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The bitmap is cached even when the view is destroyed and nothing is shown.
                mNormalShareBgBitmap = resource;
                if (mView instanceof Activity && ActivityUtils.isDestroy((Activity) mView)) {
                    return;
                }
                mView.decorateNormalShareDialog(mNormalShareBgBitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                notifyShareBgFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void notifyShareBgFailed() {
        ToastUtils.toast("分享失败");
    }

}
