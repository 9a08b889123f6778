/*
 * Runs the launch splash screen, which gates startup on privacy consent, coordinates app
 * initialisation with an optional splash advert, and then hands off to the main home page.
 * onCreate leaves early when the activity is not the task root or was opened from an
 * online-service notification. Otherwise it runs the consent check, and initEvent then starts
 * presenter-side advert and environment initialisation. When initFinish arrives, consent is
 * checked again against the server's agreement version before initAfterPrivacyDialog marks init
 * done. The flags isAdvertisingReady, isInitFinish and advertBusinessFinish let advert callbacks
 * and init completion arrive in either order. Every exit goes through openHomePage, and the splash
 * finishes only when navigation arrives.
 */
package com.ralvavan.nicobox.splash.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.advert.view.AdvertFragment;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.LogoutUtils;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.utils.sql.AppConfigLifecycleStorage;
import com.dorrotor.base_lib.widget.dialog.NicoBoxUserPrivacyDialog;
import com.dorrotor.base_lib.yieldtrace.node_build.YNResourceResult;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.splash.contract.NicoboxSplashContract;
import com.ralvavan.nicobox.splash.presenter.NicoboxSplashPresenter;

/**
 * Splash 页面容器
 */
public class NicoBoxSplashActivity extends BaseActivity implements NicoboxSplashContract.View {
    public static final String TAG = "NicoboxSplashActivity";
    /**
     * Set by ARouter injection in onCreate; initEvent skips it while it is null.
     */
    IGlobalService globalService;

