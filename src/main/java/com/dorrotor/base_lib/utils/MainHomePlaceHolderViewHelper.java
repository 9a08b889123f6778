/*
 * Drives a floating image widget on a home-style page. It fetches either a three-order-gift float
 * or a generic float poster, fills the PlaceHolderView with an ImageDataBean, and reports show,
 * click and close events to Tracker. requestMallPlaceHolderView tries the gift data first and
 * falls back to getMainFloatPosterData. Both show paths set showThreeOrderGift, which the view
 * listener reads when building tracking events. Closing the float stores a flag under pageTag, and
 * once that flag is set initPlaceHolderView keeps the widget hidden.
 */
package com.dorrotor.base_lib.utils;

import android.text.TextUtils;
import android.view.View;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.model.AdResourceModel;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;
import com.dorrotor.base_lib.utils.sql.AppConfigLifecycleStorage;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.base_lib.yieldtrace.node_build.YNFloatWindowResult;

import java.util.List;

public class MainHomePlaceHolderViewHelper {
    public final String pageTag;
    public final String terminal;
    private final PlaceHolderView placeHolderView;
    private String pageTitle;
    private String microPageId;
    /**
     * Set true by showThreeOrderGiftView and false by initPlaceHolderView. The listener reads it
     * only when terminal is APP_MALL, and then switches the tracked link to the raw bean link and
     * the popup type to the gift label.
     */
    public boolean showThreeOrderGift;

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setMicroPageId(String microPageId) {
        this.microPageId = microPageId;
    }

    public MainHomePlaceHolderViewHelper(String pageTag, String terminal, PlaceHolderView placeHolderView) {
        this.pageTag = pageTag;
        this.terminal = terminal;
        this.placeHolderView = placeHolderView;
        // The fields are assigned before this check, but a failed check throws, so no instance
        // ever has an empty pageTag or a null view; the later methods depend on placeHolderView
        // being non-null.
        if (TextUtils.isEmpty(pageTag) || placeHolderView == null) {
            throw new IllegalArgumentException("the fragment、placeHolderView can't be null");
        }
        placeHolderView.setListener(new PlaceHolderView.PlaceHolderViewListener() {
            @Override
            public void onViewShow(PlaceHolderView.ImageDataBean bean) {
                String jumpUrl = getJumpUrl(bean);
                String popupType = "千人千面浮窗";
                // When terminal is null or empty, no view event is reported at all.
                if (!TextUtils.isEmpty(terminal)) {
                    if ("APP_MALL".equals(terminal)) {
                        if (showThreeOrderGift) {
                            jumpUrl = bean.getLink();
                            popupType = "三单有礼浮窗";
                        }
                    }
                    popupView(bean.getAdId(), jumpUrl, getPopPosition(terminal), popupType);
                }
            }

            @Override
            public void openUrlPage(PlaceHolderView.ImageDataBean bean) {
                String jumpUrl = getJumpUrl(bean);
                // Navigation runs before any tracking and does not depend on it, so the page still
                // opens when terminal is empty.
                H5LinkSkipper.newInstance().skip(jumpUrl);

                // Stays -1 when the ad id is not a number; for example, an id of "abc" makes
                // parseLong throw, and the node is then recorded with -1.
                long activityId = -1;
                try {
                    activityId = Long.parseLong(bean.getAdId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(terminal)) {
                    String popupType = "千人千面浮窗";
                    if ("APP_MALL".equals(terminal)) {
                        if (showThreeOrderGift) {
                            jumpUrl = bean.getLink();
                            popupType = "三单有礼浮窗";
                        }
                    }
                    popupClick(bean.getAdId(), jumpUrl, getPopPosition(terminal), true, popupType);

                    // Only the home and mall terminals count as main pages for the float-window
                    // node.
                    boolean isMain = "APP_HOME".equals(terminal)
                            || "APP_MALL".equals(terminal);
                    // The node always uses the generic popup label, even when popupType was
                    // switched to the gift label above.
                    YNFloatWindowResult.INSTANCE.recordFloatWindowNode(getPopPosition(terminal),
                            "千人千面浮窗", activityId, isMain);
                }
            }

            @Override
            public void closeView(PlaceHolderView.ImageDataBean bean) {
                String jumpUrl = getJumpUrl(bean);
                if (!TextUtils.isEmpty(terminal)) {
                    popupClick(bean.getAdId(), jumpUrl, getPopPosition(terminal), false, "千人千面浮窗");
                }
                // Saved even when terminal is empty. initPlaceHolderView reads this flag under the
                // same pageTag and hides the widget from then on.
                AppConfigLifecycleStorage.putBoolean(pageTag, true);
            }
        });
    }

    /**
     * Maps a terminal code to the display label sent with tracking events. Null, empty or unknown
     * codes give an empty string, so events from such pages carry an empty position.
     */
    public String getPopPosition(String terminal) {
        if (!TextUtils.isEmpty(terminal)) {
            switch (terminal) {
                case "APP_HOME":
                    return "APP首页";
                case "APP_MALL":
                    return "商城首页";
                case "APP_VIP":
                    return "黑卡首页";
                case "APP_MINE":
                    return "我的页面";
                case "APP_COLLEGE":
                    return "学院首页";
            }
        }
        return "";
    }

    /**
     * isJump picks the element name: true for a link click, false for the close button. pageTitle
     * and microPageId are read at call time, so their setters must run before events fire for
     * those values to be included.
     */
    public void popupClick(String postId, String adLink, String popupPosition, boolean isJump, String popupType) {
        Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                .adId(postId)
                .adLink(adLink)
                .popupPosition(popupPosition)
                .elementName(isJump ? "跳转链接" : "关闭")
                .popupType(popupType)
                .pageTitle(pageTitle)
                .microPageId(microPageId));
    }

