package com.dorrotor.base_lib.constant;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Hosts and page addresses of the backend and its H5 pages, by server environment.
 * Env 2 is the online (production) environment; every other env is a test environment.
 * The API host can be pointed elsewhere with the system property {@value #API_BASE_PROPERTY}
 * (the host driver and the tests point it at the backend stand-in on this machine).
 */
public class AppUrlAddress {

    public static final String API_BASE_PROPERTY = "nicobox.api.base";

    public static final int ENV_ONLINE = 2;

    private static int env = ENV_ONLINE;

    public static void setEnv(int serverEnv) {
        env = serverEnv;
    }

    public static int getEnv() {
        return env;
    }

    public static boolean isTestServer() {
        return env != ENV_ONLINE;
    }

    private static String byEnv(String online, String test) {
        return isTestServer() ? test : online;
    }

    /**
     * Base URL of the app's API, ending in "/": the {@value #API_BASE_PROPERTY} setting when it is
     * set, else the env's API host.
     */
    public static String getApiBaseUrl() {
        String base = System.getProperty(API_BASE_PROPERTY);
        if (TextUtils.isEmpty(base)) {
            base = byEnv("https://api.app-site.example/", "https://api.test.app-site.example/");
        }
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * Host of the app's H5 pages, ending in "/".
     */
    public static String getAppHostUrl() {
        return byEnv("https://m.app-site.example/", "https://m.test.app-site.example/");
    }

    public static String getCellHost() {
        return byEnv("https://cell.app-site.example/", "https://cell.test.app-site.example/");
    }

    public static String getWebGameHosUrl() {
        return byEnv("https://game.app-site.example/", "https://game.test.app-site.example/");
    }

    public static String getSudokuHosUrl() {
        return byEnv("https://sudoku.app-site.example/", "https://sudoku.test.app-site.example/");
    }

    public static String getHeqgmathHostUrl() {
        return byEnv("https://heqgmath.app-site.example/", "https://heqgmath.test.app-site.example/");
    }

    public static String getStaticSudokuHosUrl() {
        return byEnv("https://static-sudoku.app-site.example/", "https://static-sudoku.test.app-site.example/");
    }

    public static String getStaticHeqgmathHostUrl() {
        return byEnv("https://static-heqgmath.app-site.example/", "https://static-heqgmath.test.app-site.example/");
    }

    /** Host of the math box H5 pages (course shares), ending in "/". */
    public static String getMathBoxHosUrl() {
        return byEnv("https://mathbox.app-site.example/", "https://mathbox.test.app-site.example/");
    }

    /**
     * The black card (membership) home page; its path has a single segment.
     */
    public static String getBlackCardHomeH5Url() {
        return getAppHostUrl() + "blackcard";
    }

    /**
     * The WeChat mini program version to open: the release (0) online, the test version (1) on
     * the test server.
     */
    public static int getMiniprogramType() {
        return isTestServer() ? 1 : 0;
    }

    /**
     * The page about logging in; callers add the app type.
     */
    public static String getLoginPolicy() {
        return getAppHostUrl() + "login/policy";
    }

    /**
     * The account cancellation agreement; the box app's own version when nicobox.
     */
    public static String getCancelAccount(boolean nicobox) {
        return getAppHostUrl() + "account/cancel" + (nicobox ? "?appType=nicobox" : "");
    }

    public static String getUserPrivacy() {
        return getAppHostUrl() + "privacy";
    }

    /**
     * What personalised recommendation is; the mother-and-baby app's own page when ralvavanApp.
     */
    public static String getPersonRecommendLink(boolean ralvavanApp) {
        return getAppHostUrl() + "recommend/explain" + (ralvavanApp ? "" : "?appType=nicobox");
    }

    /**
     * What the app uses a system permission for (camera, photo, microphone, calendar, ...).
     */
    public static String getPermissionDescUrl(String permission) {
        return getAppHostUrl() + "permission/desc?type=" + permission;
    }

    /**
     * The teaching aids that came with a learn-box order.
     */
    public static String goTeachingAidsH5Url(long tradeId) {
        return getAppHostUrl() + "learn/teachingAids?tradeId=" + tradeId;
    }

    /**
     * The course introduction of the bought learn home, for the introduction the home names.
     */
    public static String getLearnBoughtHomeH5Url(String introduction) {
        return getAppHostUrl() + "education/introduce/afterBuy?detailId=" + introduction;
    }

    /**
     * The early-learning social course (game) page.
     */
    public static String getLearnGameUrl() {
        return getAppHostUrl() + "education/gam";
    }

    /**
     * The free-listen page of a learn course that a user shares (userId is the sharer).
     */
    public static String getEarlyLearnShareFreeH5Url(long userId, long courseId, long subjectId) {
        return getAppHostUrl() + "education/shareFree?shareUserId=" + userId + "&courseId=" + courseId
                + "&subjectId=" + subjectId;
    }

    /**
     * The group-buy page of a social course (game).
     */
    public static String gamCourseDetail(long groupBuyId, long groupBuyDefineId) {
        return getAppHostUrl() + "groupbuy/detail?groupBuyId=" + groupBuyId + "&groupBuyDefineId=" + groupBuyDefineId;
    }

    /**
     * The course introduction of the trial (pre-sale) learn home, for one detail.
     */
    public static String getLearnTrialHomeH5Url(String detailId) {
        return getAppHostUrl() + "education/introduce?detailId=" + detailId;
    }

    /**
     * The learn-box delivery address, where the user changes it.
     */
    public static String getLearnAddressH5Url() {
        return getAppHostUrl() + "learn/address";
    }

    /**
     * Tracking of one parcel: carrier code and tracking number.
     */
    public static String getLogisticsH5Url(String expressesCode, String postId) {
        return getAppHostUrl() + "logistics?expressesCode=" + android.net.Uri.encode(expressesCode)
                + "&postId=" + android.net.Uri.encode(postId);
    }

    /**
     * The page that explains casting to a TV.
     */
    public static String getDLNAGuideUrl() {
        return getAppHostUrl() + "dlna/guide";
    }

    public static String getSharePostH5Url(long postId) {
        return getAppHostUrl() + "post/detail?postId=" + postId;
    }

    /**
     * The list of the user's study reports, opened from the purchased page.
     */
    public static String getStudyReportListUrl() {
        return getAppHostUrl() + "study/report/list";
    }

    /** A goods page of the mall, within its activity when activityId is positive. */
    public static String getMallGoodsUrl(long goodsId, long activityId) {
        return getAppHostUrl() + "goods/" + goodsId + (activityId > 0 ? "/" + activityId : "");
    }

    /** The mall's shopping cart page. */
    public static String getShopCartUrl() {
        return getAppHostUrl() + "mall/shopcart";
    }

    /** Cookie domains that the app's web views get the login and device cookies for. */
    public static String getStaticCookieHosUrl() {
        return ".app-site.example";
    }

    public static String getRalvavanReplaceHosUrl() {
        return ".share-site.example";
    }

    public static String get51NgmmHosUrl() {
        return ".mall-site.example";
    }

    public static String getNicoSchoolCookieHosUrl() {
        return ".school-site.example";
    }

    /** The app's key at the game host, sent with the game token. */
    public static String getMathGameAppKey() {
        return byEnv("nicobox-app", "nicobox-app-test");
    }

    /**
     * The game of a math game course, as the game host's links open it (H5LinkSkipper): its mode
     * selection scene for the course, with the course's channel code when there is one and the
     * launch time, so that each launch loads afresh.
     */
    public static String getMathGameUrl(long courseId, String channelCode) {
        return getWebGameHosUrl() + "?scene=modeSelectionScene&courseId=" + courseId
                + (TextUtils.isEmpty(channelCode) ? "" : "&channelCode=" + Uri.encode(channelCode))
                + "&time=" + System.currentTimeMillis();
    }

    /** The share page of a math game course. */
    public static String shareMathGameUrl(long courseId) {
        return getAppHostUrl() + "math/game/share?courseId=" + courseId;
    }

    /**
     * The H5 page of the weekly book (每周听本书).
     */
    public static String getBookH5Url() {
        return getAppHostUrl() + "weekBook/index";
    }

    /**
     * The H5 page of a micro page.
     */
    public static String getMicroPageH5Url(String pageId) {
        return getAppHostUrl() + "page/" + pageId;
    }

    /**
     * The member's coupon page; fromPayResult marks it as opened from the payment result.
     */
    public static String getMemberCouponUrl(boolean fromPayResult) {
        return getAppHostUrl() + "blackcard/coupon" + (fromPayResult ? "?from=payResult" : "");
    }

    /**
     * The member's saving bill; couponValue is 1 when the caller showed the coupon list.
     */
    public static String getMemberSaveBill(int couponValue) {
        return getAppHostUrl() + "blackcard/savebill?coupon=" + couponValue;
    }

    /**
     * The member's card renewal page.
     */
    public static String getMemberReNew() {
        return getAppHostUrl() + "blackcard/renew";
    }

    /**
     * The college (course home) H5 page, with the time as a parameter so no cached copy is shown.
     */
    public static String getCollegeH5UrlWithTimestamp() {
        return getAppHostUrl() + "college?timestamp=" + System.currentTimeMillis();
    }

    public static class Nicobox {

        public static String getUserAgreementUrl() {
            return getAppHostUrl() + "nicobox/agreement";
        }

        public static String getUserPrivacyUrl() {
            return getAppHostUrl() + "nicobox/privacy";
        }
    }

    /** The details page of an order. */
    public static String getTradeDetail(long tradeId) {
        return getAppHostUrl() + "trade/detail?tradeId=" + tradeId;
    }

    /** The page after paying for a group-buy course. */
    public static String gamCoursePaySuccess(long groupBuyId, int groupBuyDefineId) {
        return getAppHostUrl() + "groupBuy/paySuccess?groupBuyId=" + groupBuyId + "&groupBuyDefineId=" + groupBuyDefineId;
    }

    /**
     * The series course's parent centre page; srcType tells from where it is opened (13: the
     * material alert and the level pages).
     */
    public static String getSeriesCourseParentCenterUrl(long courseId, int srcType, String bizSymbol) {
        return getAppHostUrl() + "seriescourse/parentCenter?courseId=" + courseId + "&srcType=" + srcType
                + "&bizSymbol=" + (bizSymbol == null ? "" : bizSymbol);
    }

    /** The page where a series course buyer fills in the address for the course materials. */
    public static String getSeriesCourseFillAddressUrl(int srcType, String bizSymbol, long courseId) {
        return getAppHostUrl() + "seriescourse/fillAddress?courseId=" + courseId + "&srcType=" + srcType
                + "&bizSymbol=" + (bizSymbol == null ? "" : bizSymbol);
    }

    /** 新早教: the buy page of a child education series course. */
    public static String getChildEducationBuyUrl(long seriesCourseId, String channelCode) {
        return getAppHostUrl() + "childEducation/buy?courseId=" + seriesCourseId
                + "&channelCode=" + (channelCode == null ? "" : channelCode);
    }

    /** 新早教: the renewal page of a child education series course. */
    public static String getChildEducationRenew(long seriesCourseId, String channelCode) {
        return getAppHostUrl() + "childEducation/renew?courseId=" + seriesCourseId
                + "&channelCode=" + (channelCode == null ? "" : channelCode);
    }

    /** 新早教: the buyer's own page of the course (gifts, materials). */
    public static String getMyChildEducation(long seriesCourseId) {
        return getAppHostUrl() + "childEducation/mine?courseId=" + seriesCourseId;
    }

    /** 新早教: the study report page shared from the home page. */
    public static String getChildEducationStudyUrl(long seriesCourseId) {
        return getAppHostUrl() + "childEducation/study?courseId=" + seriesCourseId;
    }

    /** Pages of the series courses (拼搭/艺术盒子). */
    public static class Series {

        private static String query(long courseId, int productCode, String bizSymbol, String channelCode, String scChannelCode) {
            return "?courseId=" + courseId + "&productCode=" + productCode
                    + "&bizSymbol=" + (bizSymbol == null ? "" : bizSymbol)
                    + "&channelCode=" + (channelCode == null ? "" : channelCode)
                    + "&scChannelCode=" + (scChannelCode == null ? "" : scChannelCode);
        }

        /** The course's sale page. */
        public static String getPresale(long courseId, int productCode, String bizSymbol, String channelCode, String scChannelCode) {
            return getAppHostUrl() + "seriescourse/presale" + query(courseId, productCode, bizSymbol, channelCode, scChannelCode);
        }

        /** Buying the course, entered from the given entrance. */
        public static String getPay(long courseId, int productCode, String bizSymbol, String channelCode, String scChannelCode) {
            return getAppHostUrl() + "seriescourse/pay" + query(courseId, productCode, bizSymbol, channelCode, scChannelCode);
        }

        /** The course's audition (trial lessons) page, as shared. */
        public static String getAudition(long courseId, int productCode, String bizSymbol, String channelCode, String scChannelCode) {
            return getAppHostUrl() + "seriescourse/audition" + query(courseId, productCode, bizSymbol, channelCode, scChannelCode);
        }

        /** The outline (lesson plan) of one lesson. */
        public static String getCourseDetail(long outlineId) {
            return getAppHostUrl() + "seriescourse/outline?outlineId=" + outlineId;
        }

        /** Buying the course as a gift for a friend. */
        public static String getPayOnGiftUrl(long courseId, int productCode, String bizSymbol, String channelCode, String scChannelCode) {
            return getAppHostUrl() + "seriescourse/payOnGift" + query(courseId, productCode, bizSymbol, channelCode, scChannelCode);
        }
    }

    /** The member's saving bill, opened from the member card (no coupon list shown). */
    public static String getMemberSaveBill() {
        return getMemberSaveBill(0);
    }

    /** Detail page of one black card right: its value, the card type and the right's type. */
    public static String getBlackCardRightDetailUrl(int value, int cardType, int rightsType) {
        return getAppHostUrl() + "blackcard/rightDetail?value=" + value + "&cardType=" + cardType
                + "&rightsType=" + rightsType;
    }

    /** The page of a fission red packet. */
    public static String getRedPacketUrl(long detailId, long defineId) {
        return getAppHostUrl() + "fission/redPacket?detailId=" + detailId + "&defineId=" + defineId;
    }

    /** The three-order gift activity page. */
    public static String getThreeOrderGiftUrl() {
        return getAppHostUrl() + "activity/threeOrderGift";
    }

    /** The page where a friend listens to a bought knowledge lesson free, shared by userId. */
    public static String getKnowledgeShareFreeH5Url(long userId, long courseId, long relationId) {
        return getAppHostUrl() + "knowledge/shareFree?shareUserId=" + userId + "&courseId=" + courseId
                + "&relationId=" + relationId;
    }

    public static class Gendu {

        /** The share page of a follow-read category of a course. */
        public static String getReadAfterDetailCategoryShareUrl(long courseId, long categoryId) {
            return getAppHostUrl() + "gendu/category/share?courseId=" + courseId + "&categoryId=" + categoryId;
        }

        /** The page of one of my follow-read works, the one that is shared. */
        public static String getMyReadAfterShareUrl(long id) {
            return getAppHostUrl() + "gendu/share/" + id;
        }

        /** The share page of a follow-read album (course). */
        public static String getReadAfterDetailShareUrl(long courseId) {
            return getAppHostUrl() + "gendu/album/share?courseId=" + courseId;
        }
    }

    /** The list page of the Nico radio. */
    public static String getNicoRadioListUrl() {
        return getAppHostUrl() + "nicoradio/list";
    }

    /** The black card (membership) center micro page. */
    public static String getBlackCardAgreementUrl() {
        return getAppHostUrl() + "blackcard/agreement";
    }

    public static String getBlackCardCenterUrl() {
        return getAppHostUrl() + "blackcard/center";
    }

    /** The micro (H5) page of a recipe, for exposure reports. */
    public static String getMicroFuShiDetailUrl(long id) {
        return getAppHostUrl() + "fushi/detail?id=" + id;
    }

    /** The micro (H5) page of a tag's recipe list, for exposure reports. */
    public static String getMicroFuShiTagListUrl(long tagId) {
        return getAppHostUrl() + "fushi/tag/list?tagId=" + tagId;
    }

    /** The H5 page of a topic, the one that is shared. */
    public static String getShareTopicH5Url(long topicId) {
        return getAppHostUrl() + "topic/detail?topicId=" + topicId;
    }

    /** The web page of an early-learning question's answer, by its detail key. */
    public static String getAskDetailUrl(String detail) {
        return getAppHostUrl() + "learn/ask/detail?detail=" + detail;
    }

    /** The shared link of an early-learning question. */
    public static String getAskDetailShareUrl(long loreId) {
        return getAppHostUrl() + "learn/ask/share?loreId=" + loreId;
    }

    /** The shared link of an early-learning social course (game) item of a course. */
    public static String getGamCourseDetailShareUrl(long loreId, String courseSymbol) {
        return getAppHostUrl() + "learn/gam/share?loreId=" + loreId + "&courseSymbol=" + courseSymbol;
    }

    /** The micro (H5) page of an encyclopedia (baike) entry, for exposure reports. */
    public static String getMicroBaiKeDetailUrl(long id) {
        return getAppHostUrl() + "baike/detail?id=" + id;
    }

    /** The H5 list page of the childcare knowledge course, shared from its screen. */
    public static String getChildcareListUrl() {
        return getAppHostUrl() + "freeCourse/childcare";
    }

    /** The pre-sale early-education index page (for a user who has not bought). */
    public static String getLearnIndexSaleUrl(String experienceType) {
        return getAppHostUrl() + "education/zaojiaoindex?view=before&experienceType="
                + android.net.Uri.encode(experienceType == null ? "" : experienceType);
    }

    /** The early-education home game page. */
    public static String getLearnHomeGameUrl() {
        return getWebGameHosUrl() + "earlyEducation/home";
    }

    /** The H5 detail page of a math box course, the course id to be appended. */
    public static String goMathBoxH5Url() {
        return getMathBoxHosUrl() + "mathbox/detail/";
    }

    /** The micro (H5) page of the parenting wiki home. */
    public static String getParentingH5Url() {
        return getAppHostUrl() + "app_wiki_index";
    }

    /** The math box's index page, where a user without a math box course lands. */
    public static String getMathBoxIndexUrl() {
        return getMathBoxHosUrl() + "index";
    }

    /** The H5 page of a knowledge course, shared from its detail screen. */
    public static String getKnowledgeH5Url(long goodsId) {
        return getAppHostUrl() + "knowledge/detail/" + goodsId;
    }

    /** The H5 page of a column's lesson (relation), shared from its detail screen. */
    public static String getColumnH5Url(long goodsId, Long relationId) {
        return getAppHostUrl() + "knowledge/column/" + goodsId + "?relationId=" + relationId;
    }

    /** The member's coupon page, opened from the member card and the monthly coupon reminders. */
    public static String getMemberCouponUrl1() {
        return getMemberCouponUrl(false);
    }

    /**
     * The mall H5 page, with the time as a parameter so no cached copy is shown.
     */
    public static String getMallH5UrlWithTimestamp() {
        return getAppHostUrl() + "mall?timestamp=" + System.currentTimeMillis();
    }

    /**
     * The H5 page of a knowledge detail (rich text) by its detail id, with the cover as a parameter.
     */
    public static String getKnowledgeDetailUrl(long detailId, String frontCoverUrl) {
        return getAppHostUrl() + "knowledge/detail?detailId=" + detailId + "&cover=" + Uri.encode(frontCoverUrl);
    }

    /**
     * The shared link of a 小禾60秒 detail page.
     */
    public static String getNico60DetailUrl(long relaId, String sourceId) {
        return getAppHostUrl() + "nico60/detail?relaId=" + relaId + "&sourceId=" + sourceId;
    }

    /**
     * The shared link of the 小禾60秒 video list.
     */
    public static String getNico60ListUrl() {
        return getAppHostUrl() + "nico60/list";
    }

    /** The page of a group buy (v2), where its members invite others. */
    public static String getGroupbuyV2Url(long groupDetailId) {
        return getAppHostUrl() + "groupBuyV2/detail?groupDetailId=" + groupDetailId;
    }

    /** The weekly book course's bookshelf page. */
    public static String getBookShelfUrl() {
        return getAppHostUrl() + "weekBook/index";
    }

    /** The micro (H5) page of the solid food menu home, for exposure reports. */
    public static String getMicroFuShiHomeUrl() {
        return getAppHostUrl() + "fushi/home";
    }

    /** The member center page; fullScreen asks it to draw under the status bar. */
    public static String getMemberCenterUrl(boolean fullScreen) {
        return getBlackCardCenterUrl() + "?fullScreen=" + (fullScreen ? 1 : 0);
    }

    /**
     * The H5 text of a learn course, by its detail id.
     */
    public static String getLearnCourseDetail(String detailId) {
        return getAppHostUrl() + "education/courseDetail?detailId=" + detailId;
    }

    /** The H5 link of a book (course courseId of book category categoryId), opened as the book's detail. */
    public static String getBookDetail(long categoryId, long courseId) {
        return getAppHostUrl() + "weekBook/list?categoryId=" + categoryId + "&courseId=" + courseId;
    }

    /** The H5 page of a parenting wiki node. */
    public static String getNewWikiBookUrl(long nodeCourseId) {
        return getAppHostUrl() + "parentingChannel/baike/detailV2/" + nodeCourseId;
    }
}
