/*
 * Abstract activity whose subclasses supply a page name, title, app bar type and course symbol.
 * onCreate wires up the presenter, views, listeners, status bar and banner loading, in that order.
 * Scroll offsets from the collapsing app bar are turned into expanded, collapsed or intermediate
 * callbacks on that bar. A resource popup banner and a floating audio player share the screen:
 * while the banner is shown, hasResourceBanner is true and showAudio keeps the player hidden.
 * Subscribe taps go through GuestEngine and the presenter, and EventBus events refresh the player
 * and the subscribe button.
 */
package mall.dorrotor.com.freecourse.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.freecourse.FreeCourseSubscribeEvent;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.net.res.banner.FreeCourseBannerBean;
import com.dorrotor.base_lib.resource.ResourceBannerView;
import com.dorrotor.base_lib.resource.ResourceTracker;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.PermissionPageUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.dorrotor.lib.audioplayer.widget.AudioPlayerViewBehavior;
import com.dorrotor.lib.audioplayer.widget.IAudioListPlayer;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.freecourse.base.widget.FreeCourseAppBarV2;
import mall.dorrotor.com.freecourse.base.widget.FreeCourseTabContentView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFreeCourseActivityV2 extends BaseStatusActivity implements
        BaseFreeCourseContractV2.View,
        AppBarLayout.OnOffsetChangedListener,
        IAudioListPlayer.OnAudioListPlayerListener,
        FreeCourseAppBarV2.OnFreeCourseAppBarListener {

    public static final String TAG = BaseFreeCourseActivityV2.class.getSimpleName();

    protected IGlobalService globalService;

    protected FreeCourseAppBarV2 freeCourseAppBar;

    private ResourceBannerView resourceBannerView;

    protected FreeCourseTabContentView freeCourseTabContentView;

    private BaseFreeCoursePresenterV2 baseFreeCoursePresenterV2;

    private ImmersionBar immersionBar;

    private PermissionPageUtils mPermissionPageUtils;

    /**
     * Last collapsing state reported. It starts null, so the first offset always fires a callback,
     * and the expanded and collapsed callbacks then fire once per entry.
     */
    private CollapsingToolbarLayoutState state;

    protected AudioListPlayerView audioListPlayerView;

    private CoordinatorLayout coordinatorLayout;

    /**
     * Set by the popup view and dismiss callbacks. While true, showAudio and showPlayView keep the
     * audio player hidden.
     */
    public boolean hasResourceBanner;

    protected AudioPlayerViewBehavior<AudioListPlayerView> audioPlayerBehavior;

    protected abstract String getPageName();

    protected abstract String getPageTitle();

    /**
     * Picks the inflated top view, the popup and banner tracking title (2 gives one title, any
     * other value the second), and an extra indicator margin for 4.
     */
    protected abstract int getAppbarType();

    /**
     * Passed to the presenter and compared against FreeCourseSubscribeEvent symbols, so only this
     * page's course updates the subscribe button.
     */
    protected abstract String getCourseSymbolType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_freecourse_activity_v2);
        // Registered before anything else and unregistered in onDestroy. The subscriber methods
        // below need this pairing.
        EventBusX.register(this);
        ARouter.getInstance().inject(this);
        // The presenter is built before the views and the banner load runs last, in initEvent. By
        // that point freeCourseAppBar exists for showBanner, and initData has created
        // mPermissionPageUtils for onActivityResult.
        initPresenter();
        initView();
        initListener();
        initData();
        initEvent();
    }

    protected void initPresenter(){
        baseFreeCoursePresenterV2 = new BaseFreeCoursePresenterV2(this, this, getCourseSymbolType());
    }

    protected void initView() {
        coordinatorLayout = findViewById(R.id.cl_parenting_coordinatorLayout);
        freeCourseAppBar = findViewById(R.id.pab_parenting_appbar);
        freeCourseAppBar.inflateTopView(getAppbarType());

        freeCourseTabContentView = findViewById(R.id.free_course_two_tab_bottom_view);

        audioListPlayerView = findViewById(R.id.view_content_home_audio_player);
        // The behavior wraps the player view, and every later show or hide of the player goes
        // through it or through setVisibility.
        audioPlayerBehavior = AudioPlayerViewBehavior.create(audioListPlayerView);
        audioListPlayerView.setOnAudioListPlayerListener(this);

        initDistTag();

        // Only app bar type 4 gets the 5dp indicator margin; every other type keeps the default.
        if (getAppbarType() == 4) {
            freeCourseTabContentView.setIndicatorMarginTop(ScreenUtils.dp2px(5));
        }

        resourceBannerView = findViewById(R.id.widget_resource_banner_view_content_freecourse);
    }

    protected void initListener() {
        freeCourseAppBar.addOnOffsetChangedListener(this);
        freeCourseAppBar.setPAppBarListener(this);
        resourceBannerView.setResourceBannerViewListener(new ResourceBannerView.ResourceBannerViewListener() {
            @Override
            public void onClickPopup(String pageName, Pair<AdPopupHo, AdPopupDetailHo> pair) {
                AdPopupHo adPopupHo = pair.first;
                AdPopupDetailHo adPopupDetailHo = pair.second;
                // A popup with either half missing is neither tracked nor recorded.
                if(adPopupHo==null || adPopupDetailHo==null){
                    return;
                }
                String pageTitle;
                // Type 2 selects the first title string and any other type selects the second. The
                // same choice is repeated in every tracking path below.
                if(getAppbarType() == 2) {
                    pageTitle = "每周听本书主页";
                }else{
                    pageTitle = "每周听本书详情页";
                }
                Tracker.App.popupClick(ResourceTracker.popupClick(pageName, adPopupHo, adPopupDetailHo)
                        .pageTitle(pageTitle)
                        .elementName("跳转链接")
                        .popupPosition(pageTitle));

                YNBannerResult.INSTANCE.recordCommonBannerNode(pageTitle);
            }

            @Override
            public void onViewPopup(String pageName, Pair<AdPopupHo, AdPopupDetailHo> pair) {
                AdPopupHo adPopupHo = pair.first;
                AdPopupDetailHo adPopupDetailHo = pair.second;
                if(adPopupHo==null || adPopupDetailHo==null){
                    return;
                }
                String pageTitle;
                if(getAppbarType() == 2) {
                    pageTitle = "每周听本书主页";
                }else{
                    pageTitle = "每周听本书详情页";
                }
                Tracker.App.popupView(ResourceTracker.popupView(pageName, adPopupHo, adPopupDetailHo)
                        .pageTitle(pageTitle)
                        .popupPosition(pageTitle));
                // A visible popup sets the flag before showAudio, so the player is hidden while
                // the banner occupies the screen.
                hasResourceBanner = true;
                showAudio();
            }

            @Override
            public void onDismissPopup(String pageName, Pair<AdPopupHo, AdPopupDetailHo> pair) {
                AdPopupHo adPopupHo = pair.first;
                AdPopupDetailHo adPopupDetailHo = pair.second;
                String pageTitle;
                if(getAppbarType() == 2) {
                    pageTitle = "每周听本书主页";
                }else{
                    pageTitle = "每周听本书详情页";
                }
                Tracker.App.popupClick(ResourceTracker.popupClick(pageName, adPopupHo, adPopupDetailHo)
                        .pageTitle(pageTitle)
                        .popupPosition(pageTitle)
                        .elementName("关闭"));
                // Clearing the flag and re-running showAudio lets the player reappear if audio is
                // still playing in the background.
                hasResourceBanner = false;
                showAudio();
            }
        });
    }

    @Override
    public void onAppBarShare() {

    }

    @Override
    public void onAppBarBack() {
        finish();
    }

    @Override
    public void onAppBarSubscribe(boolean subscribeState) {
        // handleSubscribe is handed to GuestEngine as a callback, so it runs only if and when that
        // engine invokes it.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> handleSubscribe(subscribeState), true, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from a permission page that mPermissionPageUtils knows about, the subscribe
        // flow is retried with false once notifications are enabled.
        if (AppUtils.isEnableNotification() && mPermissionPageUtils.hasType(requestCode)) {
            onAppBarSubscribe(false);
        }
    }

    private void handleSubscribe(boolean subscribe) {
        // A true request always proceeds. A false request proceeds only when notifications are
        // enabled, for example a false tap with notifications off changes nothing and tracks
        // nothing.
        if (AppUtils.isEnableNotification() || subscribe) {
            if (baseFreeCoursePresenterV2 != null) {
                baseFreeCoursePresenterV2.changeSubscribe(subscribe);
            }

            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("免费订阅")
                    .pageName(getPageName())
                    .pageTitle(getPageTitle()));
        }
    }

    @Override
    public void onAppBarBannerClick(FreeCourseBannerBean.ImageBean data) {
        if (data != null) {
            // The weekly-book banner prefers a mini-program URL built from the lite URL and app
            // id, and falls back to the plain link when that result is empty.
            if ("WEEK_BOOK_BANNER".equals(data.getBannerKey())) {//每周听本书
                String microUrl = MicroProgramUtil.generateMicroUrl(data.getLiteUrl(), data.getWxAppId());

                if (TextUtils.isEmpty(microUrl)){
                    microUrl = data.getLink();
                }

                H5LinkSkipper.newInstance().skip(microUrl);

                String pageTitle;
                if(getAppbarType() == 2) {
                    pageTitle = "每周听本书主页";
                }else{
                    pageTitle = "每周听本书详情页";
                }

                Tracker.App.bannerResourceClick(pageTitle, pageTitle, data.getAdId(), microUrl);
                YNBannerResult.INSTANCE.recordCommonBannerNode(pageTitle);
            } else {
                // Any other banner key opens its link directly and is tracked as a generic element
                // click.
                H5LinkSkipper.newInstance().skip(data.getLink());

                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .elementName("资源位")
                        .pageName(getPageName())
                        .pageTitle(getPageTitle()));
            }
        }
    }

    protected void initData() {
        mPermissionPageUtils = new PermissionPageUtils(this);
        immersionBar = ImmersionBar.with(this);
        // Sets up a transparent status bar with dark icons that does not fit system windows, so
        // content can draw beneath it.
        immersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.base_transparent)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public View generateMultiStatusPage() {
        return coordinatorLayout;
    }

    @Override
    public Runnable getRetryAction() {
        // No retry action is offered to the multi-status page.
        return null;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully expanded. For example, with a scroll range of 300, an offset of
        // -300 counts as collapsed and -120 as intermediate. When the range is 0, an offset of 0
        // still matches expanded first.
        if (verticalOffset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;
                freeCourseAppBar.onCollapsingToolbarLayoutExpanded();
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;
                freeCourseAppBar.onCollapsingToolbarLayoutCollapsed();
            }

        } else {
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;
            }
            // Unlike the other two states, intermediate progress is reported on every offset
            // change, e.g. (120, 300), so the bar can follow the scroll.
            freeCourseAppBar.onCollapsingToolbarLayoutInternediate(
                    Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
        immersionBar = null;
    }

    protected void initEvent() {
        if(baseFreeCoursePresenterV2 != null) {
            // Banner loading starts only after the views, listeners and status bar are ready.
            baseFreeCoursePresenterV2.loadBanner();
        }
    }

    @Override
    public void showBanner(FreeCourseBannerBean.ImageBean bean) {
        if (freeCourseAppBar != null) {
            freeCourseAppBar.showBanner(bean);
        }
    }

    @Override
    public void onCancelPlayingAudio() {
        if (audioPlayerBehavior != null) {
            audioPlayerBehavior.showAudioListPlayer(false, true, false);
        }
    }

    //初始化dist
    protected void initDistTag(){

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after returning from another screen, re-checks whether the
        // player should be shown.
        if(hasFocus){
            showAudio();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent event) {
        // Events are ignored while no audio is current.
        if (AudioPlayClient.getInstance().getCurrentAudioInfo() == null) {
            return;
        }

        // Action 1 re-evaluates the player's visibility and action 4 shows a toast. Every other
        // action is ignored.
        switch (event.getAction()) {
            case 1:
                showAudio();
                break;
            case 4:

                ToastUtils.toast("网络开小差,请稍后重试");
                break;
            default:
                break;
        }
    }

    public void showAudio() {
        // The player is shown only when audio is playing in the background, the subclass does not
        // force it hidden, and no resource banner is shown. Otherwise it is set to GONE.
        if (AudioPlayClient.getInstance().hasAudioPlayInBackStage() && !forceHideAudioView()) {
            if(hasResourceBanner){
                audioListPlayerView.setVisibility(View.GONE);
            }else{
                if (audioListPlayerView != null) {
                    audioListPlayerView.setVisibility(View.VISIBLE);
                }
                if (audioPlayerBehavior != null) {
                    audioPlayerBehavior.showAudioListPlayer(true, false, true);
                }
            }
        } else {
            NLog.d("没有音频在后台播放");
            if (audioListPlayerView != null) {
                audioListPlayerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Subclasses override this to keep the player hidden even while audio plays in the background.
     */
    protected boolean forceHideAudioView() {
        return false;
    }

    public void showPlayView(boolean isShow) {
        // Has no effect while a resource banner is shown, so the banner keeps its spot.
        if (audioPlayerBehavior != null && !hasResourceBanner) {
            audioPlayerBehavior.showAudioListPlayer(isShow, false, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreeCourseSubscribeChanged(FreeCourseSubscribeEvent event) {
        if (freeCourseAppBar != null && event != null) {
            // Events for other course symbols are ignored.
            if (getCourseSymbolType().equals(event.getCourseSymbol())) {
                freeCourseAppBar.updateSubscribe(event.isSubscribe());
            }
        }
    }

    /**
     * Hooks for subclasses to animate the resource banner in and out.
     */
    protected void playShowResourceAnim(){
        resourceBannerView.show();
    }

    protected void playHideResourceAnim(){
        resourceBannerView.hide();
    }

    @Override
    public void showResourcePlaceholder(Pair<AdPopupHo, AdPopupDetailHo> pair) {
        NLog.info(TAG, "辅食资源位:" + pair.second.toString());
        resourceBannerView.setVisibility(View.VISIBLE);
        // The popup pair is shown under the fixed resource key APP_LISTEN_BOOK, and its view
        // callbacks then drive hasResourceBanner.
        resourceBannerView.showResource("APP_LISTEN_BOOK", pair);
    }
}
