package com.dorrotor.base_lib.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.dorrotor.base_lib.constant.ARouterConstant;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.bean.MathLevelSelectBean;
import com.dorrotor.base_lib.bean.ShareDistTaskParams;
import com.dorrotor.base_lib.constant.ReadAfterSharePosterParams;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.module.EvaPosterBabyInfo;
import com.dorrotor.base_lib.net.myBean.BabyInfo;

import java.io.Serializable;

/**
 * The app's routes, by area: each method builds the Postcard of one page with the extras that
 * page reads (the parameter names of the route table). Callers call navigation() on it.
 */
public final class ARouterEx {

    private ARouterEx() {
    }

    private static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public static final class App {
        private App() {
        }

        public static Postcard skipToMainHomeActivity() {
            return build("/nicobox/mainhome");
        }

        /**
         * The main home with the tab of the key selected.
         */
        public static Postcard skipToMainHomeActivity(String tabKey) {
            return skipToMainHomeActivity().withString("selectionTabKey", tabKey);
        }

        /**
         * Where a new user gives the baby's details: this app's baby edit page.
         */
        public static Postcard skipToPersonInfoInitActivity() {
            return build("/nicobox/baby_edit");
        }

        /**
         * Where a notification is opened: the main home, which follows the extras it is given.
         */
        public static Postcard skipToEntryHandlePage() {
            return skipToMainHomeActivity();
        }

        /** The user's orders, to send one to customer service. */
        public static Postcard skipToCustomOrder() {
            return build("/library/OnlineOrderActivity");
        }
    }

    /**
     * Paths of the provider services.
     */
    public static final class Service {
        public static final String APP = "/app/service";

        private Service() {
        }
    }

    public static final class NicoBox {
        private NicoBox() {
        }

        public static Postcard skipMainHome() {
            return build("/nicobox/mainhome");
        }
    }

    public static final class Login {
        private Login() {
        }

        public static Postcard skipToLoginNew() {
            return build("/nicobox/wxlogin");
        }

        public static Postcard skipToPhoneLoginNew() {
            return build("/nicobox/phonelogin");
        }

        public static Postcard skipToGuestAddBaby() {
            return build("/nicobox/baby_edit");
        }

        public static Postcard skipToPhoneBindNew(String fromType) {
            return build("/nicobox/phonebind").withString("fromType", fromType);
        }
    }

    public static final class Base {
        private Base() {
        }

        /** The picture preview, at position of the list. */
        public static Postcard skipToPreviewImageActivity(int position, java.util.ArrayList<String> previewList) {
            return build("/base/preview").withInt("position", position).withStringArrayList("previewList", previewList);
        }

        /** The web page, opened without the link interception of the route's interceptor. */
        public static Postcard skipToNormalWebPageNoIntercept(String url) {
            return skipToNormalWebPage(url).withBoolean("noIntercept", true);
        }

        /** The share poster screen, with the poster built from the content's share values. */
        public static Postcard skipToSharePosterActivity(SharePosterParams sharePosterParams) {
            return build("/base/sharePoster").withSerializable("sharePosterParams", sharePosterParams);
        }

        /** The share poster screen, in its compact new style or not. */
        public static Postcard skipToSharePosterActivity(SharePosterParams sharePosterParams, boolean compactIsNewStyle) {
            return skipToSharePosterActivity(sharePosterParams).withBoolean("compactIsNewStyle", compactIsNewStyle);
        }

        public static Postcard skipToOneStepShare(long itemId, OneStepShareParams shareParams) {
            return build("/dist/oneStepShare").withLong("itemId", itemId).withSerializable("shareParams", shareParams);
        }

        /** Plays a share video of the one-step share screen. */
        public static Postcard skipToOneStepVideoPlay(String videoUrl) {
            return build("/ngmmplayer/onestep/play").withString("videoUrl", videoUrl);
        }

        /** The share poster screen in its assisted-fission form; closing it answers the web page with 456. */
        public static Postcard skipToShareAssistedFissionPoster(SharePosterParams sharePosterParams) {
            return build("/base/assistedFissionPoster").withSerializable("sharePosterParams", sharePosterParams)
                    .withBoolean("isAssistedFission", true);
        }

        public static Postcard skipToShareDistTaskPoster(ShareDistTaskParams distTaskParams) {
            return build("/base/distTaskPoster").withSerializable("distTaskParams", distTaskParams);
        }

        public static Postcard skipToNormalWebPage(String url) {
            return build("/base/normalWebViewActivity").withString("url", url);
        }

        public static Postcard skipToNormalWebPage(String url, boolean hasTitle, boolean enableRefresh) {
            return skipToNormalWebPage(url).withBoolean("hasTitle", hasTitle).withBoolean("enableRefresh", enableRefresh);
        }

        public static Postcard skipToNormalLandscapeWebPage(String url, boolean hasTitle, boolean enableRefresh) {
            return build("/base/webView/landscape").withString("url", url)
                    .withBoolean("hasTitle", hasTitle).withBoolean("enableRefresh", enableRefresh);
        }

        /** The feedback (down vote) page on one served item: its id, type, business and title. */
        public static Postcard skipToDownVote(long serverId, int serverType, int bizType, String title) {
            return build("/base/KnowledgeFeedbackActivity").withLong("serverId", serverId)
                    .withInt("serverType", serverType).withInt("bizType", bizType).withString("title", title);
        }

        /**
         * The built-in web view for the agreements, titled agreeTitle.
         */
        public static Postcard skipToNativeWebviewActivity(String url, String agreeTitle) {
            return build("/base/nativeWebViewActivity").withString("url", url).withString("agreeTitle", agreeTitle);
        }

        /** The company's licence and ID information, a web page. */
        public static Postcard skipToCompanyIdInfoPage() {
            return skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "company/info");
        }

