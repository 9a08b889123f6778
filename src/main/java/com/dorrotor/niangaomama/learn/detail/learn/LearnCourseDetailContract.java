/*
 * Declares the three roles of the course detail page and the calls between them. The presenter has
 * onCreate(Intent) and onDestroy lifecycle calls, drives the view through IView's setters, and
 * keeps course state in an IModel. IModel's query methods return nothing; IPresenter declares
 * Success and Fail methods named after each query, such as queryCourseDetail with
 * queryCourseDetailSuccess and queryCourseDetailFail. IEvaluationIModel adds baby and video fields
 * for evaluation courses.
 */
package com.dorrotor.niangaomama.learn.detail.learn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dorrotor.base_lib.event.actions.Event;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.event.post.LearnSignSuccessEvent;
import com.dorrotor.base_lib.event.status.PostCommentStatusEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.net.res.learn.CourseDetailResponse;
import com.dorrotor.base_lib.net.res.learn.EarlyLeanBannerBean;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseLearnShareFreeBean;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseRelativeItemBean;

import java.util.List;

/**
 * The course detail page (/learn/LearnCourseDetailActivity): one view, a presenter for bought,
 * evaluation or trial courses, and the models they load through.
 */
public interface LearnCourseDetailContract {

    /**
     * Every method except getVideoPlayTime and isVideoPlayComplete returns void. The view receives
     * state, and reports back only the video's play time and whether it has completed.
     */
    interface IView {
        void updateLoadState(int loadState);

        void updateCourseName(String courseName);

        void updateBanner(EarlyLeanBannerBean earlyLeanBannerBean);

        void showRelativeCourses(boolean show);

        void showGuideView(boolean show);

        void showViewMoreTrial(boolean show);

        void showLogInfo(boolean show);

        void updateCourseDesc(String courseDesc);

        void updateRelativeCourse(int position);

        void updateCourseSignList(int signCount);

        /**
         * Takes the purchase state as an int, together with a resource id and text for the bottom
         * zone.
         */
        void updateBottomOperateZone(int isBuy, int resId, String text);

        void close();

        void updateTopView(String title, String cover, boolean isVideoView);

        void updateTopVideo(LearnCourseDetailResWrapper resWrapper);

        void showFirstEnterGuide();

        void showFreePlaceView();

        void showAuditionToBuyView();

        void showToast(String message);

        void updateRefreshState(boolean isFinish);

        /**
         * Gets everything the share dialog shows in one call, including an already built Bitmap.
         */
        void showShareDialog(long courseLogId, long userId, String shareTitle, String shareContent, String url, String bannerUrl, Bitmap bitmap);

        long getVideoPlayTime();

        boolean isVideoPlayComplete();

        void showNoticeDialog(String signDialogText);

        void updateVideoUrl(String videoUrl);

        void showFreeShareDialog();

        void updateBottomRateView(boolean isShow, int userRateResId);

        void showUpVoteDialog(boolean isPositive);
    }

    /**
     * Besides lifecycle and click handlers, the presenter receives query results, bus events and
     * relative-course actions. It exposes the course id, purchase state and share-free data it
     * holds.
     */
    interface IPresenter {
        void onCreate(Intent intent);

        void onDestroy();

        void onOrientationChange(int orientation);

        List<CourseRelativeItemBean> getRelativeCourseList();

        void queryCourseDetailSuccess();

        void queryCourseDetailFail(String errMsg);

        void queryAuditionPermissionSuccess();

        void queryAuditionPermissionFail();

        void queryPlayAuthoritySuccess();

        void queryPlayAuthorityFail();

        void querySignLogSuccess(boolean canCountPicture, int signLogCount);

        void querySignLogFail();

        void queryMoreSignLogSuccess();

        void queryMoreSignLogFail(String errMsg);

        void onBottomItemClick();

        void loadMoreCourseSignLog();

        void refreshCourseSignLog();

        /**
         * These handlers take event objects (Event, LearnSignSuccessEvent, PostLikeStatusEvent,
         * PostCommentStatusEvent and ReviewEvent), so a purchase, sign, like or comment made
         * elsewhere reaches the page.
         */
        void onUserBuyComplete(Event event);

