/*
 * Turns taps from the me page's account header, business row, banners and entry rows into
 * navigation from one activity. openTypePage maps entry types to a route, a link or openMathBox.
 * The business and account callbacks each open one fixed page. The math box pages open through the
 * openMathBox methods, which the page calls after its own check. Each link passes through
 * openLink, so an empty url is dropped before H5LinkSkipper.
 */
package com.dorrotor.app.person.me.base;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.app.person.me.component.account.PersonalAccountListener;
import com.dorrotor.app.person.me.component.banner.PersonalBannerListener;
import com.dorrotor.app.person.me.component.business.PersonalBusinessListener;
import com.dorrotor.base_lib.bean.MathLevelSelectBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;

/**
 * Opens the pages that the me page's entries lead to. Links go through the app's own link
 * handling, so an app link opens its screen and any other link a web page. The math box entry
 * is checked first, so the page decides it (openMathBox).
 */
public abstract class OpenPageDispatcher implements PersonalBusinessListener, PersonalAccountListener,
        PersonalBannerListener {

    /**
     * Every route and link is opened from this activity.
     */
    protected final Activity activity;

    public OpenPageDispatcher(Activity activity) {
        this.activity = activity;
    }

    /** The math box entry: which math box page opens depends on the user's courses. */
    public abstract void openMathBox();

    /** Opens a link; a blank link opens nothing. */
    public void openLink(String url) {
        if (!TextUtils.isEmpty(url)) {
            H5LinkSkipper.newInstance().skip(url, activity);
        }
    }

    /** The screen of an entry type that has no link of its own. */
    public void openTypePage(String type) {
        // Types with no case here open nothing, such as newUser, myGiftCard or RedeemCode from the
        // factory's title list.
        switch (type) {
            case "course":
                ARouterEx.Content.skipToNewPurchasedActivity().navigation(activity);
                break;
            case "earlyLearning":
                ARouterEx.Learn.skipToLearnHomeActivityFinal(0, false).navigation(activity);
                break;
            case "mathBox":
                // Left to the subclass, so the mathBox entry never goes through a link.
                openMathBox();
                break;
            case "studyReport":
                // The study report has no route here, so its url goes through openLink.
                openLink(AppUrlAddress.getStudyReportListUrl());
                break;
            case "mom_radio_station":
                ARouterEx.Content.skipToNicoRadioPage().navigation(activity);
                break;
            case "onlineService":
                // The online service is looked up as a routed service. When the lookup returns
                // null, the tap does nothing.
                IOnlineService service = ARouter.getInstance().navigation(IOnlineService.class);
                if (service != null) {
                    service.openOnlineServicePage("我的页面", new CommonAppElementClickBean.Builder()
                            .elementName("在线客服").pageTitle("我的页面").pageName("我的页面"));
                }
                break;
            case "babyInfo":
                // This is the same route openBabyPage uses.
                ARouter.getInstance().build("/person/MyBirthStatusActivity").navigation(activity);
                break;
            case "growthEvaluation":
                ARouterEx.Evaluation.skipToEvaluationHome(0).navigation(activity);
                break;
            case "mycollection":
                // This is the same page openCollectPage opens.
                ARouterEx.Person.skipToCollection().navigation(activity);
                break;
            case "myPosts":
                ARouter.getInstance().build("/person/PersonIPublish").navigation(activity);
                break;
            case "feedback":
                ARouterEx.Person.skipFeedback().navigation(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void openOrderPage() {
        ARouterEx.App.skipToCustomOrder().navigation(activity);
    }

    @Override
    public void openShopCartPage() {
        openLink(AppUrlAddress.getShopCartUrl());
    }

    @Override
    public void openCouponPage() {
        openLink(AppUrlAddress.getMemberCouponUrl(false));
    }

    @Override
    public void openMyWalletPage() {
        ARouterEx.Person.skipToMyWalletPage().navigation(activity);
    }

    @Override
    public void openCollectPage() {
        ARouterEx.Person.skipToCollection().navigation(activity);
    }

    @Override
    public void openShareGiftPage(String shareGiftLink) {
        openLink(shareGiftLink);
    }

    @Override
    public void openEditPage(PersonalDetailBean personalDetailBean) {
        // The detail bean is not passed on, so the edit page opens without it.
        ARouterEx.Person.skipToEditPage().navigation(activity);
    }

    @Override
    public void openBabyPage(PersonalDetailBean personalDetailBean) {
        // The detail bean is ignored here as well.
        ARouter.getInstance().build("/person/MyBirthStatusActivity").navigation(activity);
    }

    @Override
    public void openMemberCenter(boolean isMember) {
        // isMember does not change the destination, so members and non-members both reach the
        // black card center url.
        ARouterEx.Base.skipToBlackCardCenter(null, null, null, null, AppUrlAddress.getBlackCardCenterUrl())
                .navigation(activity);
    }

    @Override
    public void clickCover(String h5Url, String microUrl, String liteUrl, String adId) {
        // The H5 url wins, and liteUrl and adId are ignored. For example, an empty h5Url with
        // microUrl set opens microUrl, and both empty opens nothing.
        openLink(TextUtils.isEmpty(h5Url) ? microUrl : h5Url);
    }

    public void openMathGamePage(long courseId) {
        ARouterEx.Math.skipToMathGameDetailActivity(courseId).navigation(activity);
    }

    public void openMathBoxIndexPage(String url) {
        // The index page is a plain link, so a blank url opens nothing.
        openLink(url);
    }

    public void openMathBoxSelectPage(MathLevelSelectBean mathLevelSelectBean) {
        ARouterEx.Person.skipToMathSelectActivity(mathLevelSelectBean).navigation(activity);
    }

    public void openMathBoxLoadingPage(long courseId) {
        ARouterEx.Math.skipToLoading(true, courseId).navigation(activity);
    }

    public void openMathBoxGiftPage(long courseId) {
        ARouterEx.Math.skipToReceiveGif(courseId).navigation(activity);
    }

    public void openMathBoxGiftPackage(long orderNo, long courseId) {
        ARouterEx.Math.skipToGetGiftPackage(orderNo, courseId, true).navigation(activity);
    }
}
