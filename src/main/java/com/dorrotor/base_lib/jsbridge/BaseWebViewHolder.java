/*
 * Answers JavaScript bridge actions from H5 pages by opening native screens through ARouterEx,
 * always navigating from the inherited activity field. It extends BaseCommonWebViewHolder, whose
 * activity, h5Url and getViewContext() it reads, and implements the listener groups for community,
 * content, search, message, parenting, learn, evaluation and math box actions. Most handlers build
 * one route, add any extras, and navigate. Several handlers have empty bodies and accept the call
 * without doing anything. A few do more: one shows a share poster only after privacy consent, one
 * downloads a QR image with Glide, saves it to the gallery and then opens WeChat, and two test the
 * loaded URL to tell page types apart.
 */
package com.dorrotor.base_lib.jsbridge;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.jsbridge.bean.EarlyCertificateBean;
import com.dorrotor.base_lib.jsbridge.bean.LearnLogShareBean;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewJsActionListener;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.widget.poster.SharePosterDialog;

@SuppressWarnings("rawtypes")
public class BaseWebViewHolder extends BaseCommonWebViewHolder implements OnWebViewJsActionListener.Community
    , OnWebViewJsActionListener.Content,OnWebViewJsActionListener.Search,OnWebViewJsActionListener.Message
    ,OnWebViewJsActionListener.Parenting, OnWebViewJsActionListener.Learn
    ,OnWebViewJsActionListener.Evaluation, OnWebViewJsActionListener.MathBox {

    /**
     * Forwards the activity to the base holder; the inherited activity field is the context every
     * navigation below starts from.
     */
    public BaseWebViewHolder(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Same as above, but also passes isWebFixHeightWhenInit to the base holder, which decides what
     * the flag does.
     */
    public BaseWebViewHolder(FragmentActivity activity, boolean isWebFixHeightWhenInit) {
        super(activity, isWebFixHeightWhenInit);
    }

    /**
     * h5跳转话题详情页
     * */
    @Override
    public void openTopicDetailPage(long topicId) {
        ARouterEx.Topic.skipToTopicPage(topicId).navigation(activity);
    }

    /**
     * h5跳转话题列表页
     * */
    @Override
    public void openTopicListPage() {
        ARouterEx.Topic.skipToTopicListActivity().navigation(activity);
    }

    /**
     * h5 跳转到社区的文章详情页面
     */
    @Override
    public void openPostDetailPage(long postId) {
        ARouterEx.Home.skipToArticlePage(postId).navigation(activity);
    }

    /**
     * h5 跳转到社区首页
     */
    @Override
    public void openCommunityHomePage() {
        ARouterEx.App.skipToMainHomeActivity("tab_community").navigation(activity);
    }

    /**
     * h5 跳转到课程详情
     */
    @Override
    public void openKnowledgePage(long sourceId, long relationId, int type,
                                  int sourceType, String channelCode, int directPosition) {
        // Navigates with request code 411, so the result of the course page comes back to the
        // activity's onActivityResult under that code.
        ARouterEx.Content.skipToDirectionPositionCoursePage(type,sourceType,
            sourceId, relationId, channelCode,directPosition)
                .navigation(activity, 411);
    }

    /**
     * Opens the evaluation report result page for reportNo rather than a home page, passing true
     * as the second route argument.
     */
    @Override
    public void openEvaluationHome(long reportNo){
        ARouterEx.Evaluation.skipToEvaluationReportResult(reportNo, true).navigation(activity);
    }

    /**
     * h5 跳转到学习首页
     */
    @Override
    public void openCollegeHomePage() {
        ARouterEx.App.skipToMainHomeActivity("tab_college").navigation(activity);
    }

    /**
     * h5跳转课程已购页面
     * */
    @Override
    public void openBoughtCoursePage() {
        ARouterEx.Content.skipToNewPurchasedActivity().navigation(activity);
    }

    /**
     * 打开拼团ID
     * @param groupBuyId
     */
    @Override
    public void openGroupBuyInfo(long groupBuyId) {
        ARouterEx.Content.skipToGroupBuyInfo().withLong("groupBuyId", groupBuyId).navigation(activity);
    }

    /**
     * 打开搜索页面
     */
    @Override
    public void openSearchPage() {
        // Search opened from the page always uses source type 1 and no title, unlike the
        // fragment's native search bar, which maps both from the page's values.
        ARouterEx.Search.skipToSearchPage(1, null).navigation(activity);
    }

    /**
     * 打开消息页面
     */
    @Override
    public void openMessagePage() {
        ARouterEx.Messages.skipToMessagesCenterActivity().navigation(activity);
    }

    /***
     * 打开文选列表页面
     */
    @Override
    public void openFeatureListPage() {
        ARouterEx.Parenting.skipToFeatureListPage().navigation(activity);
    }

    /***
     * 打开文选详情页面
     */
    @Override
    public void openFeatureDetailPage(long themeId) {
        // The long themeId is narrowed to int, so values past the int range wrap; for example
        // 4294967297 becomes 1.
        ARouterEx.Parenting.skipToFeatureDetailPage((int)themeId).navigation(activity);
    }

    /***
     * 打开编辑宝宝信息页面
     */
    @Override
    public void openEditBabyInfoPage(BabyInfo babyInfo) {
        // Nothing opens when the bean or its phase is missing, so the edit page never receives a
        // bean without a phase.
        if (babyInfo == null || babyInfo.getPhase() == null) {
            return;
        }
        ARouterEx.Parenting.skipToEditBabyInfoPage(babyInfo).navigation(activity);
    }

    /**
     * 祛细节会员营销肩页
     */
    @Override
    public void skipToSignPromotionPage() {
        ARouterEx.Learn.skipToSignPromotionActivity(2 , true).navigation(activity);
    }

    /***
     * 打开必备清单页面
     */
    @Override
    public void openRequiredParentingPage() {
        ARouterEx.Parenting.skipToParentingNeedPage().navigation(activity);
    }

    /***
     * 打开育儿知识列表页面
     */
    @Override
    public void openParentingKnowledgeListPage(long contentId) {
        ARouterEx.Parenting.skipToKnowledgeActivity(contentId).navigation(activity);
    }

    /***
     * 打开育儿大类首页
     */
    @Override
    public void openParentingHomePage() {
        ARouterEx.App.skipToMainHomeActivity("tab_home").navigation(activity);
    }

    /***
     * 打开课程预览页面
     */
    @Override
    public void openLearnPreviewPage(long themeId){
        // Non-positive ids are dropped without navigation or any reply to the page.
        if(themeId>0)
            ARouterEx.Learn.skipToLearnCoursePreviewActivity(themeId).navigation(activity);
    }

    @Override
    public void openAddtoPayPage() {}

    /***
     * 打开学前年卡h5  当前打开的是带渠道号的年卡h5
     */
    @Override
    public void openLearnBeforeBuyPage(String channelCode){
        ARouterEx.Learn.skipToYearCardH5Activity(channelCode).navigation(activity);
    }

    /*
     * 跳转到精早游戏合集页面
     */
    @Override
    public void goEarlyGame(int position, int isFinish) {
        // The game page is opened first; the current activity is then finished only when isFinish
        // is exactly 1, and any other value keeps it open.
        ARouterEx.Learn.skipToLearnHomeGame(position).navigation(activity);
        if(isFinish==1){
            // An exception from finish is caught and printed, so the navigation already started
            // goes ahead.
            try{
                activity.finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void resetMathGameToken() {

    }

    /**
     * True only when h5Url contains both "/education/zaojiaoindex" and "view=before"; a null URL
     * gives false, as does a URL with only one of the two parts.
     */
    public boolean isLearnIndexSale() {
        return h5Url != null && h5Url.contains("/education/zaojiaoindex")
            && h5Url.contains("view=before");
    }

    public boolean isSeriesPreSale() {
        // True when h5Url contains "seriesCourse/presale"; false for a null URL.
        return h5Url != null && h5Url.contains("seriesCourse/presale");
    }

    @Override
    public void openLearnHomePage(Integer page, Integer isTrialVisible) {
        // isTrialVisible is unboxed for the comparison, so it must not be null; only 1 maps to
        // true, and 0 or 2 give false.
        ARouterEx.Learn.skipToLearnHomeActivityFinal(page,isTrialVisible == 1).navigation(activity);
    }

    @Override
    public void openLearnLogShare(LearnLogShareBean learnLogShareBean) {

    }

    @Override
    public void openLearnCertificatePage(EarlyCertificateBean earlyCertificateBean) {

    }

    @Override
    public void openLearnCourDetail(long subjectId, long courseId) {

    }

    /***
     * 打开课程详情页面
     * @param subjectId
     * @param courseId
     */
    @Override
    public void openLearnDetailPage(long subjectId, long courseId, int from) {
        // Both ids must be positive or nothing opens; the from argument is not passed on.
        if(subjectId>0 && courseId>0)
            ARouterEx.Learn.skipToLearnCourseDetail(subjectId, courseId).navigation(activity);
    }

    /**
     * These handlers accept the bridge call and do nothing at this level.
     */
    @Override
    public void showLearnCertification(String childName, long learnedDays) {}

    @Override
    public void postWXShareNew(String imgUrl, String title, String link, String desc) {}

    @Override
    public void checkPushOpen(String callBack) {}

    @Override
    public void openGamCourseSharePoster(String codeUrl, String baseImage) {
        // Returns before any dialog is built when the user has not agreed to the privacy terms.
        if (!BaseApplication.get().isUserPrivacyAgree) return;
        // The dialog gets its context from getViewContext() and is given both the base image and
        // the code URL before build().
        final SharePosterDialog posterDialog = new SharePosterDialog.Builder(getViewContext())
                .setBaseImg(baseImage)
                .setCodeUrl(codeUrl)
                .build();
        if (!posterDialog.isShowing()) {
            posterDialog.show();
        }
    }

    @Override
    public void openInvitePage(String key) {}

    @Override
    public void changeMaskState(boolean bool, String s, double v) {}

    @Override
    public void openSocialActivityList() {
        ARouterEx.Learn.skipToSocialActivityList().navigation(activity);
    }

    @Override
    public void socialSign(int type, long courseId, String title, long topicId) {

    }

    @Override
    public void introClick() {

    }

    @Override
    public void shareQrToWechat(String qrUrl) {
        // Skips the load when the activity is already destroyed, since Glide.with throws on a
        // destroyed activity.
        if (ActivityUtils.isDestroy(activity)) return;
        // CustomTarget is not tied to any view, so the bitmap arrives asynchronously in
        // onResourceReady.
        Glide.with(activity).asBitmap().load(qrUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                boolean saveResult = BitmapUtils.saveImageToGallery(activity, resource);
                // WeChat is opened only when the save reports success; a failed save ends the
                // action with nothing further shown.
                if (saveResult) {
                    AppUtils.openWeChat(activity);
                }
            }

            // No reference to the bitmap is kept past onResourceReady, so there is nothing here to
            // release when the load is cleared.
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    @Override
    public void openCourseDetail(long subjectId) {
        ARouterEx.Learn.skipToLearnCourseCombine(subjectId).navigation(activity);
    }

    @Override
    public void showShare(int type) {

    }

    @Override
    public void operateSubPopup(boolean isShow) {}

    @Override
    public void gameGetMusicStatus() {
    }

    @Override
    public void refreshMonth(int month) {
    }

    @Override
    public void exitFromCertOrFirst(String result) {
    }

    @Override
    public void operateAddressFloat(boolean isShow, int status) {
    }

    @Override
    public void openMathLoading(long courseId, long courseNodeId, long topicId, boolean isBuy){
        // Only isBuy and courseId reach the loading route; courseNodeId and topicId are not used.
        ARouterEx.Math.skipToLoading(isBuy, courseId).navigation(activity);
    }

    @Override
    public void openMathDetail(long key, String channelCode) {
        // channelCode travels as a string extra under the key "channelCode" next to the course
        // key.
        ARouterEx.Math.skipToMathCourseDetailActivity(key).withString("channelCode", channelCode).navigation(activity);
    }

    @Override
    public void openMathGameDetail(long key, String channelCode) {
        // Same pattern as the course detail above, but for the game detail route.
        ARouterEx.Math.skipToMathGameDetailActivity(key).withString("channelCode", channelCode).navigation(activity);
    }
}
