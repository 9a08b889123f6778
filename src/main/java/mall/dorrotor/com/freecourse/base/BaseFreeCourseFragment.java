/*
 * Hosts a free-course page made of an app bar, a tab content area, a resource popup banner and a
 * floating audio player, with subclasses choosing the page type and tracking names. onViewCreated
 * registers on the event bus and runs the init steps that create the presenter, bind views and
 * listeners, style the status bar and ask the presenter for banner content. The presenter answers
 * through showBanner or showResourcePlaceholder, and subscription results come back as bus events.
 * The hasResourceBanner flag is shared by the popup listener and the audio player methods, so a
 * visible popup keeps the player hidden.
 */
package mall.dorrotor.com.freecourse.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.freecourse.FreeCourseSubscribeEvent;
import com.dorrotor.base_lib.event.notify.OpenNotifyEvent;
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
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.dorrotor.lib.audioplayer.widget.AudioPlayerViewBehavior;
import com.dorrotor.lib.audioplayer.widget.IAudioListPlayer;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.freecourse.base.widget.FreeCourseTabContentView;
import mall.dorrotor.com.freecourse.nicoradio.widget.NicoRadioFragmentAppbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the app bar type, course symbol and tracking page name and title; the course
 * symbol is read in initPresenter during onViewCreated, so it must be available before the view is
 * created.
 */
public abstract class BaseFreeCourseFragment extends BaseStatusFragment implements BaseFreeCourseContractV2.View, IAudioListPlayer.OnAudioListPlayerListener, NicoRadioFragmentAppbar.OnFreeCourseAppBarListener {
    public static final String TAG = "BaseFreeCourseFragment";

    /**
     * Created in initPresenter; the null checks in initEvent and handleSubscribe cover calls that
     * arrive before it exists.
     */
    private BaseFreeCoursePresenterV2 baseFreeCoursePresenterV2;

    protected NicoRadioFragmentAppbar freeCourseAppBar;
    protected FreeCourseTabContentView freeCourseTabContentView;

    protected AudioListPlayerView audioListPlayerView;
    protected AudioPlayerViewBehavior<AudioListPlayerView> audioPlayerBehavior;

    protected IGlobalService globalService;

    private ImmersionBar immersionBar;

