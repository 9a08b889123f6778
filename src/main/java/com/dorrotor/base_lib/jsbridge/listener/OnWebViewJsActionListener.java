package com.dorrotor.base_lib.jsbridge.listener;

import com.dorrotor.base_lib.jsbridge.bean.EarlyCertificateBean;
import com.dorrotor.base_lib.jsbridge.bean.LearnLogShareBean;
import com.dorrotor.base_lib.net.myBean.BabyInfo;

import org.json.JSONObject;

/**
 * Actions that a page of a bridged web view asks the app for. A page calls the app by loading
 * ngmall://&lt;action&gt;?params=&lt;JSON object&gt;; the web view client hands each such call to
 * {@link Base#onJsAction}, which runs the method of the same name below with the values of the
 * JSON object, in the page's order, as its arguments.
 */
public interface OnWebViewJsActionListener {

    /**
     * AndroidAgentWebViewClient.handleUrl passes the URL's host as the action. The params value is
     * passed as parsed JSON, or as an empty JSONObject when it is missing or not valid JSON.
     * handleUrl ignores the returned boolean and consumes the URL either way.
     */
    interface Base {
        /** Runs the named action; false when the action is unknown. */
        boolean onJsAction(String action, JSONObject params);
    }

    interface Community {
        void openTopicDetailPage(long topicId);

        void openTopicListPage();

        void openPostDetailPage(long postId);

        void openCommunityHomePage();
    }

    interface Content {
        void openKnowledgePage(long sourceId, long relationId, int type, int sourceType,
                               String channelCode, int directPosition);

        void openCollegeHomePage();

        void openBoughtCoursePage();

        void openGroupBuyInfo(long groupBuyId);

        void openAddtoPayPage();
    }

    interface Search {
        void openSearchPage();
    }

    interface Message {
        void openMessagePage();
    }

    interface Parenting {
        void openFeatureListPage();

        void openFeatureDetailPage(long themeId);

        void openEditBabyInfoPage(BabyInfo babyInfo);

        void openRequiredParentingPage();

        void openParentingKnowledgeListPage(long contentId);

        void openParentingHomePage();
    }

    interface Learn {
        void skipToSignPromotionPage();

        void openLearnPreviewPage(long themeId);

        void openLearnBeforeBuyPage(String channelCode);

        void goEarlyGame(int position, int isFinish);

        /**
         * These two take boxed Integer, so null can be passed for them; every other numeric
         * argument in these interfaces is primitive.
         */
        void openLearnHomePage(Integer page, Integer isTrialVisible);

        /**
         * The page's values come as a whole object here, not as separate arguments.
         */
        void openLearnLogShare(LearnLogShareBean learnLogShareBean);

        void openLearnCertificatePage(EarlyCertificateBean earlyCertificateBean);

        void openLearnCourDetail(long subjectId, long courseId);

        void openLearnDetailPage(long subjectId, long courseId, int from);

        void showLearnCertification(String childName, long learnedDays);

        void postWXShareNew(String imgUrl, String title, String link, String desc);

        /**
         * callBack names a function on the page. JsOrderConfig.OPEN_INTEGRAL_PUSH builds a guarded
         * call to such a function with no arguments.
         */
        void checkPushOpen(String callBack);

        void openGamCourseSharePoster(String codeUrl, String baseImage);

        void openInvitePage(String key);

        void changeMaskState(boolean show, String color, double alpha);

        void openSocialActivityList();

        void socialSign(int type, long courseId, String title, long topicId);

        void introClick();

        void shareQrToWechat(String qrUrl);

        void openCourseDetail(long subjectId);

        void showShare(int type);

        void operateSubPopup(boolean isShow);

        void gameGetMusicStatus();

        void refreshMonth(int month);

        /**
         * result is a string of the page's choosing, and nothing here parses it.
         */
        void exitFromCertOrFirst(String result);

        void operateAddressFloat(boolean isShow, int status);
    }

    interface Evaluation {
        void openEvaluationHome(long reportNo);
    }

    interface MathBox {
        void resetMathGameToken();

        void openMathLoading(long courseId, long courseNodeId, long topicId, boolean isBuy);

        void openMathDetail(long key, String channelCode);

        void openMathGameDetail(long key, String channelCode);
    }
}
