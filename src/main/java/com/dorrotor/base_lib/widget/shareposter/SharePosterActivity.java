/*
 * Shows a share poster rendered by SharePosterContainer over a blurred copy of the poster image.
 * The activity lets the user send the rendered bitmap to a WeChat chat or the WeChat timeline
 * through IWXService, or save it to the gallery. onCreate must run ARouter injection before
 * initView, because initView reads the injected sharePosterParams and flags. Each share or save
 * reads a fresh bitmap from the container at the moment of the action. Closing the page, by button
 * or back press, goes through closePage, which sets a result code only in assisted-fission mode.
 */
package com.dorrotor.base_lib.widget.shareposter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class SharePosterActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llShareSession;
    private LinearLayout llTimeLineSession;
    private ImageView mIvBackground;

    private SharePosterContainer shareContentContainer;
    private LinearLayout llPostCover;
    SharePosterParams sharePosterParams;
    boolean isAssistedFission;
    boolean compactIsNewStyle = true;
    IWXService wxService;

    /**
     * One timestamp is shared by both WeChat buttons, so a tap on either one blocks the other for
     * the same 100ms window.
     */
    private long DOUBLE_CLICK_TIME = 0;
    private ImageView ivClosePage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_share_poster);
        // Must come before initView, which depends on the injected sharePosterParams,
        // isAssistedFission and compactIsNewStyle.
        ARouter.getInstance().inject(this);
        initView();
        initListener();
    }

    private void initListener() {
        llShareSession.setOnClickListener(this);
        llTimeLineSession.setOnClickListener(this);
        ivClosePage.setOnClickListener(this);
        llPostCover.setOnClickListener(this);
    }

    private void initView() {
        View root = findViewById(R.id.share_ll_root);
        llShareSession = findViewById(R.id.ll_post_share_session);
        llTimeLineSession = findViewById(R.id.ll_post_share_timeline);
        mIvBackground = findViewById(R.id.iv_bg_poster_cover);
        llPostCover = findViewById(R.id.ll_share_post_cover);
        ivClosePage = findViewById(R.id.iv_close_page);
        // With no params, the views are still found and their listeners still attached, but no
        // container is built. Share and save then return early, and only close works.
        if (sharePosterParams == null) {
            return;
        }
        if (sharePosterParams.isHideTimeline()) {
            llTimeLineSession.setVisibility(View.GONE);
        }
        shareContentContainer = new SharePosterContainer(this, root, sharePosterParams, compactIsNewStyle);
        shareContentContainer.inflateView(isAssistedFission);
        showSharePic(sharePosterParams.getImgUrl());
    }

    public void showSharePic(String sharePic) {
        // Skips empty URLs and destroyed activities, since Glide cannot load into a destroyed
        // activity's context.
        if (TextUtils.isEmpty(sharePic) || isDestroyed() || ActivityUtils.isDestroy(this)) {
            return;
        }

        Glide.with(this)
                .load(sharePic)
                .apply(GlideHelper.getNormalOptions(getApplicationContext()))
                .transform(new BlurTransformation())
                .into(mIvBackground);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_post_share_session) {
            // Example: a tap at t=1000 runs and stores 1000. A tap at 1050 is ignored because 50
            // is not above 100. A tap at 1101 runs.
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                // 0：分享到微信会话
                shareBitmapToWX(0);
                SharePosterTracker.track("微信(分享海报页)", sharePosterParams);
            }
        } else if (id == R.id.ll_post_share_timeline) {
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                // 1：分享到朋友圈
                shareBitmapToWX(1);
                SharePosterTracker.track("朋友圈(分享海报页)", sharePosterParams);
            }
        } else if (id == R.id.iv_close_page) {
            closePage();
        } else if (id == R.id.ll_share_post_cover) {
            storagePermissions();
        }
        // Runs for every click, including taps dropped by the 100ms guard.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * scene 0 sends to a WeChat chat and scene 1 to the timeline, as chosen in onClick. Toasts
     * report success, or show the failure message from the service.
     */
    private void shareBitmapToWX(final int scene) {
        if (shareContentContainer == null) {
            return;
        }
        Bitmap postCoverBitmap = shareContentContainer.getPostCoverBitmap();
        wxService.shareBitmap(scene, new ShareBitmapParams(postCoverBitmap), new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                ToastUtils.toast("分享成功");
            }

            @Override
            public void shareFail(String msg) {
                ToastUtils.toast(msg);
            }
        });
    }

    /** 关闭页面 */
    private void closePage() {
        // The caller receives result code 456 only in assisted-fission mode. Otherwise finish runs
        // with no result set.
        if (isAssistedFission) {
            setResult(456);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back press goes through closePage so the result code is set the same way as with the
        // close button.
        closePage();
    }

    /**
     * 存储权限
     */
    private void storagePermissions() {
        if (shareContentContainer == null) {
            return;
        }
        // Saving is refused unless the user has agreed to the privacy terms, and a toast asks them
        // to switch on full-feature mode.
        if (!BaseApplication.get().isUserPrivacyAgree) {
            ToastUtils.toast("需开启全部功能模式");
            return;
        }

        // The first lambda saves the current poster bitmap, tracks the event and confirms with a
        // toast. The second only shows a toast saying storage permission is needed.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy("special_privacy_inform_for_image_storage", () -> {
            BitmapUtils.saveImageToGallery(SharePosterActivity.this, shareContentContainer.getPostCoverBitmap());
            SharePosterTracker.track("保存到相册(分享海报页)", sharePosterParams);
            ToastUtils.toast("成功保存到相册");
        }, () -> ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~"));
    }

    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }
}