    /**
     * Hook called from initView after the audio player is wired and before the resource banner
     * view is looked up; the base does nothing.
     */
    protected void initDistTag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_freecourse_base_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers with the event bus first, then runs the init steps in a fixed order: the
        // presenter must exist before initEvent loads the banner, and initView must find the
        // resource banner view before initListener attaches its listener to it.
        EventBusX.register(this);
        ARouter.getInstance().inject(this);
        initPresenter();
        initView(view);
        initListener();
        initData();
        initEvent();
    }

    protected void initPresenter() {
        baseFreeCoursePresenterV2 = new BaseFreeCoursePresenterV2(getContext(), this, getCourseSymbolType());
    }

    protected void initView(View view) {
        freeCourseAppBar = view.findViewById(R.id.pab_parenting_appbar);
        freeCourseTabContentView = view.findViewById(R.id.free_course_two_tab_bottom_view);

        audioListPlayerView = view.findViewById(R.id.view_content_home_audio_player);
        audioPlayerBehavior = AudioPlayerViewBehavior.create(audioListPlayerView);
        audioListPlayerView.setOnAudioListPlayerListener(this);
        initDistTag();
        // Only app bar type 4 moves the tab indicator down by 5 dp; other types keep the layout
        // default.
        if (getAppbarType() == 4){
            freeCourseTabContentView.setIndicatorMarginTop(ScreenUtils.dp2px(5));
        }

        resourceBannerView = view.findViewById(R.id.widget_resource_banner_view_content_freecourse);
    }

    protected void initListener() {
        freeCourseAppBar.setAppBarListener(this);
        // The three popup callbacks share hasResourceBanner with showAudio and showPlayView: a
        // shown popup hides the floating audio player, and a dismissed one lets it return.
        resourceBannerView.setResourceBannerViewListener(new ResourceBannerView.ResourceBannerViewListener() {
            @Override
            public void onClickPopup(String resource, Pair<AdPopupHo, AdPopupDetailHo> popupInfo) {
                AdPopupHo ad = popupInfo.first;
                AdPopupDetailHo adDetail = popupInfo.second;
                if (ad == null || adDetail == null) {
                    return;
                }
                // Page title comes from the app bar type: type 2 gets the first title string and
                // every other type the second; the same rule is repeated in the other popup
                // callbacks and in the banner click.
                String pageTitle = getAppbarType() == 2 ? "每周听本书主页" : "每周听本书详情页";
                Tracker.App.popupClick(ResourceTracker.popupClick(resource, ad, adDetail).pageTitle(pageTitle)
                        .elementName("跳转链接").popupPosition(pageTitle));
                YNBannerResult.INSTANCE.recordCommonBannerNode(pageTitle);
            }

            @Override
            public void onViewPopup(String resource, Pair<AdPopupHo, AdPopupDetailHo> popupInfo) {
                AdPopupHo ad = popupInfo.first;
                AdPopupDetailHo adDetail = popupInfo.second;
                if (ad == null || adDetail == null) {
                    return;
                }
                String pageTitle = getAppbarType() == 2 ? "每周听本书主页" : "每周听本书详情页";
                Tracker.App.popupView(ResourceTracker.popupView(resource, ad, adDetail).pageTitle(pageTitle).popupPosition(pageTitle));
                // Set before showAudio so that call sees the popup and hides the audio player view
                // instead of showing it.
                hasResourceBanner = true;
                showAudio();
            }

            @Override
            public void onDismissPopup(String resource, Pair<AdPopupHo, AdPopupDetailHo> popupInfo) {
                AdPopupHo ad = popupInfo.first;
                AdPopupDetailHo adDetail = popupInfo.second;
                String pageTitle = getAppbarType() == 2 ? "每周听本书主页" : "每周听本书详情页";
                // Dismissal is tracked as a click on the close element, then the flag is cleared
                // so showAudio can bring the player back if audio is playing in the background.
                Tracker.App.popupClick(ResourceTracker.popupClick(resource, ad, adDetail).pageTitle(pageTitle)
                        .popupPosition(pageTitle)
                        .elementName("关闭"));
                hasResourceBanner = false;
                showAudio();
            }
        });
    }

    protected void initData() {
        // Status bar is made transparent with dark icons and content drawn beneath it; the
        // instance is kept so onDestroy can drop it.
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.base_transparent)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus that onViewCreated registered with, so the @Subscribe handlers
        // below stop receiving events for this fragment.
        EventBusX.unregister(this);
        immersionBar = null;
    }

    protected void initEvent() {
        // Which kind of content arrives, an app bar image or a resource popup, depends on the
        // course symbol given to the presenter.
        if (null != baseFreeCoursePresenterV2) {
            baseFreeCoursePresenterV2.loadBanner();
        }
    }

    @Override
    public View getContainerView() {
        // Returns null here and in getRetryAction, so this class hands the status-fragment base no
        // container view or retry action.
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    protected abstract int getAppbarType();

    protected abstract String getCourseSymbolType();

    protected abstract String getPageTitle();

    protected abstract String getPageName();

    @Override
    public void onAppBarSubscribe(boolean isSubscribe) {
        // Hands the real work to GuestEngine as a lambda; handleSubscribe runs only when that
        // engine calls it back.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> handleSubscribe(isSubscribe), true, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openNotify(OpenNotifyEvent event) {
        // Reacts only to the notify event whose type is mom_radio_station, and requests a
        // subscribe by passing false as the current state.
        if ("mom_radio_station".equals(event.getType())) {
            onAppBarSubscribe(false);
        }
    }

    /**
     * isSubscribe is the current state, which the presenter flips. The request goes ahead when
     * notifications are enabled or the user is already subscribed, so with notifications off,
     * false is dropped while true still leads to an unsubscribe.
     */
    private void handleSubscribe(boolean isSubscribe) {
        if (AppUtils.isEnableNotification() || isSubscribe) {
            if (null != baseFreeCoursePresenterV2) {
                baseFreeCoursePresenterV2.changeSubscribe(isSubscribe);
            }
        }
    }

    @Override
    public void showBanner(FreeCourseBannerBean.ImageBean imageBean) {
        if (freeCourseAppBar != null) {
            freeCourseAppBar.showBanner(imageBean);
        }
    }


    @Override
    public void onCancelPlayingAudio() {
        // Hides the player through the behavior only; the view's own visibility is left to
        // showAudio.
        if (null != audioPlayerBehavior) {
            audioPlayerBehavior.showAudioListPlayer(false, true, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent event) {
        // Events are ignored while there is no current audio. Action 1 re-runs showAudio and
        // action 4 shows a network toast; other actions do nothing.
        if (AudioPlayClient.getInstance().getCurrentAudioInfo() == null) {
            return;
        }
        switch (event.getAction()) {
            case 1:
                showAudio();
                break;
            case 4:
                ToastUtils.toast("网络开小差,请稍后重试");
                break;
        }
    }

    public void showAudio() {
        // The player shows only when audio plays in the background, the subclass does not force it
        // hidden, and no resource popup is shown; for example, playing audio with a popup on
        // screen gives GONE.
        if (AudioPlayClient.getInstance().hasAudioPlayInBackStage()
                && !forceHideAudioView()) {
            if (hasResourceBanner) {
                audioListPlayerView.setVisibility(View.GONE);
            } else {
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

    public void showPlayView(boolean show) {
        // Leaves the player alone while a resource popup is shown, so callers cannot put it over
        // the popup.
        if (null != audioPlayerBehavior) {
            if (!hasResourceBanner) {
                audioPlayerBehavior.showAudioListPlayer(show, false, false);
            }
        }
    }

    /**
     * Subclasses override this to keep the audio player hidden regardless of playback.
     */
    protected boolean forceHideAudioView() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreeCourseSubscribeChanged(FreeCourseSubscribeEvent event) {
        if (null != freeCourseAppBar && null != event) {
            // Only events whose course symbol matches this page update the app bar and are
            // tracked, so a subscribe made on a page for another course leaves this one unchanged.
            if (getCourseSymbolType().equals(event.getCourseSymbol())) {
                freeCourseAppBar.updateSubscribe(event.isSubscribe());
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .elementName(event.isSubscribe() ? "订阅萌宝电台" : "取消订阅萌宝电台")
                        .pageName(getPageName()).pageTitle(getPageTitle()));
            }
        }
    }

    private ResourceBannerView resourceBannerView;
    /**
     * True while a resource popup is on screen; read by showAudio and showPlayView and written by
     * the popup listener.
     */
    public boolean hasResourceBanner;

    @Override
    public void showResourcePlaceholder(Pair<AdPopupHo, AdPopupDetailHo> popupInfo) {
        // Called by the presenter on the main thread with the popup pair for the APP_LISTEN_BOOK
        // resource; the same key is passed back to the banner view.
        NLog.info(TAG, "辅食资源位:" + popupInfo.second.toString());
        resourceBannerView.setVisibility(View.VISIBLE);
        resourceBannerView.showResource("APP_LISTEN_BOOK", popupInfo);
    }

    @Override
    public void onAppBarBannerClick(FreeCourseBannerBean.ImageBean banner) {
        if (banner != null) {
            // WEEK_BOOK_BANNER prefers a mini-program URL built from the lite URL and app id,
            // falling back to the plain link when that is empty; the URL actually opened is the
            // one tracked.
            if ("WEEK_BOOK_BANNER".equals(banner.getBannerKey())) {
                String url = MicroProgramUtil.generateMicroUrl(banner.getLiteUrl(), banner.getWxAppId());
                if (TextUtils.isEmpty(url)) {
                    url = banner.getLink();
                }

                H5LinkSkipper.newInstance().skip(url);
                String pageTitle = getAppbarType() == 2 ? "每周听本书主页" : "每周听本书详情页";
                Tracker.App.bannerResourceClick(pageTitle, pageTitle, banner.getAdId(), url);
                YNBannerResult.INSTANCE.recordCommonBannerNode(pageTitle);
            } else {
                // Any other banner key opens its link directly and is tracked as a generic element
                // click with the subclass's page name and title.
                H5LinkSkipper.newInstance().skip(banner.getLink());
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .elementName("资源位")
                        .pageName(getPageName()).pageTitle(getPageTitle()));
            }
        }

    }
}