    private NicoboxSplashPresenter presenter;//业务类
    private ImmersionBar          mImmersionBar;
    /**
     * Set when ad data arrives before init has finished, so initAfterPrivacyDialog can show the ad
     * afterwards.
     */
    private boolean isAdvertisingReady;//广告数据是否拉取到
    /**
     * Becomes true only in initAfterPrivacyDialog; until then ad callbacks are buffered instead of
     * acted on.
     */
    private boolean isInitFinish;//app初始化是否完成
    /**
     * Set when the ad is hidden or finishes playing, so a later initAfterPrivacyDialog leaves the
     * splash at once.
     */
    public  boolean advertBusinessFinish;//广告业务是否结束
    private AdInfoBean            mAdvertisingData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nicobox_activity_splash);
        try {
            // If this activity is not the root of its task, the splash closes without running its
            // flow; an exception from the check is only printed and the flow continues.
            if (!isTaskRoot()) {
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run before initEvent, which reads the injected globalService.
        ARouter.getInstance().inject(this);

        // Returns before the presenter exists, so no consent check or initialisation runs when the
        // online-service page was opened instead.
        if (interceptOnlineServiceIntent()) {
            return;
        }
        presenter = new NicoboxSplashPresenter(this);
        initStatusBar();
        initData();

        checkUserPrivacyDialogOnCreate();
    }

    private void initStatusBar() {
        if (mImmersionBar == null) {
            // Created only once; status bar fitting is turned off because the layout is drawn full
            // screen.
            mImmersionBar = ImmersionBar.with(this)
                    //全屏显示 不需要适配状态栏的位移
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true);
            mImmersionBar.init();
        }
    }
    /**
     * 由客服消息通知拉起时，直接打开客服页面并关闭闪屏
     */
    private boolean interceptOnlineServiceIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
                IOnlineService onlineService = ARouter.getInstance().navigation(IOnlineService.class);
                if (onlineService != null) {
                    onlineService.openOnlineServicePage(null, null);
                }
                // Replaces the intent with an empty one so the notification extra is not found
                // again if the intent is read later.
                setIntent(new Intent());
                finish();
                return true;
            }
        }
        return false;
    }

    /** 初始化各项数据 */
    private void initData() {
        AppConfigLifecycleStorage.clear();
    }

    /** initData 之后开始执行初始化动作 */
    private void initEvent() {
        // Starts the advert and environment work in the presenter, which was given this view in
        // its constructor.
        presenter.initAdvertising();
        presenter.initEnvironment();
        if (globalService != null) {
            globalService.initData();
        }
    }

    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }

    //===================================== 拉取广告的回调 ======================================================

    /** 隐藏广告 */
    @Override
    public void hideAdvert() {
        advertBusinessFinish = true;
        // If init has already finished, nothing else will close the splash, so it goes home now;
        // otherwise initAfterPrivacyDialog sees advertBusinessFinish and goes home.
        if (isInitFinish) {
            quitSplashPage();
        }
    }

    /** 展示广告 */
    @Override
    public void showAdvert(AdInfoBean data) {
        mAdvertisingData = data;
        NLog.info(TAG, "mAdvertisingData = " + mAdvertisingData.toString());
        // Ad data can arrive before or after init finishes: after, it is shown immediately;
        // before, it is kept in mAdvertisingData and flagged for initAfterPrivacyDialog.
        if (isInitFinish) {
            showAdvertising();
        } else {
            isAdvertisingReady = true;
        }
    }

    /** 显示广告 */
    private void showAdvertising() {
        final String url = mAdvertisingData.getUrl();
        // These values are captured as finals for the click listener below; a click prefers the
        // mini-program URL and falls back to url when it is empty.
        final String microProgramUrl = MicroProgramUtil.generateMicroUrl(mAdvertisingData.liteUrl, mAdvertisingData.wxAppId);
        final long id = mAdvertisingData.getId();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        //开屏广告动画
        beginTransaction.setCustomAnimations(R.anim.app_advert_enter, R.anim.app_advert_exit);
        Fragment fragment = AdvertFragment.newInstance(mAdvertisingData, new AdvertFragment.AdvertFragmentListener() {
            @Override
            public void startAdvertising(AdInfoBean bean) {
            }

            //广告播放结束
            @Override
            public void stopAdvertising(boolean isJumpPage) {
                NLog.info(TAG, "stopAdvertising");
                // Playback ending goes home without an ad URL.
                advertBusinessFinish = true;
                quitSplashPage();
            }

            //跳过广告
            @Override
            public void skip(AdInfoBean info) {
                NLog.info(TAG, "skip");
                // Skipping also goes home, but unlike stopAdvertising it leaves
                // advertBusinessFinish unchanged.
                quitSplashPage();
            }

            @Override
            public void clickAdvert(AdInfoBean info) {
                NLog.info(TAG, "clickAdvert");
                // The chosen URL reaches the home page as the extra_ad_url string extra; the click
                // is then recorded against the ad id.
                if (TextUtils.isEmpty(microProgramUrl)) {
                    quitSplashPage(url);
                } else {
                    quitSplashPage(microProgramUrl);
                }
                YNResourceResult.INSTANCE.recordSplashAdNode(id);
            }
        });
        beginTransaction.add(R.id.fl_container, fragment, "advertFragment");
        // Allowing state loss lets the ad fragment be committed even after the activity has saved
        // its state.
        beginTransaction.commitAllowingStateLoss();
    }


    /**
     * Only onArrival acts: the splash finishes once home has been reached and stays open if
     * navigation is lost or interrupted.
     */
    private NavigationCallback navigationCallback = new NavigationCallback() {
        @Override
        public void onFound(Postcard postcard) {

        }

        @Override
        public void onLost(Postcard postcard) {

        }

        @Override
        public void onArrival(Postcard postcard) {
            finish();
        }

        @Override
        public void onInterrupt(Postcard postcard) {

        }
    };

    /** app初始化结束 */
    @Override
    public void initFinish() {
        // The consent check runs again here, this time comparing the agreement version read from
        // LoginUtils.getAppConfig with the version last shown.
        checkUserPrivacyDialogWhenInitFinish();
    }

    private void checkUserPrivacyDialogOnCreate() {
        try {
            // Users who have already agreed go straight to init; the version comparison is left to
            // initFinish.
            if (BaseApplication.get().isUserPrivacyAgree) {
                initEvent();
                return;
            }
            // 判断是否已拒绝过协议
            if (NicoBoxUserPrivacyDialog.Companion.isAgreementReject()) {
                openHomePage(null);
                return;
            }
            // 开始显示用户隐私弹窗
            NicoBoxUserPrivacyDialog.Companion.showPrivacyDialog(
                    this,
                    agreed -> {
                        // Agreeing starts init; declining sends the user home uninitialised. The
                        // dialog is opened here with version 0.
                        if (agreed) {
                            initEvent();
                        } else {
                            openHomePage(null);
                        }
                    },
                    0L
            );

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the consent check sends the user home rather than leaving the splash
            // open.
            openHomePage(null);
        }
    }

    private void checkUserPrivacyDialogWhenInitFinish() {
        try {
            long serverVision = NicoBoxUserPrivacyDialog.Companion.extractServerVision(LoginUtils.getAppConfig());
            long uiVision = NicoBoxUserPrivacyDialog.Companion.hasShowVersion();
            // isFirstShow means agreed but no version shown yet; isLatestVersion means agreed and
            // the server version is not newer. Example: agreed with uiVision 3: serverVision 5
            // makes both false, so the dialog is shown with 5, while serverVision 3 makes
            // isLatestVersion true and init continues.
            boolean isFirstShow = BaseApplication.get().isUserPrivacyAgree && uiVision <= 0;
            boolean isLatestVersion = (BaseApplication.get().isUserPrivacyAgree && serverVision <= uiVision);
            if (isFirstShow || isLatestVersion) {
                // 协议未更新，直接初始化
                if (isFirstShow && serverVision > 0) {
                    // Saving the server version on first show means a later, higher server version
                    // brings the dialog back.
                    NicoBoxUserPrivacyDialog.Companion.saveShowVersion(serverVision);
                }
                initAfterPrivacyDialog();
                return;
            }
            // 需要（重新）弹框
            NicoBoxUserPrivacyDialog.Companion.showPrivacyDialog(
                    this,
                    agreed -> {
                        if (agreed) {
                            initAfterPrivacyDialog();
                        } else if (LoginUtils.isLogin()) {
                            LogoutUtils.logout(false, success -> openHomePage(null));
                        } else {
                            openHomePage(null);
                        }
                    },
                    serverVision
            );
        } catch (Exception e) {
            e.printStackTrace();
            // A failed version check does not block startup; init continues as if the agreement
            // were current.
            initAfterPrivacyDialog();
        }
    }

    //============================== 页面跳转逻辑 ========================================================
    public void quitSplashPage() {
        quitSplashPage(null);
    }

    public void quitSplashPage(String url) {
        NLog.info(TAG, "quitSplashPage  url " + url);
        openHomePage(url);
    }

    private void openHomePage(String url) {
        Postcard postcard = ARouterEx.NicoBox.skipMainHome();
        // A null or empty url adds no extra.
        if (!TextUtils.isEmpty(url)) {
            postcard.withString("extra_ad_url", url);
        }
        postcard.navigation(this, navigationCallback);
    }

    /**
     * 处理隐私协议弹窗，或者直接初始化后的回调
     */
    private void initAfterPrivacyDialog() {
        // If the ad has already ended, the splash goes home now; if ad data was buffered before
        // init finished, it is shown instead.
        isInitFinish = true;
        //广告业务已结束则直接退出闪屏
        if (advertBusinessFinish) {
            quitSplashPage();
        }
        if (isAdvertisingReady) {
            showAdvertising();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
        navigationCallback = null;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showGuide() {
    }
}
