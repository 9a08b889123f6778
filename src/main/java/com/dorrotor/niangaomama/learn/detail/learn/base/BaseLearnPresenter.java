/*
 * Presenter subclasses that extend this base override only the contract callbacks they need; every
 * other query result, event and click here does nothing, and isBuy, isFreeShare and
 * getShareFreeBean report not bought, no free share and null. The constructor stores only the
 * context and the view, so each subclass must assign mSubjectId and mCourseId itself. Five methods
 * stay abstract: the related course list, the sign log list, loading more sign logs, the bottom
 * item click and sharing. Each subclass must supply these five.
 */
package com.dorrotor.niangaomama.learn.detail.learn.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorrotor.base_lib.event.actions.Event;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.event.post.LearnSignSuccessEvent;
import com.dorrotor.base_lib.event.status.PostCommentStatusEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailContract;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseLearnShareFreeBean;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseRelativeItemBean;

import java.util.List;

/**
 * Base of the course detail presenters that load without a model of the contract: it holds the
 * view, the subject and course ids, and stops view updates once destroyed. The callbacks a
 * presenter has no use for do nothing.
 */
public abstract class BaseLearnPresenter implements LearnCourseDetailContract.IPresenter {
    protected final Context mContext;
    protected final LearnCourseDetailContract.IView mView;
    /**
     * Stays 0 unless a subclass assigns it, because nothing in this class writes it.
     */
    protected long mSubjectId;
    /**
     * Read by getCourseId below, so a subclass that keeps the id only in its model must either set
     * this field or override getCourseId.
     */
    protected long mCourseId;
    /**
     * Starts true, and onDestroy is the only place here that clears it. Nothing sets it back, so
     * subclasses that test it before touching mView stay silent for any network result that
     * arrives after destruction.
     */
    protected boolean mCanUpdateView = true;

    public BaseLearnPresenter(Context context, LearnCourseDetailContract.IView view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * Reads nothing from the intent by default, so a subclass that needs ids from the launch
     * intent must override this method.
     */
    @Override
    public void onCreate(Intent intent) {
    }

    @Override
    public void onDestroy() {
        // Stops view updates without cancelling requests already in flight, so their callbacks
        // still run but find this flag false.
        mCanUpdateView = false;
    }

    @Override
    public abstract List<CourseRelativeItemBean> getRelativeCourseList();

    @Override
    public abstract List<SignLogBean> getSignBeanList();

    @Override
    public abstract void loadMoreCourseSignLog();

    @Override
    public abstract void onBottomItemClick();

    @Override
    public abstract void learnShare(Activity activity, int type);

    /**
     * Returns the base field. EvaluateLearnPresenter overrides it to ask its model, which holds
     * the same id.
     */
    @Override
    public long getCourseId() {
        return mCourseId;
    }

    /**
     * Defaults to not bought, so a subclass that never overrides this method treats every course
     * as unbought.
     */
    @Override
    public boolean isBuy() {
        return false;
    }

    @Override
    public void onOrientationChange(int orientation) {
    }

    @Override
    public void queryCourseDetailSuccess() {
    }

    @Override
    public void queryCourseDetailFail(String errMsg) {
    }

    @Override
    public void queryAuditionPermissionSuccess() {
    }

    @Override
    public void queryAuditionPermissionFail() {
    }

    @Override
    public void queryPlayAuthoritySuccess() {
    }

    @Override
    public void queryPlayAuthorityFail() {
    }

    @Override
    public void querySignLogSuccess(boolean canCountPicture, int signLogCount) {
    }

    @Override
    public void querySignLogFail() {
    }

    @Override
    public void queryMoreSignLogSuccess() {
    }

    @Override
    public void queryMoreSignLogFail(String errMsg) {
    }

    @Override
    public void refreshCourseSignLog() {
    }

    @Override
    public void onUserBuyComplete(Event event) {
    }

    @Override
    public void onUserSignSuccess(LearnSignSuccessEvent event) {
    }

    @Override
    public void onSignLogLike(PostLikeStatusEvent event) {
    }

    @Override
    public void onPostCommentChange(PostCommentStatusEvent event) {
    }

    @Override
    public void updateSignByPostIdSuccess() {
    }

    @Override
    public void queryRelativeItemCoursePlayAuthorityFail(int bizCode, String errMsg) {
    }

    @Override
    public void queryRelativeItemCourseAuditionPermissionSuccess(boolean reallyHasPermission, long courseId) {
    }

    @Override
    public void queryRelativeItemCourseAuditionPermissionFail(String errMsg) {
    }

    @Override
    public void queryAndGetNewSignSuccess(int totalSignLog) {
    }

    @Override
    public void queryRelativeItemCoursePlayAuthoritySuccess(long courseId) {
    }

    @Override
    public void updatePostCommentSuccess() {
    }

    @Override
    public void auditionBuyClick() {
    }

    @Override
    public void onRelativeItemClick(int position, long courseId) {
    }

    @Override
    public void likePost(long postId, long authorId, int postType, boolean isLike) {
    }

    @Override
    public void shareSignLogs(long postId, long authorId, String title, String coverUrl) {
    }

    @Override
    public void onSignDialogClick() {
    }

    @Override
    public void upVote() {
    }

    @Override
    public void downVote() {
    }

    @Override
    public void onReviewEvent(ReviewEvent reviewEvent) {
    }

    @Override
    public void sharePostCover(long postId, long authorId, String title, String userName, String headUrl) {
    }

    /**
     * Callers must handle null here, because a subclass that does not override this method never
     * has a free-share bean.
     */
    @Override
    public CourseLearnShareFreeBean getShareFreeBean() {
        return null;
    }

    @Override
    public boolean isFreeShare() {
        return false;
    }
}