        public static Postcard skipToAgreementActivity(String url, String title) {
            return skipToNativeWebviewActivity(url, title);
        }

        public static Postcard skipToMyBirthStatus() {
            return build("/nicobox/baby_list");
        }

        /**
         * The baby edit page for the baby (null adds one); isSelected tells it is the current one.
         */
        public static Postcard skipToBirthInfoEdit(BabyInfo babyInfo, boolean isSelected) {
            return build("/nicobox/baby_edit").withParcelable("followBaby", babyInfo).withBoolean("isSelected", isSelected);
        }

        public static Postcard skipToSpecialRouteHandleActivity(String url) {
            return build("/base/specialRouteHandle").withString("url", url);
        }

        public static Postcard skipToNormalMicroPage(String pageId, String title, String linkDesc,
                                                     String channelCodeMall, String wholeUrl) {
            return build("/library/normalmicropage")
                    .withString("pageId", pageId)
                    .withString("title", title)
                    .withString("linkDesc", linkDesc)
                    .withString("channelCodeMall", channelCodeMall)
                    .withString("wholeUrl", wholeUrl);
        }

        public static Postcard skipToNormalMicroPage(String pageId, String title, String linkDesc, String channelCodeMall) {
            return skipToNormalMicroPage(pageId, title, linkDesc, channelCodeMall, "");
        }

        /**
         * The member (black card) centre: its presenter picks the page from the member info.
         */
        public static Postcard skipToBlackCardCenter(String pageId, String title, String linkDesc,
                                                     String channelCodeMall, String wholeUrl) {
            return build("/library/blackcardcenter").withString("pageId", pageId).withString("title", title)
                    .withString("linkDesc", linkDesc).withString("channelCodeMall", channelCodeMall)
                    .withString("wholeUrl", wholeUrl);
        }