    /**
     * Prefers the mini-program URL built from liteUrl and wxAppId. If that comes back empty, the
     * plain link is used instead; a null bean gives an empty string.
     */
    public String getJumpUrl(PlaceHolderView.ImageDataBean bean){
        if(bean == null){
            return "";
        }
        String generateMicroUrl = MicroProgramUtil.generateMicroUrl(bean.getLiteUrl(), bean.getWxAppId());
        if(TextUtils.isEmpty(generateMicroUrl)){
            return bean.getLink();
        }
        return generateMicroUrl;
    }

    public void popupView(String postId, String adLink, String popupPosition, String popupType) {
        Tracker.App.popupView(new CommonPopupViewBean.Builder()
                .adId(postId)
                .popupPosition(popupPosition)
                .popupType(popupType)
                .pageTitle(pageTitle)
                .adLink(adLink)
                .microPageId(microPageId));
    }

    public void getMainFloatPosterData(boolean isShowLocalPop) {
        // A successful result goes to initPlaceHolderView. On failure only the stack trace is
        // printed, and the widget keeps its current visibility.
        AdResourceModel.getInstance().getMainFloatPosterData(isShowLocalPop, 3, terminal).subscribe(new HttpRxObserver<AdPopupDetailHo>(placeHolderView.getContext(), this + "getMainFloatPosterData") {
            @Override
            public void success(AdPopupDetailHo adPopupHo) {
                initPlaceHolderView(adPopupHo);
            }

            @Override
            public void fail(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    public void initPlaceHolderView(AdPopupDetailHo adPopupDetailHo) {
        try {
            // A stored true means the user closed the float earlier for this pageTag, so the
            // widget stays hidden whatever data arrived.
            boolean isRead = AppConfigLifecycleStorage.getBoolean(pageTag, false);
            if (isRead) {
                placeHolderView.setVisibility(View.GONE);
                return;
            }
            // Both a picture and a url are required; if either is missing, the widget is hidden.
            if (adPopupDetailHo == null || TextUtils.isEmpty(adPopupDetailHo.getPicture()) ||
                    TextUtils.isEmpty(adPopupDetailHo.getUrl())) {
                placeHolderView.setVisibility(View.GONE);
                return;
            }
            placeHolderView.setVisibility(View.VISIBLE);
            // Generic floats show a close control, while the gift float in showThreeOrderGiftView
            // hides it.
            placeHolderView.showCloseView(true);
            showThreeOrderGift = false;
            placeHolderView.setPlaceHolderData(new PlaceHolderView.ImageDataBean(String.valueOf(adPopupDetailHo.getId()),
                    adPopupDetailHo.getPicture(), adPopupDetailHo.getUrl(), adPopupDetailHo.getLiteUrl(), adPopupDetailHo.getWxAppId()));
        } catch (Exception e) {
            // Any exception while reading the data or filling the view hides the widget instead of
            // leaving it half set up.
            placeHolderView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    public void requestMallPlaceHolderView(long uid) {
        // A negative uid skips the gift lookup and goes straight to the generic poster with
        // isShowLocalPop set to true.
        if (uid < 0) {
            getMainFloatPosterData(true);
            return;
        }
        CouponModel.newInstance().getThreeOrderGiftInfo(uid)
                .subscribe(new HttpRxObserver<List<ThreeOrderGiftPayPopRes>>(placeHolderView.getContext(), this + "getThreeOrderGiftInfo") {
                    @Override
                    public void success(List<ThreeOrderGiftPayPopRes> list) {
                        // Only the first element is checked. The list must be non-empty, its first
                        // entry non-null, its activity valid and flagged for the home float.
                        // Otherwise, and also when the request fails, the generic poster is
                        // fetched instead.
                        boolean hasValidData = list != null
                                && !CollectionUtils.isEmpty(list)
                                && list.get(0) != null
                                && list.get(0).isThreeOrderGiftActivityValid()
                                && list.get(0).getActivityVO().showFloatwinHome();

                        if (hasValidData) {
                            showThreeOrderGiftView(list.get(0));
                        } else {
                            getMainFloatPosterData(true);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                        getMainFloatPosterData(true);
                    }
                });
    }

    public void showThreeOrderGiftView(ThreeOrderGiftPayPopRes threeOrderGiftInfoRes) {
        try {
            // Only an empty float picture hides the widget here. The link is always the fixed gift
            // URL from AppUrlAddress, and the mini-program fields are passed as null.
            if (TextUtils.isEmpty(threeOrderGiftInfoRes.getActivityVO().getFloatwinPic())) {
                placeHolderView.setVisibility(View.GONE);
                return;
            }
            placeHolderView.setVisibility(View.VISIBLE);
            placeHolderView.showCloseView(false);
            showThreeOrderGift = true;
            // The task number becomes the ad id, so openUrlPage parses it as the activity id
            // whenever it is numeric.
            placeHolderView.setPlaceHolderData(new PlaceHolderView.ImageDataBean(
                    String.valueOf(threeOrderGiftInfoRes.getStatusVO().getTaskNo()),
                    threeOrderGiftInfoRes.getActivityVO().getFloatwinPic(),
                    AppUrlAddress.getThreeOrderGiftUrl(),
                    null,
                    null));
        } catch (Exception e) {
            placeHolderView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Scrolling down passes false to playScrollAnim and scrolling up passes true; PlaceHolderView
     * decides what each flag means.
     */
    public void onScrollDown() {
        if (placeHolderView != null) {
            placeHolderView.playScrollAnim(false);
        }
    }

    public void onScrollUp() {
        if (placeHolderView != null) {
            placeHolderView.playScrollAnim(true);
        }
    }
}
