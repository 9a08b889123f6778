/*
 * Each query runs an asynchronous request, stores the result in a field and then calls one success
 * or fail method on the presenter, which reads the stored result back through this model's
 * getters. The course and subject ids must be set through the update methods before any query
 * runs. Until the detail request succeeds, the getters return empty or default values and isBuy is
 * false. Sign logs are paged into one list that the presenter shares, and like and comment changes
 * edit that list in place before the presenter is told to refresh.
 */
package com.dorrotor.niangaomama.learn.detail.learn.bought;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.event.status.PostLikeStatusHelper;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.model.PostModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.req.learn.CourseDetailReq;
import com.dorrotor.base_lib.net.res.learn.CourseDetailResponse;
import com.dorrotor.base_lib.net.res.learn.LearnCoursePlayAuthority;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailContract;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseLearnShareFreeBean;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseRelativeItemBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of a course detail in its bought view (view_type 1): the detail of the course in its
 * subject, the play authority (an unbought user's audition permission is a non-empty play auth),
 * the sign logs (of the course when bought, of the subject otherwise) and their like and comment
 * counts.
 */
public class BoughtLearnModel implements LearnCourseDetailContract.IModel {
    /**
     * Sign logs are requested 10 per page, so page 3 covers items 21 to 30.
     */
    private static final int SIGN_LOG_PAGE_SIZE = 10;

    /**
     * Every asynchronous result is reported through this presenter, which then calls back into the
     * getters below.
     */
    private final LearnCourseDetailContract.IPresenter mPresenter;
    private long mSubjectId;
    private String mSubjectName;
    private long mCourseId;
    private CourseDetailResponse mCourseDetailResponse;
    private LearnCoursePlayAuthority mPlayAuthority;
    /**
     * Set only by queryAuditionPermission, and false until that query succeeds.
     */
    private boolean mUnBuyUserPermission;
    private CourseLearnShareFreeBean mShareFreeBean;
    /**
     * Taken from the server on the first page, and again whenever queryAndGetNewSign succeeds.
     */
    private int mTotalSignLogCount;
    /**
     * Counts only the pages that returned at least one item, and the next request asks for this
     * count plus 1.
     */
    private int mCurrentPageNum;
    /**
     * getSignBeanList returns this same instance, so the presenter and its adapter see every add
     * and clear made here.
     */
    private final List<SignLogBean> mSignLogBeanList = new ArrayList<>();
    /**
     * Rebuilt on every call to getRelativeCourseList, so a reference held by a caller changes
     * under it.
     */
    private final List<CourseRelativeItemBean> mRelatedCoursesList = new ArrayList<>();

    public BoughtLearnModel(Context context, LearnCourseDetailContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateCourseId(long courseId) {
        mCourseId = courseId;
    }

    @Override
    public void updateSubjectId(long subjectId) {
        mSubjectId = subjectId;
    }

    @Override
    public void updateSubjectName(String subjectName) {
        mSubjectName = subjectName;
    }

    @Override
    public void queryCourseDetail() {
        // The 1 is the bought view type that the class comment gives. If the ids have not been set
        // first, both go out as 0.
        CourseDetailReq req = new CourseDetailReq(mCourseId, 1);
        req.setSubjectId(mSubjectId);
        LearnModel.newInstance().courseDetail(req).subscribe(new HttpRxObserver<CourseDetailResponse>("BoughtLearnModel courseDetail") {
            @Override
            public void success(CourseDetailResponse response) {
                // Stored before the callback runs, so the presenter can read the getters from
                // inside queryCourseDetailSuccess.
                mCourseDetailResponse = response;
                mPresenter.queryCourseDetailSuccess();
            }

            @Override
            public void fail(Throwable e) {
                mPresenter.queryCourseDetailFail(e.getMessage());
            }
        });
    }

    @Override
    public void queryAuditionPermission() {
        // Calls the same endpoint as queryCourseVideoPlayAuthority but keeps only whether a play
        // auth came back, not the authority itself.
        LearnModel.newInstance().getSourcePlayAuth(String.valueOf(mSubjectId), String.valueOf(mCourseId))
                .subscribe(new HttpRxObserver<LearnCoursePlayAuthority>("BoughtLearnModel auditionPermission") {
                    @Override
                    public void success(LearnCoursePlayAuthority authority) {
                        // A null or empty play auth means the unbought user has no audition
                        // permission.
                        mUnBuyUserPermission = !TextUtils.isEmpty(authority.getPlayAuth());
                        mPresenter.queryAuditionPermissionSuccess();
                    }

                    @Override
                    public void fail(Throwable e) {
                        mPresenter.queryAuditionPermissionFail();
                    }
                });
    }

    @Override
    public void queryCourseVideoPlayAuthority() {
        // Keeps the whole authority, and getVideoAuditionUrl reads its play url.
        LearnModel.newInstance().getSourcePlayAuth(String.valueOf(mSubjectId), String.valueOf(mCourseId))
                .subscribe(new HttpRxObserver<LearnCoursePlayAuthority>("BoughtLearnModel playAuthority") {
                    @Override
                    public void success(LearnCoursePlayAuthority authority) {
                        mPlayAuthority = authority;
                        mPresenter.queryPlayAuthoritySuccess();
                    }

                    @Override
                    public void fail(Throwable e) {
                        mPresenter.queryPlayAuthorityFail();
                    }
                });
    }

    @Override
    public void queryRelativeItemCoursePlayAuthority(long courseId) {
        // Takes the related course's id but pairs it with the current page's subject id.
        LearnModel.newInstance().getSourcePlayAuth(String.valueOf(mSubjectId), String.valueOf(courseId))
                .subscribe(new HttpRxObserver<LearnCoursePlayAuthority>("BoughtLearnModel relative playAuthority") {
                    @Override
                    public void success(LearnCoursePlayAuthority authority) {
                        mPresenter.queryRelativeItemCoursePlayAuthoritySuccess(courseId);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failure that is not a ServerException, such as a network error,
                        // reaches the presenter with code -1.
                        int code = e instanceof ServerException ? ((ServerException) e).getCode() : -1;
                        mPresenter.queryRelativeItemCoursePlayAuthorityFail(code, e.getMessage());
                    }
                });
    }

    /**
     * Does nothing, so no audition permission callback ever reaches the presenter from this model.
     */
    @Override
    public void queryRelativeItemCourseAuditionPermission(long courseId) {
    }

    @Override
    public void queryCourseSignLogs() {
        // Asks for the page after the last one that held items. On a fresh model the counter is 0,
        // so this asks for page 1. It is not a load-more request, so only querySignLogSuccess is
        // called.
        querySignLogs(false, mCurrentPageNum + 1);
    }

    @Override
    public void queryMoreCourseSignLogs() {
        // No request is made once the list holds as many items as the total, for example 20 loaded
        // of 20. Before any page has loaded, both values are 0, so this also stops at once.
        if (mSignLogBeanList.size() >= mTotalSignLogCount) {
            mPresenter.queryMoreSignLogFail("已经加载完毕");
            return;
        }
        querySignLogs(true, mCurrentPageNum + 1);
    }

    @Override
    public void refreshSignLogs() {
        // The counter and the list are reset before the query, so the success handler sees page 0
        // again and reads the total afresh.
        mCurrentPageNum = 0;
        mSignLogBeanList.clear();
        querySignLogs(false, 1);
    }

    private void querySignLogs(final boolean loadMore, int pageNum) {
        signLogs(pageNum).subscribe(new HttpRxObserver<BaseListResponse<SignLogBean>>("BoughtLearnModel getSignlogs") {
            @Override
            public void success(BaseListResponse<SignLogBean> response) {
                // The total is read only while no non-empty page has been counted. If the first
                // page comes back empty, the counter stays 0 and the next response sets the total
                // again.
                if (mCurrentPageNum == 0) {
                    mTotalSignLogCount = response.getTotalNumber();
                }
                // An empty or null page leaves the counter where it was, so the next call asks for
                // the same page again.
                if (response.getData() != null && response.getData().size() >= 1) {
                    mCurrentPageNum++;
                    mSignLogBeanList.addAll(response.getData());
                }
                // Called on every success, including load-more requests, with true as the first
                // argument.
                mPresenter.querySignLogSuccess(true, mTotalSignLogCount);
                if (loadMore) {
                    mPresenter.queryMoreSignLogSuccess();
                }
            }

            @Override
            public void fail(Throwable e) {
                // The general failure is always reported, and a load-more request also gets its
                // own failure callback so the view can end its refreshing state.
                mPresenter.querySignLogFail();
                if (loadMore) {
                    mPresenter.queryMoreSignLogFail(e.getMessage());
                }
            }
        });
    }

    /** A bought course lists its own sign logs; an unbought one those of its subject. */
    private io.reactivex.Observable<BaseListResponse<SignLogBean>> signLogs(int pageNum) {
        // Depends on the loaded detail, so a query made before the detail arrives always fetches
        // the subject's logs. The first argument picks between the course-level query, which
        // passes the course id, and the subject-level query, which passes the subject id. The
        // other id goes as null.
        if (isBuy()) {
            return LearnModel.newInstance().getSignlogs(1, mCourseId, null, pageNum, SIGN_LOG_PAGE_SIZE);
        }
        return LearnModel.newInstance().getSignlogs(3, null, mSubjectId, pageNum, SIGN_LOG_PAGE_SIZE);
    }

    @Override
    public void queryAndGetNewSign() {
        // Fetches page 1 and puts only its first item at the front of the list, leaving the page
        // counter as it was. For example, with 10 items loaded and a total of 15, a new sign gives
        // a total of 16 and 11 items, the newest at index 0. The presenter is called only when the
        // page holds data.
        signLogs(1).subscribe(new HttpRxObserver<BaseListResponse<SignLogBean>>("BoughtLearnModel newSign") {
            @Override
            public void success(BaseListResponse<SignLogBean> response) {
                mTotalSignLogCount = response.getTotalNumber();
                if (response.getData() != null && response.getData().size() >= 1) {
                    mSignLogBeanList.add(0, response.getData().get(0));
                    mPresenter.queryAndGetNewSignSuccess(mTotalSignLogCount);
                }
            }
        });
    }

    @Override
    public boolean isCourseDetailQuerySuccess() {
        return mCourseDetailResponse != null;
    }

    @Override
    public boolean isBuy() {
        // Only an isBuy value of exactly 1 counts as bought. Any other value, or a missing detail,
        // means not bought.
        return mCourseDetailResponse != null && mCourseDetailResponse.getIsBuy() == 1;
    }

    @Override
    public boolean isDataReady() {
        return mCourseDetailResponse != null;
    }

    @Override
    public boolean containsVideo() {
        return mCourseDetailResponse != null && mCourseDetailResponse.getContainsVideo() == 1;
    }

    @Override
    public boolean getUnBuyUserPermission() {
        return mUnBuyUserPermission;
    }

    @Override
    public long getSubjectId() {
        return mSubjectId;
    }

    @Override
    public String getSubjectName() {
        // Falls back to the subject name in the detail only when no name was set or the set name
        // is empty.
        if (TextUtils.isEmpty(mSubjectName) && mCourseDetailResponse != null) {
            return mCourseDetailResponse.getSubjectName();
        }
        return mSubjectName;
    }

    @Override
    public long getCourseId() {
        return mCourseId;
    }

    @Override
    public String getCourseName() {
        // The text getters return an empty string until the detail loads, while the phase getters
        // return 1 and 0.
        return mCourseDetailResponse != null ? mCourseDetailResponse.getCourseName() : "";
    }

    @Override
    public String getCourseDesc() {
        return mCourseDetailResponse != null ? mCourseDetailResponse.getDetail() : "";
    }

    @Override
    public String getCoursePreViewPath() {
        return mCourseDetailResponse != null ? mCourseDetailResponse.getFrontCover() : "";
    }

    @Override
    public int getCoursePhase() {
        return mCourseDetailResponse != null ? mCourseDetailResponse.getPhase() : 1;
    }

    @Override
    public int getPhaseMonth() {
        return mCourseDetailResponse != null ? mCourseDetailResponse.getPhaseMonth() : 0;
    }

    @Override
    public String getVideoAuditionUrl() {
        // Stays empty until queryCourseVideoPlayAuthority succeeds.
        return mPlayAuthority != null ? mPlayAuthority.getPlayUrl() : "";
    }

    @Override
    public CourseDetailResponse getCourseDetailResponse() {
        return mCourseDetailResponse;
    }

    @Override
    public List<CourseRelativeItemBean> getRelativeCourseList() {
        // Cleared first, so repeated calls do not pile up duplicates. An empty list comes back
        // when there is no detail or the detail lists no related courses.
        mRelatedCoursesList.clear();
        if (mCourseDetailResponse != null && mCourseDetailResponse.getRelatedCourses() != null) {
            for (CourseDetailResponse.RelatedCoursesBean related : mCourseDetailResponse.getRelatedCourses()) {
                CourseRelativeItemBean itemBean = new CourseRelativeItemBean();
                itemBean.setCourseName(related.getCourseName());
                itemBean.setCoursePreviewImgPath(related.getFrontCover());
                itemBean.setCourseId(related.getCourseId());
                // Only a containsVideo value of 1 marks the related item as having video.
                itemBean.setContainVideo(related.getContainsVideo() == 1);
                mRelatedCoursesList.add(itemBean);
            }
        }
        return mRelatedCoursesList;
    }

    @Override
    public List<SignLogBean> getSignBeanList() {
        return mSignLogBeanList;
    }

    @Override
    public int getTotalSignLogCount() {
        return mTotalSignLogCount;
    }

    /** A sign log carries no day count, so the day is unknown (-1). */
    @Override
    public long getSignDayByPostId(long postId) {
        return -1;
    }

    @Override
    public void updateSignLogByPostId(long postId, boolean isAdd) {
        for (SignLogBean bean : mSignLogBeanList) {
            // A bean changes only when its like state differs from the target, so a repeated event
            // does not count twice. For example, isLike 0 with likeNum 5 and isAdd true becomes
            // isLike 1 with likeNum 6, and a second true call leaves it alone. The presenter is
            // notified even when nothing matched.
            if (bean.getPostId() == postId && (bean.getIsLike() == 1) != isAdd) {
                bean.setIsLike(isAdd ? 1 : 0);
                bean.setLikeNum(bean.getLikeNum() + (isAdd ? 1 : -1));
            }
        }
        mPresenter.updateSignByPostIdSuccess();
    }

    @Override
    public void updateSignLog(boolean isAdd, long signLogId) {
        for (SignLogBean bean : mSignLogBeanList) {
            if (bean.getPostId() == signLogId) {
                // The comment count is floored at 0, so a removal at 0 stays 0. There is no
                // duplicate check, so each call changes a matching count by 1.
                bean.setCommentNum(Math.max(0, bean.getCommentNum() + (isAdd ? 1 : -1)));
            }
        }
        mPresenter.updatePostCommentSuccess();
    }

    /** The arguments come in the sign log holder's order: author, post, post type, like. */
    @Override
    public void postLike(long signLogId, long likeNumber, int postId, boolean isAdd) {
        // Only success is handled here, and this method leaves the local sign log list unchanged.
        PostModel.newInstance().postLike(signLogId, likeNumber, postId, isAdd)
                .subscribe(new HttpRxObserver<Boolean>("BoughtLearnModel postLike") {
                    @Override
                    public void success(Boolean response) {
                        PostLikeStatusHelper.notify(likeNumber, isAdd);
                    }
                });
    }

    @Override
    public void setShareFreeBean(CourseLearnShareFreeBean itemsBean) {
        // Stores the reference as given, so a later change to that bean shows in getShareFreeBean.
        mShareFreeBean = itemsBean;
    }

    @Override
    public CourseLearnShareFreeBean getShareFreeBean() {
        return mShareFreeBean;
    }
}