        /** The checkout of a knowledge goods item (type 1 knowledge, 8 math game, 10 follow-read). */
        public static Postcard skipToKnowledgeCheckOut(long courseId, int type, String channelCode) {
            return build("/base/knowledgecheckout").withLong("courseId", courseId).withInt("type", type)
                    .withString("channelCode", channelCode);
        }
    }

    public static final class Learn {
        private Learn() {
        }

        public static Postcard skipToLearnMusicPlaying() {
            return build("/learn/music/playing");
        }

        public static Postcard skipToLearnMusicPlaying(long relaId, String contentId) {
            return skipToLearnMusicPlaying().withLong("relaId", relaId).withString("contentId", contentId);
        }

        /** The early-learning orders list, opened on a tab. */
        public static Postcard skipToTradeActivity(int tabIndex) {
            return build("/learn/trade").withInt("tabIndex", tabIndex);
        }

        /** The early-learning orders, where the delivery address is filled in. */
        public static Postcard skipToEditAddress(long tradeId) {
            return build("/learn/trade").withLong("tradeId", tradeId);
        }

        public static Postcard skipToLearnHomeActivityFinal(int tabIndex, boolean fromMission) {
            return skipToLearnHomeActivityFinal(tabIndex, fromMission, null);
        }

        public static Postcard skipToSocialActivityList() {
            return build("/learn/SocialActivityListActivity");
        }

        /** The sign-in promotion page (not in the route table: navigation to it is lost). */
        public static Postcard skipToSignPromotionActivity(int from, boolean isShowMember) {
            return build("/learn/signPromotion").withInt("from", from).withBoolean("isShowMember", isShowMember);
        }

        public static Postcard skipToLearnHomeGame(int position) {
            return build("/learn/homeGame").withInt("position", position);
        }

        public static Postcard skipToLearnCoursePreviewActivity(long themeId) {
            return build("/learn/CoursePreviewActivity").withLong("themeId", themeId);
        }

        public static Postcard skipToLearnCourseCombine(long subjectId) {
            return build("/learn/course/combine").withLong("subjectId", subjectId);
        }

        public static Postcard skipToLearnHomeActivityFinal(int tabIndex, boolean fromMission, String experienceType) {
            return build("/learn/home/transit").withInt("tabIndex", tabIndex)
                    .withBoolean("fromMission", fromMission).withString("experienceType", experienceType);
        }

        public static Postcard skipToLearnHomeTransit(String fromType) {
            return build("/learn/home/transit").withString("fromType", fromType);
        }

        public static Postcard skipToYearCardH5Activity(String url) {
            return Base.skipToNormalWebPage(url);
        }

        public static Postcard skipToShareActivity(int fromType, String relationName, long relationId) {
            return build("/learn/share").withInt("fromType", fromType).withString("relationName", relationName)
                    .withLong("relationId", relationId);
        }

        /** The certificate poster of a 100/300-day activity (fromType 3 or 2): background, baby's avatar and name, notice. */
        public static Postcard skipToCertificatePage(int bgresId, String iconUrl, String name, String desc, int fromType, boolean isSuccess) {
            return build("/learn/signCertificate").withInt("bgresId", bgresId).withString("iconUrl", iconUrl)
                    .withString("name", name).withString("desc", desc).withInt("fromType", fromType)
                    .withBoolean("isSuccess", isSuccess);
        }

        public static Postcard skipToAskDetailActivity(long loreId, boolean isPlaying) {
            return build("/learn/askDetailActivity").withLong("loreId", loreId).withBoolean("isPlaying", isPlaying);
        }

        /** A game (social) class: the ask detail page of its lore in game mode ("early_gam"), titled with its title. */
        public static Postcard skipToGamClassDetail(long loreId, boolean isPlaying, String courseTitle) {
            return skipToAskDetailActivity(loreId, isPlaying).withString("courseSymbol", "early_gam")
                    .withString("courseTitle", courseTitle);
        }

        public static Postcard skipToLearnCourseDetail(long stageId, long courseId) {
            return build("/learn/LearnCourseDetailActivity").withLong("subjectId", stageId).withLong("courseId", courseId);
        }

        /** A trial course of a subject: the course detail in its trial view (view_type 3). */
        public static Postcard skipToLearnCourseDetailFromTrial(long subjectId, long courseId) {
            return build("/learn/LearnCourseDetailActivity").withInt("view_type", 3).withLong("subjectId", subjectId)
                    .withLong("courseId", courseId);
        }

        public static Postcard skipToLearnCourseNewBorn(long albumId, long courseId, long sourceId) {
            return build("/learn/course/newborn").withLong("albumId", albumId)
                    .withLong("courseId", courseId).withLong("sourceId", sourceId);
        }

        public static Postcard skipToLearnCourse05(long subjectId) {
            return build("/learn/course/month05").withLong("subjectId", subjectId);
        }

        public static Postcard skipToLearnRewardActivityList() {
            return build("/learn/activityList");
        }

        public static Postcard skipToUserActivityDetail(boolean isOwner, long subscriptionId) {
            return build("/learn/signActivityDetail").withBoolean("isOwner", isOwner).withLong("subscriptionId", subscriptionId);
        }

        public static Postcard skipToLearnMusicList() {
            return build("/learn/music/list");
        }

        public static Postcard skipToLearnFirstClass() {
            return build("/learn/course/first");
        }

        public static Postcard skipTo300BackPage(String url) {
            return build("/learn/CrashBackWebViewActivity").withString("url", url);
        }

        public static Postcard skipToInvitedFamilyActivity(int identity, String introduction) {
            return build("/learn/invite_family").withInt("identity", identity).withString("introduction", introduction);
        }

        /**
         * The learn box's delivery address (a web page: no native screen).
         */
        public static Postcard skipToModifyAddress() {
            return Base.skipToNormalWebPage(AppUrlAddress.getLearnAddressH5Url());
        }

        /**
         * Parcel tracking of a shipped learn-box order (a web page: no native screen).
         */
        public static Postcard skipToLogistics(String expressesCode, String postId) {
            return Base.skipToNormalWebPage(AppUrlAddress.getLogisticsH5Url(expressesCode, postId));
        }

        public static Postcard skipToLearnLandWebCommon(String url) {
            return build("/learn/landWeb/common").withString("url", url);
        }

        /** The learning home, telling it where the user came from and which baby's evaluation led there. */
        public static Postcard skipToLearnHomeActivity(String fromType, long evaluationBabyId) {
            return build("/learn/home").withString("fromType", fromType).withLong("evaluationBabyId", evaluationBabyId);
        }

        /** A course recommended by an evaluation report: the course detail in its evaluation view (view_type 2). */
        public static Postcard skipToLearnCourseDetailFromEva(long babyId, long courseId) {
            return build("/learn/LearnCourseDetailActivity").withInt("view_type", 2).withLong("babyId", babyId)
                    .withLong("courseId", courseId);
        }

        /** The pre-sale (not bought) learn index page, an H5 page; not intercepted, as links to it open the learn home. */
        public static Postcard skipToLearnIndexSale(String experienceType) {
            return Base.skipToNormalWebPageNoIntercept(AppUrlAddress.getLearnIndexSaleUrl(experienceType));
        }

        /** The learn home before the game home (version 1). */
        public static Postcard skipToLearnHomeVersionOld(String fromType, int tabIndex, long evaluationBabyId) {
            return build("/learn/ECEHomeActivityV2").withString("fromType", fromType).withInt("tabIndex", tabIndex)
                    .withLong("evaluationBabyId", evaluationBabyId);
        }

        public static Postcard skipToLearnMusicLikes() {
            return build("/learn/music/likes");
        }

        /** A song's playing page; expandCourse opens its course list at once. */
        public static Postcard skipToLearnMusicPlaying(long relaId, String contentId, boolean expandCourse) {
            return skipToLearnMusicPlaying(relaId, contentId).withBoolean("expandCourse", expandCourse);
        }

        public static Postcard skipToLearnCoursePreviewActivity(long subjectId, long courseId) {
            return build("/learn/CoursePreviewActivity").withLong("subjectId", subjectId).withLong("courseId", courseId);
        }
    }

    public static final class Math {
        private Math() {
        }

        public static Postcard skipToLoading(boolean isBuy, long courseId) {
            return build("/math/loading").withBoolean("isBuy", isBuy).withLong("courseId", courseId);
        }

        public static Postcard skipToMathGameDetailActivity(long courseId) {
            return build("/math/mathGame").withLong("courseId", courseId);
        }

        public static Postcard skipToMathCategoryPage(long courseId, long categoryId, int position, long topicId) {
            return build("/math/category").withLong("courseId", courseId).withLong("categoryId", categoryId)
                    .withInt("position", position).withLong("topicId", topicId);
        }

        public static Postcard skipToMathCourseDetailActivity(long courseId) {
            return build("/math/courseDetail").withLong("courseId", courseId);
        }

        public static Postcard skipToMathGameWeb(long courseId, String url) {
            return build("/math/mathGameWeb").withLong("courseId", courseId).withString("url", url);
        }

        /** A math game course's game page, at the address {@link AppUrlAddress#getMathGameUrl} works out. */
        public static Postcard skipToMathGameWeb(long courseId, String channelCode, boolean isBuy) {
            return skipToMathGameWeb(courseId, AppUrlAddress.getMathGameUrl(courseId, channelCode)).withBoolean("isBuy", isBuy);
        }

        public static Postcard skipToH5MathHome() {
            return build("/math/home");
        }

        public static Postcard skipToReceiveGif(long courseId) {
            return build("/math/receiveGift").withLong("courseId", courseId);
        }

        public static Postcard skipToGetGiftPackage(long orderNo, long courseId, boolean isBuy) {
            return build("/math/giftPackage").withLong("orderNo", orderNo)
                    .withLong("courseId", courseId).withBoolean("isBuy", isBuy);
        }

        /** As above, for an order number held as text. */
        public static Postcard skipToGetGiftPackage(String orderNo, long courseId, boolean isBuy) {
            return build("/math/giftPackage").withString("orderNo", orderNo)
                    .withLong("courseId", courseId).withBoolean("isBuy", isBuy);
        }

        public static Postcard skipToMathHome(long courseId, long courseNodeId) {
            return build("/math/home").withLong("courseId", courseId).withLong("courseNodeId", courseNodeId);
        }

        public static Postcard skipToMathLearnPage(long courseId, long relaId, long categoryId, int levelPosition, int bgPosition, String categoryName) {
            return build("/math/learn").withLong("courseId", courseId).withLong("relaId", relaId)
                    .withLong("categoryId", categoryId).withInt("levelPosition", levelPosition)
                    .withInt("bgPosition", bgPosition).withString("categoryName", categoryName);
        }
    }

    public static final class Content {
        private Content() {
        }

        /** The audio playing page of the knowledge columns. */
        public static Postcard skipToAudioPlaying() {
            return build("/ngmmplayer/AudioPlayingActivity2");
        }

        /** The whole play list of the list-audio player. */
        public static Postcard skipToAudioListExpand() {
            return build("/ngmmplayer/audioListExpand");
        }

        /** The older audio playing page, kept for the parenting channel. */
        public static Postcard skipToOldAudioPlaying() {
            return build("/ngmmplayer/AudioPlayingActivity");
        }

        public static Postcard skipToMyReadAfterSharePoster(ReadAfterSharePosterParams sharePosterParams) {
            return build("/content/gendu/shareposter").withSerializable("sharePosterParams", sharePosterParams);
        }

        public static Postcard skipToNewPurchasedActivity() {
            return build("/content/NewPurHomeActivity");
        }

        /**
         * A knowledge course's page: a single course (courseType 1) by its content (sourceType 2
         * audio, 3 video, else pictures and text), a column (2; with a lesson relaId > 0, that
         * lesson's page) or a combined course (4); other kinds are new cell courses.
         */
        public static Postcard skipToCoursePage(int courseType, int sourceType, long courseId, long relaId, String channelCode) {
            boolean lesson = courseType == 2 && relaId > 0;
            String path;
            if (courseType == 2 && !lesson) {
                path = "/content/column";
            } else if (courseType == 4) {
                path = "/content/combine";
            } else if (courseType == 1 || lesson) {
                path = sourceType == 2 ? "/content/audio" : sourceType == 3 ? "/content/video" : "/content/photo";
            } else {
                return build("/content/newCellCourseDetail").withLong("courseId", courseId)
                        .withLong("sourceId", courseId).withLong("relaId", relaId)
                        .withInt("courseType", courseType).withInt("sourceType", sourceType)
                        .withString("channelCode", channelCode);
            }
            return build(path).withLong("goodsId", courseId).withLong("relationId", relaId)
                    .withInt("knowledgeType", lesson ? 2 : 1).withString("channelCode", channelCode);
        }

        public static Postcard skipToCoursePage(int courseType, int sourceType, long courseId, String channelCode) {
            return skipToCoursePage(courseType, sourceType, courseId, -1, channelCode);
        }

        public static Postcard skipToCoursePage(int courseType, int sourceType, long courseId, long relaId, String channelCode, int buyStatus) {
            return skipToCoursePage(courseType, sourceType, courseId, relaId, channelCode).withInt("buyStatus", buyStatus);
        }

        /** A column course's page (the framework page with its directory). */
        public static Postcard skipToColumnPage(long courseId) {
            return build("/content/column").withLong("goodsId", courseId);
        }

        /** A column course's page opened at a tab (pointPage; -1 keeps the default tab). */
        public static Postcard skipToColumnPageToPoint(long courseId, int pointPage) {
            return skipToColumnPage(courseId).withInt("pointPage", pointPage);
        }

        /** The gift of a bought course (address form), the same page as the math course's. */
        public static Postcard skipToReceiveGif(long courseId) {
            return Math.skipToReceiveGif(courseId);
        }

        public static Postcard skipToCollegeCategory(long categoryId) {
            return build("/content/collegeCategory").withLong("categoryId", categoryId);
        }

        public static Postcard skipToGroupBuyInfo() {
            return build("/content/GroupBuyInfoActivity");
        }

        public static Postcard skipToReadAfterDetail(long courseId, String channelCode) {
            return build("/content/gendu/albumdetail").withLong("courseId", courseId).withString("channelCode", channelCode);
        }

        public static Postcard skipToReadAfterDetail(long courseId) {
            return skipToReadAfterDetail(courseId, "");
        }

        public static Postcard skipToReadAfterCategoryDetail(long courseId, long categoryId, String channelCode) {
            return build("/content/gendu/categorydetail").withLong("courseId", courseId)
                    .withLong("categoryId", categoryId).withString("channelCode", channelCode);
        }

        public static Postcard skipToNewCellCourseDetail(long courseId, long relaId, long sourceId) {
            return build("/content/newCellCourseDetail").withLong("courseId", courseId)
                    .withLong("relaId", relaId).withLong("sourceId", sourceId);
        }

        /** A knowledge course's page (as skipToCoursePage) opened at a tab (directPosition). */
        public static Postcard skipToDirectionPositionCoursePage(int courseType, int sourceType, long courseId,
                                                                 long relaId, String channelCode, int directPosition) {
            return skipToCoursePage(courseType, sourceType, courseId, relaId, channelCode)
                    .withInt("directPosition", directPosition);
        }

        public static Postcard skipToBookshelf() {
            return build("/content/bookshelf");
        }

        public static Postcard skipToBookDetail(long courseId, long categoryId) {
            return build("/content/bookDetail").withLong("courseId", courseId).withLong("categoryId", categoryId);
        }

        public static Postcard skipToWeekBookNodeDetail(long relaId, long categoryId) {
            return build("/content/bookDetail").withLong("relaId", relaId).withLong("categoryId", categoryId)
                    .withBoolean("autoPlay", true);
        }

        public static Postcard skipToChildcarePage() {
            return build("/content/childcare");
        }

        public static Postcard skipToChildCareDetail(long relaId, long sourceId) {
            return build("/content/newCellCourseDetail").withLong("relaId", relaId).withLong("sourceId", sourceId);
        }

        public static Postcard skipToNicoRadioPage() {
            return build("/content/nicoradio");
        }

        public static Postcard skipToNico60Page(boolean isFilterMode, boolean isIndexMode, Serializable extraData,
                                                int index, String videoType, int extraNextPage,
                                                Serializable singleLoreVO) {
            return build("/content/nico60/list")
                    .withBoolean("isFilterMode", isFilterMode)
                    .withBoolean("isIndexMode", isIndexMode)
                    .withSerializable("extraData", extraData)
                    .withInt("index", index)
                    .withString("videoType", videoType)
                    .withInt("extraNextPage", extraNextPage)
                    .withSerializable("singleLoreVO", singleLoreVO);
        }

        public static Postcard skipToNico60Page(boolean isFilterMode, boolean isIndexMode, Serializable extraData,
                                                int index, String assignContentId, int extraNextPage,
                                                Serializable singleLoreVO, String videoType, String title) {
            return build("/content/nico60/list")
                    .withBoolean("isFilterMode", isFilterMode)
                    .withBoolean("isIndexMode", isIndexMode)
                    .withSerializable("extraData", extraData)
                    .withInt("index", index)
                    .withString("assignA_contentId", assignContentId)
                    .withInt("extraNextPage", extraNextPage)
                    .withSerializable("singleLoreVO", singleLoreVO)
                    .withString("videoType", videoType)
                    .withString("title", title);
        }

        /** The comments of the playing audio's course (the course goes as "courseDetailBean"). */
        public static Postcard skipToAudioPlayingComment() {
            return build("/ngmmplayer/comment");
        }

        /** The follow-read choice of a category's lesson. */
        public static Postcard skipToGenduSelectPage(long categoryId, long relaId, long courseId) {
            return build("/content/gendu/select").withLong("categoryId", categoryId)
                    .withLong("relaId", relaId).withLong("courseId", courseId);
        }

        /** A share poster of the page at codeUrl over the cover frontCover. */
        public static Postcard skipToShareImagePoster(String codeUrl, String frontCover) {
            return build("/content/gendu/shareimageposter").withString("codeUrl", codeUrl)
                    .withString("frontCover", frontCover);
        }

        public static Postcard skipToGenduPreparePage(String accompanyAudioContentId, String originalAudioContentId, long relaId) {
            return build("/content/gendu/prepare").withString("accompanyAudioContentId", accompanyAudioContentId)
                    .withString("originalAudioContentId", originalAudioContentId);
        }

        public static Postcard skipToGenduPlayActivity() {
            return build("/content/gendu/play");
        }

        public static Postcard skipToGenduScorePage() {
            return build("/content/gendu/score");
        }

        public static Postcard skipToGenduSavePage() {
            return build("/content/gendu/save");
        }

        public static Postcard skipToMyReadAfterList(long courseId) {
            return build("/content/gendu/mylist").withLong("courseId", courseId);
        }

        public static Postcard skipToNico60DetailPage(long relaId, long sourceId) {
            return build("/content/nico60Detail")
                    .withLong("relaId", relaId)
                    .withLong("sourceId", sourceId);
        }
    }

    public static final class SeriesCourse {
        private SeriesCourse() {
        }

        public static Postcard skipAudition(long id, int bizType, String bizSymbol) {
            return build("/seriescourse/audition").withLong("courseId", id).withInt("bizType", bizType)
                    .withString("bizSymbol", bizSymbol);
        }

        public static Postcard skipMainLevel1(long courseId, String bizSymbol) {
            return build("/artbox/level1").withLong("courseId", courseId).withString("bizSymbol", bizSymbol);
        }

        public static Postcard skipMainLevel3(long seriesCourseId, long courseId, long relaId, String bizSymbol) {
            return build("/artbox/level3").withLong("seriesCourseId", seriesCourseId)
                    .withLong("courseId", courseId).withLong("relaId", relaId).withString("bizSymbol", bizSymbol);
        }

        public static Postcard skipPost() {
            return build("/seriescourse/post");
        }

        /** The series course's level 2 page for the stages of the given level 1 data. */
        public static Postcard skipMainLevel2(com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean level1Bean, String bizSymbol) {
            return build("/artbox/level2").withObject("level1Bean", level1Bean).withString("bizSymbol", bizSymbol);
        }

        /** The lesson page with the background of the lesson's chapter. */
        public static Postcard skipMainLevel3(long seriesCourseId, long courseId, long relaId, String bizSymbol, int bgResId) {
            return skipMainLevel3(seriesCourseId, courseId, relaId, bizSymbol).withInt("bgResId", bgResId);
        }

        /** Choosing the baby of a series course. */
        public static Postcard skipSeriesCourseBirthStatus(com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean seriesBabyBean) {
            return build("/person/MyBirthStatusActivity").withBoolean("isSeriesBaby", true)
                    .withSerializable("seriesBabyBean", seriesBabyBean);
        }
    }

    public static final class ChildEducation {
        private ChildEducation() {
        }

        public static Postcard skipToChildEducationMomCourseDetail(long courseId) {
            return build("/child_education/mom_course_detail").withLong("courseId", courseId);
        }

        /** The mom course detail, its cover carried over from the tapped view as a shared element. */
        public static Postcard skipToChildEducationMomCourseDetail(long courseId, String transitionImageUrl, android.app.Activity activity, android.view.View coverView) {
            Postcard postcard = skipToChildEducationMomCourseDetail(courseId).withString("transitionImageUrl", transitionImageUrl);
            if (activity != null && coverView != null && coverView.getTransitionName() != null) {
                postcard.withBoolean("hasTransition", true).withOptionsCompat(
                        androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, coverView, coverView.getTransitionName()));
            }
            return postcard;
        }

        public static Postcard skipToChildEducationHome(long courseId, String channelCode, int bizType, String bizSymbol) {
            return build("/child_education/home").withLong("courseId", courseId).withString("channelCode", channelCode)
                    .withInt("bizType", bizType).withString("bizSymbol", bizSymbol);
        }

        public static Postcard skipToChildEducationCourseDetail(long seriesCourseId, long courseId, long categoryId,
                                                                long relaId, String channelCode) {
            return build("/child_education/course_detail")
                    .withLong("seriesCourseId", seriesCourseId)
                    .withLong("courseId", courseId)
                    .withLong("categoryId", categoryId)
                    .withLong("relaId", relaId)
                    .withString("channelCode", channelCode);
        }

        /** The course detail, its cover carried over from the tapped view as a shared element. */
        public static Postcard skipToChildEducationCourseDetail(long seriesCourseId, long courseId, long categoryId, long relaId,
                                                                String transitionImageUrl, android.app.Activity activity,
                                                                android.view.View coverView, String channelCode) {
            Postcard postcard = skipToChildEducationCourseDetail(seriesCourseId, courseId, categoryId, relaId, channelCode)
                    .withString("transitionImageUrl", transitionImageUrl);
            if (activity != null && coverView != null && coverView.getTransitionName() != null) {
                postcard.withBoolean("hasTransition", true).withOptionsCompat(
                        androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, coverView, coverView.getTransitionName()));
            }
            return postcard;
        }

        public static Postcard skipToChildEducationMotherCourse() {
            return build("/child_education/mother_course");
        }

        /** The guide's parenting course: the mom course detail in its guide mode, given the tapped audio item. */
        public static Postcard skipToChildEducationMomCourseDetailFromGuide(com.dorrotor.base_lib.net.seriescourse.neweducation.AudioItem audioItem,
                                                                           android.app.Activity activity, android.view.View coverView,
                                                                           long seriesCourseId) {
            return skipToChildEducationMomCourseDetail(audioItem == null ? 0 : audioItem.getCourseId(),
                    audioItem == null ? null : audioItem.getFrontCoverUrl(), activity, coverView)
                    .withParcelable("audioItem", audioItem)
                    .withLong("seriesCourseId", seriesCourseId);
        }
    }

    public static final class Live {
        private Live() {
        }

        /** The live cover poster (not in the route table: navigation to it is lost). */
        public static Postcard skipToShareCover(SharePosterParams sharePosterParams) {
            return build("/live/shareCover").withSerializable("sharePosterParams", sharePosterParams);
        }

        public static Postcard skipToPlayList() {
            return build("/live/list");
        }

        public static Postcard skipToPlay(long liveId) {
            return build("/live/play").withLong("liveId", liveId);
        }
    }

    public static final class Person {
        private Person() {
        }

        public static Postcard skipToIntegralPage(String url) {
            return build("/person/integral").withString("url", url);
        }

        public static Postcard skipToMyWalletPage() {
            return build("/person/myWallet");
        }

        public static Postcard skipToPersonSettingPage() {
            return build("/person/setting");
        }

        public static Postcard skipToAboutUsPage() {
            return build("/person/aboutUs");
        }

        public static Postcard skipToClipboardSettingPage() {
            return build("/person/clipboard_setting");
        }

        public static Postcard skipToSystemPermissionPage() {
            return build("/person/system_permission_setting");
        }

        public static Postcard skipToCollection() {
            return build("/person/collect");
        }

        public static Postcard skipToDebugToolsPage() {
            return build("/base/debugTools");
        }

        public static Postcard skipToPersonAccountCancelReason() {
            return build("/person/accountcancelreason");
        }

        public static Postcard skipToPersonAccountCancelAgreement(String reason) {
            return build("/person/accountCancelAgreement").withString("reason", reason);
        }

        public static Postcard skipToPersonAccountCancelCheck(String reason) {
            return build("/person/accountCancelCheck").withString("reason", reason);
        }

        public static Postcard skipFeedback() {
            return build("/person/feedback_nico_box");
        }

        public static Postcard skipToPersonRecommendSwitchPage() {
            return build("/person/recommend_switch");
        }

        public static Postcard skipToPersonCollect() {
            return build("/person/collect");
        }

        public static Postcard skipToFollowPage(String userName, long userId) {
            return build("/person/praise").withString("userName", userName).withLong("userId", userId);
        }

        public static Postcard skipToBindWxAndPhone() {
            return build("/nicobox/bindWxAndPhone");
        }

        public static Postcard skipToEditPage() {
            return build("/person/editInfo");
        }

        public static Postcard skipToPersonPage(long userId) {
            return build("/person2/personInfo2").withLong("followId", userId);
        }

        public static Postcard skipToMathSelectActivity(MathLevelSelectBean mathSelectBean) {
            return build("/person/mathSelect").withParcelable("mathSelectBean", mathSelectBean);
        }
    }

    public static final class Evaluation {
        private Evaluation() {
        }

        public static Postcard skipToEvaluationReportResult(long reportId, boolean isFromStep) {
            return build("/evaluation/reportResult").withLong("reportId", reportId).withBoolean("isFromStep", isFromStep);
        }

        public static Postcard skipToEvaluationHome(long babyId) {
            return build("/evaluation/home").withLong("babyId", babyId);
        }

        /** The evaluation introduction web page, at its address on the app host. */
        public static Postcard skipToEvaluateIntroduction(String from) {
            return build("/evaluation/introduction").withString("from", from)
                    .withString("url", AppUrlAddress.getAppHostUrl() + "evaluation/introduction");
        }

        /** The evaluation questions page for a known baby. */
        public static Postcard skipToEvaluateStepPage(long babyId) {
            return skipToEvaluateStepPage(AppUrlAddress.getAppHostUrl() + "evaluation/step?babyId=" + babyId);
        }

        /** The evaluation web page at the given address, shown by the step screen. */
        public static Postcard skipToEvaluateStepPage(String url) {
            return build("/evaluation/step").withString("url", url);
        }

        public static Postcard skipToEvaluationReportResult(long reportId) {
            return skipToEvaluationReportResult(reportId, false);
        }

        /** The share poster of an evaluation report; sourceType tells where it was opened from. */
        public static Postcard skipToEvaluationPoster(EvaPosterBabyInfo babyInfo, String sourceType) {
            return build("/evaluation/poster").withSerializable("babyInfo", babyInfo).withString("sourceType", sourceType);
        }
    }

    public static final class Search {
        private Search() {
        }

        public static Postcard skipToSearchPage(int searchType, String keyword) {
            return build("/search/index").withInt("searchType", searchType).withString("keyword", keyword);
        }
    }

    public static final class FuShi {
        private FuShi() {
        }

        public static Postcard skipToFuShiActivity() {
            return build("/fushi/SolidFoodActivity");
        }

        public static Postcard skipToChildrenKnowActivity() {
            return build("/fushi/ChildrenKnowActivity");
        }

        public static Postcard skipToFoodKindPaage() {
            return build("/fushi/food/kind");
        }

        public static Postcard skipToTagListPage(long tagId, String tagName) {
            return build("/fushi/tag/list").withLong("tagId", tagId).withString("tagName", tagName);
        }

        public static Postcard skipToDetailPage(long recipeId, String referPageName) {
            return build("/fushi/detail/activity").withLong("recipeId", recipeId).withString("referPageName", referPageName);
        }
    }

    public static final class Parenting {
        private Parenting() {
        }

        /** The feature (article selection) pages (not in the route table: navigation to them is lost). */
        public static Postcard skipToFeatureListPage() {
            return build("/parenting/feature/list");
        }

        public static Postcard skipToFeatureDetailPage(int themeId) {
            return build("/parenting/feature/detail").withInt("themeId", themeId);
        }

        public static Postcard skipToEditBabyInfoPage(BabyInfo babyInfo) {
            return build("/person/BirthStatusEditActivity").withParcelable("followBaby", babyInfo);
        }

        public static Postcard skipToChannelListPage(long categoryId, int level) {
            return build("/parenting/channel/list").withLong("categoryId", categoryId).withInt("level", level);
        }

        public static Postcard skipToChannelDetailPage(long id) {
            return build("/parenting/channel/detail").withLong("id", id);
        }

        public static Postcard skipToParentingNeedPage() {
            return build("/parenting/need");
        }

        public static Postcard skipToKnowledgeActivity(long id) {
            return build("/parenting/knowledge").withLong("id", id);
        }
    }

    public static final class ParentChild {
        private ParentChild() {
        }

        public static Postcard skipToBedTimeSleepStoryPage() {
            return build("/parentchild/sleepStory");
        }

        public static Postcard skipToAlbumStoryListPage(long albumId) {
            return build("/parentchild/albumStory").withLong("albumId", albumId);
        }
    }

    public static final class Home {
        private Home() {
        }

        public static Postcard skipToArticlePage(long postId) {
            return build("/home/article/articleDetail").withLong("postId", postId);
        }
    }

    public static final class Topic {
        private Topic() {
        }

        public static Postcard skipToTopicListActivity() {
            return build("/home/topic/topicList");
        }

        public static Postcard skipToTopicPage(long topicId) {
            return build("/home/topic/detail").withLong("topicId", topicId);
        }
    }

    public static final class Mall {
        private Mall() {
        }

        /** A mall page by its link, shown in the web view. */
        public static Postcard skipToMallPageByUrl(String url) {
            return Base.skipToNormalWebPage(url);
        }

        /** A goods page of the mall, by the goods id; the mall's route group is not part of this app. */
        public static Postcard skipToMallPageById(long goodsId) {
            return build("/mall/goods/detail").withLong("goodsId", goodsId);
        }

        /** The same goods page, noting whether it was opened from a community post. */
        public static Postcard skipToMallPageById(long goodsId, boolean fromCommunity) {
            return skipToMallPageById(goodsId).withBoolean("fromCommunity", fromCommunity);
        }

        /** The same goods page within an activity, opened from a recipe's page and section. */
        public static Postcard skipToMallPageById(long goodsId, long activityId, String pageName, String sourceUnit, long recipeId) {
            return skipToMallPageById(goodsId).withLong("activityId", activityId).withString("pageName", pageName)
                    .withString("sourceUnit", sourceUnit).withLong("recipeId", recipeId);
        }

        /** The mall's shopping cart page, shown in the web view. */
        public static Postcard skipToCart() {
            return Base.skipToNormalWebPage(com.dorrotor.base_lib.constant.AppUrlAddress.getShopCartUrl());
        }

        public static Postcard skipToDailyNew(long clickItemId, String channelCodeMall) {
            return build("/mall/dailyNew").withLong("clickItemId", clickItemId).withString("channelCodeMall", channelCodeMall);
        }

        /**
         * The goods link with the micro page it was recommended from (mixedPageId) and the goods id
         * added as parameters; the link as it is when there is no micro page.
         */
        public static String handleMixedPageId(String url, String mixedPageId, String goodsId) {
            if (url == null || android.text.TextUtils.isEmpty(mixedPageId)) {
                return url;
            }
            return url + (url.contains("?") ? "&" : "?") + "mixedPageId=" + mixedPageId + "&goodsId=" + goodsId;
        }
    }

    public static final class Messages {
        private Messages() {
        }

        public static Postcard skipToMessagesCenterActivity() {
            return build("/messages/center");
        }

        public static Postcard skipToMessageSettingActivity() {
            return build("/messages/setting");
        }

        public static Postcard skipToMessageAssertActivity() {
            return build("/messages/wealth");
        }
    }

    public static final class Post {
        private Post() {
        }

        public static Postcard skipToPostReleaseContentActivity() {
            return build("/post/release");
        }

        /** The page shown after a post is published or shared: its title, text, picture and ids. */
        public static Postcard skipToPostResultActivity(String postTitle, String postContent, String sharePic, long postId, long authorId, int fromType) {
            return build("/post/result").withString("postTitle", postTitle).withString("postContent", postContent)
                    .withString("sharePic", sharePic).withLong("postId", postId).withLong("authorId", authorId)
                    .withInt("fromType", fromType);
        }

        /** The gallery of the post release page, with its default style. */
        public static Postcard skipToPostGallery() {
            return build("/post/gallery");
        }

        /** The gallery as a learn sign post opens it: up to 9 pictures. */
        public static Postcard skipToLearnOldPostGallery() {
            return build("/post/gallery").withSerializable("galleryStyleParams",
                    new com.dorrotor.base_lib.constant.GalleryStyleParams.Builder().maxSelectCount(9).build());
        }

        /**
         * The gallery's full-screen preview: of the open album from originPosition (isFolderOrSelect
         * true), or of the picked pictures.
         */
        public static Postcard skipToGalleryPreView(com.dorrotor.base_lib.constant.GalleryStyleParams styleParams,
                                                    boolean isFolderOrSelect, int originPosition) {
            return build("/post/galleryPreview").withSerializable("galleryStyleParams", styleParams)
                    .withBoolean("isFolderOrSelect", isFolderOrSelect).withInt("originPosition", originPosition);
        }

        /** The picker of topics (pickCategory 4) or goods (3) for a post's text. */
        public static Postcard skipToPickTagActivity(int pickCategory) {
            return build("/post/pickTag").withInt("pickCategory", pickCategory);
        }

        /** The tag page of the picture at PostReleaseContentMgr's current position. */
        public static Postcard skipToPostTagActivity() {
            return build("/post/tag");
        }

        public static Postcard skipToLearnSignActivity(int learnSignType) {
            return build("/post/learnSign").withInt("learnSignType", learnSignType);
        }

        /** The gallery of a learn sign post: up to 9 pictures, kept in PostReleaseContentMgr. */
        public static Postcard skipToLearnSignGallery() {
            return build("/post/gallery").withSerializable("galleryStyleParams",
                    new com.dorrotor.base_lib.constant.GalleryStyleParams.Builder().maxSelectCount(9).build());
        }

        /** The gallery, picking one picture for a course feedback. */
        public static Postcard skipToKnowledgeReviewGallery() {
            return build("/post/gallery").withSerializable("galleryStyleParams",
                    new com.dorrotor.base_lib.constant.GalleryStyleParams.Builder().maxSelectCount(1).build());
        }

        /** The gallery, picking up to maxSelectCount pictures of at most maxSize bytes each. */
        public static Postcard skipToSeriesPostGallery(int maxSelectCount, long maxSize) {
            return build("/post/gallery").withSerializable("galleryStyleParams",
                    new com.dorrotor.base_lib.constant.GalleryStyleParams.Builder().maxSelectCount(maxSelectCount).maxSize(maxSize).build());
        }

        /** The gallery of a series course post: up to maxSelectCount pictures of any size. */
        public static Postcard skipToSeriesPostGallery(int maxSelectCount) {
            return skipToSeriesPostGallery(maxSelectCount, 0);
        }

        /** The device's videos, picking one for a post (answers 400 with its URI as data). */
        public static Postcard skipGalleryVideo() {
            return build("/post/galleryVideo");
        }
    }

    public static final class Pay {
        private Pay() {
        }

        public static Postcard skipToPayResultActivity() {
            return build("/pay/result2");
        }

        /** The cashier of an order; every caller's kind is 2 (a course or member order), the cashier reads the order itself. */
        public static Postcard skipToPayCashierActivity(int kind, long tradeId) {
            return build("/pay/cashier").withLong("tradeId", tradeId);
        }

        /** The cashier of an order, telling it which flow opened it (from) and from where (source_from). */
        public static Postcard skipToPayCashierActivityMore(long tradeId, String from, String sourceFrom) {
            return build("/pay/cashier").withLong("tradeId", tradeId).withString("from", from)
                    .withString("source_from", sourceFrom);
        }
    }

    public static final class Tag {
        private Tag() {
        }

        public static Postcard skipToTagListActivity(long tagId, String tagName) {
            return build("/home/tag/list").withLong("tagId", tagId).withString("tagName", tagName);
        }
    }
}