        void onUserSignSuccess(LearnSignSuccessEvent event);

        void onSignLogLike(PostLikeStatusEvent event);

        void onPostCommentChange(PostCommentStatusEvent event);

        void updateSignByPostIdSuccess();

        List<SignLogBean> getSignBeanList();

        void queryRelativeItemCoursePlayAuthorityFail(int bizCode, String errMsg);

        /**
         * The relative-course callbacks carry the courseId of the item concerned, so the presenter
         * can tell which item a result belongs to.
         */
        void queryRelativeItemCourseAuditionPermissionSuccess(boolean reallyHasPermission, long courseId);

        void queryRelativeItemCourseAuditionPermissionFail(String errMsg);

        void queryAndGetNewSignSuccess(int totalSignLog);

        void queryRelativeItemCoursePlayAuthoritySuccess(long courseId);

        void updatePostCommentSuccess();

        void auditionBuyClick();

        void onRelativeItemClick(int position, long courseId);

        void likePost(long postId, long authorId, int postType, boolean isLike);

        void shareSignLogs(long postId, long authorId, String title, String coverUrl);

        void learnShare(Activity activity, int type);

        void onSignDialogClick();

        void upVote();

        void downVote();

        void onReviewEvent(ReviewEvent reviewEvent);

        void sharePostCover(long postId, long authorId, String title, String userName, String headUrl);

        long getCourseId();

        boolean isBuy();

        CourseLearnShareFreeBean getShareFreeBean();

        boolean isFreeShare();
    }

    /**
     * Groups update setters for the ids and subject name, void query calls, state flags, and
     * getters for the loaded data.
     */
    interface IModel {
        void updateCourseId(long courseId);

        void updateSubjectId(long subjectId);

        void updateSubjectName(String subjectName);

        void queryCourseDetail();

        void queryAuditionPermission();

        void queryCourseSignLogs();

        void queryCourseVideoPlayAuthority();

        void queryMoreCourseSignLogs();

        void refreshSignLogs();

        void queryAndGetNewSign();

        void queryRelativeItemCoursePlayAuthority(long courseId);

        void queryRelativeItemCourseAuditionPermission(long courseId);

        /**
         * Flags the presenter can check before acting: whether the detail query succeeded, whether
         * the course is bought, whether the data is ready, and whether it contains a video.
         */
        boolean isCourseDetailQuerySuccess();

        boolean isBuy();

        boolean isDataReady();

        boolean containsVideo();

        boolean getUnBuyUserPermission();

        long getSubjectId();

        String getSubjectName();

        long getCourseId();

        String getCourseName();

        String getCourseDesc();

        String getCoursePreViewPath();

        int getCoursePhase();

        int getPhaseMonth();

        String getVideoAuditionUrl();

        CourseDetailResponse getCourseDetailResponse();

        List<CourseRelativeItemBean> getRelativeCourseList();

        List<SignLogBean> getSignBeanList();

        int getTotalSignLogCount();

        long getSignDayByPostId(long postId);

        /**
         * Both sign-log update methods take an isAdd flag; this one is keyed by post id and
         * updateSignLog by sign log id.
         */
        void updateSignLogByPostId(long postId, boolean isAdd);

        void updateSignLog(boolean isAdd, long signLogId);

        void postLike(long signLogId, long likeNumber, int postId, boolean isAdd);

        void setShareFreeBean(CourseLearnShareFreeBean itemsBean);

        CourseLearnShareFreeBean getShareFreeBean();
    }

    /** The evaluation course's model: the baby it is for and its own video parameters. */
    interface IEvaluationIModel extends IModel {
        /**
         * updateBabyId pairs with getBabyId. The three string getters supply the share image, and
         * the video content id and play authority for evaluation playback.
         */
        void updateBabyId(long babyId);

        long getBabyId();

        String getShareImage();

        String getVideoContentId();

        String getVideoPlayAuthority();
    }
}
