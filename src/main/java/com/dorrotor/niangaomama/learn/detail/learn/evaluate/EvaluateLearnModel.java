/*
 * Loads and holds the data behind an evaluation course detail screen. Each query sends a request
 * through a LearnModel instance, stores the reply in its own fields inside the success callback,
 * and then tells the presenter passed to the constructor. The course detail reply feeds the name,
 * cover, phase, subject and related-course getters. The evaluation play reply feeds the video
 * getters, and sign-log replies build up a paged list. Call updateCourseId and updateBabyId before
 * querying, because the requests read mCourseId and mBabyId, which start at 0.
 */
package com.dorrotor.niangaomama.learn.detail.learn.evaluate;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.req.learn.CourseDetailReq;
import com.dorrotor.base_lib.net.res.evalucation.EvaluationPlayBean;
import com.dorrotor.base_lib.net.res.learn.CourseDetailResponse;
import com.dorrotor.base_lib.net.res.learn.LearnCoursePlayAuthority;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailContract;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseLearnShareFreeBean;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseRelativeItemBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * All state sits in instance fields that the async callbacks write, so the getters return their
 * empty defaults ("" , 0, -1, false or null) until the matching query has succeeded.
 */
public class EvaluateLearnModel implements LearnCourseDetailContract.IEvaluationIModel {
    private static final String LOG_TAG = EvaluateLearnModel.class.getSimpleName();

    //标准分页的大小
    private static final int SIGN_LOG_SEARCH_DEFAULT_PAGE_SIZE = 10;
    /**
     * Passed as the first argument of getSignlogs: the by-course type when isBuy() is true,
     * otherwise the by-subject type.
     */
    private static final int SIGN_LOG_SEARCH_TYPE_BY_COURSE = 1;
    private static final int SIGN_LOG_SEARCH_TYPE_BY_SUBJECT = 3;

    private final LearnModel mLearnModel;
    public final LearnCourseDetailContract.IPresenter mPresenter;

    private long mCourseId;

    private long mBabyId;

    //课程详情
    public CourseDetailResponse mCourseDetailResponse;

    //评估精简课程视频播放需要的参数
    public EvaluationPlayBean mEvaluationPlayBean;


    /**
     * Total reported by the server; queryMoreCourseSignLogs compares it with the list size to
     * decide whether another page exists.
     */
    public int mTotalSignLogCount = 0;
    /**
     * Accumulates entries across pages and is only cleared and refilled in place, so a reference
     * handed out by getSignBeanList stays current.
     */
    public final List<SignLogBean> mSignLogBeanList = new ArrayList<>();

    //需要展示的相关视频内容
    private final List<CourseRelativeItemBean> mRelatedCoursesList = new ArrayList<>();

    //课程详情查询是否成功  true 为查询成功  false为失败
    public boolean mCourseDetailQuerySuccess = false;

    /**
     * 是否是预购
     */
    public boolean mIsPreBuy = false;

    /**
     * 当前分页的页数
     * 只记录查询成功的页数
     */
    public int mCurrentPageNum = 0;

    /**
     * Keeps the presenter for all callbacks and creates the LearnModel used by every query except
     * getUserBuyState.
     */
    public EvaluateLearnModel(LearnCourseDetailContract.IPresenter presenter) {
        mPresenter = presenter;
        mLearnModel = LearnModel.newInstance();
    }

    /**
     * Uses a separate LearnModel.newInstance() for this one request. On success it stores the
     * presale flag and passes its negation to the presenter as the pay state, which needs the
     * presenter to be an EvaluateLearnPresenter for the cast. On failure it only prints the stack
     * trace.
     */
    public void getUserBuyState() {
        LearnModel.newInstance().isPresale(LoginUtils.getUserId()).subscribe(new HttpRxObserver<Boolean>("getUserBuyState isPresale") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void fail(Throwable throwable) {
                if (throwable != null) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void success(Boolean aBoolean) {
                mIsPreBuy = aBoolean;
                ((EvaluateLearnPresenter) mPresenter).getPayStateSuccess(!aBoolean);
            }
        });
    }

    @Override
    public void updateCourseId(long courseId) {
        mCourseId = courseId;
    }

    @Override
    public void queryCourseDetail() {
        // Builds the request from the current mCourseId and mBabyId; if the update methods were
        // never called, both are 0.
        CourseDetailReq req = new CourseDetailReq(mCourseId, 2);
        req.setBabyId(mBabyId);
        mLearnModel.courseDetail(req).subscribe(new HttpRxObserver<CourseDetailResponse>("queryCourseDetail courseDetail") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void fail(Throwable throwable) {
                // A null throwable notifies nothing, so the presenter gets no failure callback in
                // that case.
                if (throwable != null) {
                    mPresenter.queryCourseDetailFail(throwable.getMessage());
                }
            }

            @Override
            public void success(CourseDetailResponse courseDetailResponse) {
                // The flag and the response are stored before the presenter is notified, so
                // getters called from queryCourseDetailSuccess already see the new detail.
                mCourseDetailQuerySuccess = true;
                mCourseDetailResponse = courseDetailResponse;
                mPresenter.queryCourseDetailSuccess();
            }
        });
    }

    @Override
    public void queryCourseSignLogs() {
        // Asks for the page after the last one that loaded: with mCurrentPageNum 0 this is page 1,
        // and after two loaded pages it is page 3. The result is appended, not used as a refresh.
        final int targetPageNum = (this.mCurrentPageNum + 1);
        querySignLogsPrivate(false, false, mCourseId, targetPageNum);
    }

    @Override
    public void queryCourseVideoPlayAuthority() {
        queryCourseVideoPlayAuthorityPrivate(mCourseId);
    }

    @Override
    public void queryMoreCourseSignLogs() {
        //当前打开记录的总数已经大于等于外部可展示的总打卡记录数 则不在查询更多
        if (mSignLogBeanList.size() >= this.mTotalSignLogCount) {
            mPresenter.queryMoreSignLogFail("已经加载完毕");
            return;
        }

        final int targetPageNum = (this.mCurrentPageNum + 1);
        querySignLogsPrivate(true, false, mCourseId, targetPageNum);
    }

    @Override
    public boolean isCourseDetailQuerySuccess() {
        return this.mCourseDetailQuerySuccess;
    }

    @Override
    public boolean isBuy() {
        return !this.mIsPreBuy;
    }

    @Override
    public long getSubjectId() {
        // Returns -1 before the detail has loaded; queryRelativeItemCoursePlayAuthority forwards
        // this value as the subject id.
        return mCourseDetailResponse != null ? mCourseDetailResponse.getSubjectId() : -1;
    }

    @Override
    public long getCourseId() {
        return mCourseId;
    }

    @Override
    public void refreshSignLogs() {
        // Sets page 1 before the request as well; the success branch for refresh sets it to 1
        // again and replaces the list rather than appending.
        this.mCurrentPageNum = 1;
        querySignLogsPrivate(true, mCourseId, mCurrentPageNum);
    }

    @Override
    public String getShareImage() {
        return mCourseDetailResponse != null ? mCourseDetailResponse.getShareImage() : "";
    }

    @Override
    public List<CourseRelativeItemBean> getRelativeCourseList() {
        // Rebuilt from the detail response on every call into the same list instance, so a
        // previously returned list changes too. It is empty when no detail or no related courses
        // exist.
        mRelatedCoursesList.clear();
        if (mCourseDetailResponse != null) {
            final List<CourseDetailResponse.RelatedCoursesBean> relatedCourses = mCourseDetailResponse.getRelatedCourses();

            if (relatedCourses != null && relatedCourses.size() >= 1) {
                for (CourseDetailResponse.RelatedCoursesBean relatedCoursesBean : relatedCourses) {
                    final CourseRelativeItemBean itemBean = new CourseRelativeItemBean();

                    itemBean.setCourseName(relatedCoursesBean.getCourseName());
                    itemBean.setCoursePreviewImgPath(relatedCoursesBean.getFrontCover());
                    itemBean.setCourseId(relatedCoursesBean.getCourseId());
                    // Only the value 1 counts as containing video; any other value gives false.
                    itemBean.setContainVideo(relatedCoursesBean.getContainsVideo() == 1);

                    mRelatedCoursesList.add(itemBean);
                }
            }
        }

        return mRelatedCoursesList;
    }

    @Override
    public List<SignLogBean> getSignBeanList() {
        // The field is final and set at construction, so this always returns the shared list
        // itself.
        return mSignLogBeanList !=null ? mSignLogBeanList :  new ArrayList<>();
    }

    @Override
    public String getCourseName() {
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
        // Defaults to phase 1 and, below, to phase month 0 when no detail is loaded.
        return (mCourseDetailResponse != null ? mCourseDetailResponse.getPhase() : 1);
    }

    @Override
    public int getPhaseMonth() {
        return (mCourseDetailResponse != null ? mCourseDetailResponse.getPhaseMonth() : 0) ;
    }

    @Override
    public String getVideoContentId() {
        // These three video getters return "" until queryCourseVideoPlayAuthority has succeeded,
        // because a failed play query leaves mEvaluationPlayBean unset.
        return (mEvaluationPlayBean != null ? mEvaluationPlayBean.getContentId() : "");
    }

    @Override
    public String getVideoAuditionUrl() {
        return (mEvaluationPlayBean != null ? mEvaluationPlayBean.getAudition() : "");
    }

    @Override
    public String getVideoPlayAuthority() {
        return (mEvaluationPlayBean != null ? mEvaluationPlayBean.getPlayAuth() : "");
    }

    @Override
    public boolean containsVideo() {
        if (mCourseDetailResponse == null) {
            return false;
        }

        return (mCourseDetailResponse.getContainsVideo() == 1);
    }

    @Override
    public void queryAndGetNewSign() {
        // Fetches page 1 (page size 10) with search type 1 and -1L as the third argument, and uses
        // only the first entry returned. Failures are ignored, and mCurrentPageNum does not
        // change.
        mLearnModel.getSignlogs(1, mCourseId, -1L, 1, SIGN_LOG_SEARCH_DEFAULT_PAGE_SIZE)
                .subscribe(new HttpRxObserver<BaseListResponse<SignLogBean>>("queryAndGetNewSign getSignlogs") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }

                    @Override
                    public void success(BaseListResponse<SignLogBean> signLogBeanBaseListResponse) {
                        if (signLogBeanBaseListResponse != null) {
                            // The total is updated even when the returned page is empty, but the
                            // presenter is notified only when at least one entry came back.
                            mTotalSignLogCount = signLogBeanBaseListResponse.getTotalNumber();
                            if (signLogBeanBaseListResponse.getData() != null && signLogBeanBaseListResponse.getData().size() >= 1) {
                                final SignLogBean signLogBean = signLogBeanBaseListResponse.getData().get(0);
                                // Copies the old entries so the newest one can be placed first and
                                // the old ones appended after it.
                                final List<SignLogBean> temp = new ArrayList<>(mSignLogBeanList);

                                mSignLogBeanList.clear();
                                mSignLogBeanList.add(signLogBean);

                                if (mSignLogBeanList.size() >= 1) {
                                    mSignLogBeanList.addAll(temp);

                                    // Trims the last entry when the new size is a multiple of 10.
                                    // For example, 19 entries plus the new one make 20, the last
                                    // is dropped, and 19 remain; 10 entries plus one make 11, and
                                    // nothing is dropped.
                                    if (mSignLogBeanList.size() % SIGN_LOG_SEARCH_DEFAULT_PAGE_SIZE ==0) {
                                        mSignLogBeanList.remove(mSignLogBeanList.size() -1);
                                    }
                                }

                                mPresenter.queryAndGetNewSignSuccess(mTotalSignLogCount);
                            }
                        }
                    }
                });
    }

    @Override
    public void queryRelativeItemCoursePlayAuthority(long courseId) {
        // Uses getSubjectId(), so the subject id is -1 if the course detail has not loaded.
        queryCourseVideoPlayAuthorityPrivate(getSubjectId(), courseId);
    }

    @Override
    public void queryRelativeItemCourseAuditionPermission(long courseId) {

    }

    @Override
    public CourseDetailResponse getCourseDetailResponse() {
        return mCourseDetailResponse;
    }

    @Override
    public void updateSubjectId(long subjectId) {

    }

    @Override
    public void updateSubjectName(String subjectName) {

    }

    @Override
    public void updateBabyId(long babyId) {
        this.mBabyId = babyId;
    }

    /**
     * The baby id set through updateBabyId is also sent with every course detail request.
     */
    @Override
    public long getBabyId() {
        return mBabyId;
    }

    @Override
    public boolean isDataReady() {
        return false;
    }

    @Override
    public boolean getUnBuyUserPermission() {
        return false;
    }

    @Override
    public int getTotalSignLogCount() {
        return 0;
    }

    @Override
    public String getSubjectName() {
        return null;
    }

    @Override
    public long getSignDayByPostId(long postId) {
        return 0;
    }

    @Override
    public void updateSignLogByPostId(long postId, boolean isAdd) {

    }


    @Override
    public void setShareFreeBean(CourseLearnShareFreeBean itemsBean) {

    }

    @Override
    public CourseLearnShareFreeBean getShareFreeBean() {
        return null;
    }

    @Override
    public void queryAuditionPermission() {

    }


    @Override
    public void updateSignLog(boolean isAdd, long signLogId) {

    }

    @Override
    public void postLike(long signLogId, long likeNumber, int postId, boolean isAdd) {
    }

    /**
     * Three-argument form used by refreshSignLogs; it always sets loadMore to false, so no
     * load-more callback fires on a refresh.
     */
    private void querySignLogsPrivate(final boolean isRefresh, long courseId, int targetPageNum) {
        querySignLogsPrivate(false, isRefresh, courseId, targetPageNum);
    }

    private void querySignLogsPrivate(final boolean loadMore, final boolean isRefresh, long courseId, int targetPageNum) {
        // Depends on mIsPreBuy, so calling getUserBuyState first decides whether the search is by
        // course or by subject.
        final int signLogSearchType = this.isBuy() ? SIGN_LOG_SEARCH_TYPE_BY_COURSE : SIGN_LOG_SEARCH_TYPE_BY_SUBJECT;

        // Passes null as the third argument, where queryAndGetNewSign passes -1L.
        mLearnModel.getSignlogs(signLogSearchType, courseId, null, targetPageNum, SIGN_LOG_SEARCH_DEFAULT_PAGE_SIZE)
                .subscribe(new HttpRxObserver<BaseListResponse<SignLogBean>>("querySignLogsPrivate getSignlogs") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // Every failure reports querySignLogFail, and a load-more request also
                        // reports queryMoreSignLogFail with an empty message.
                        mPresenter.querySignLogFail();
                        if (loadMore) {
                            mPresenter.queryMoreSignLogFail("");
                        }
                    }

                    @Override
                    public void success(BaseListResponse<SignLogBean> signLogBeanBaseListResponse) {
                        // The refresh branch resets the page to 1 and replaces the list only when
                        // data is non-null. An empty page clears the list without notifying the
                        // presenter.
                        if (isRefresh) {
                            mCurrentPageNum = 1;

                            if (signLogBeanBaseListResponse != null) {
                                mTotalSignLogCount = signLogBeanBaseListResponse.getTotalNumber();

                                if (signLogBeanBaseListResponse.getData() != null) {
                                    mSignLogBeanList.clear();

                                    if (signLogBeanBaseListResponse.getData().size() >= 1) {
                                        mSignLogBeanList.addAll(signLogBeanBaseListResponse.getData());
                                        mPresenter.querySignLogSuccess(true, signLogBeanBaseListResponse.getTotalNumber());
                                    }
                                }
                            }
                        } else {
                            if (signLogBeanBaseListResponse != null) {
                                //第一页时设置总打卡数
                                if (mCurrentPageNum == 0) {
                                    mTotalSignLogCount = signLogBeanBaseListResponse.getTotalNumber();
                                }

                                if (signLogBeanBaseListResponse.getData() != null) {
                                    if (signLogBeanBaseListResponse.getData().size() >= 1) {
                                        // The page counter advances only on a non-empty page, so
                                        // an empty reply leaves the next query asking for the same
                                        // page number again.
                                        mCurrentPageNum++;
                                        //加载更多时 追加到集合中
                                        mSignLogBeanList.addAll(signLogBeanBaseListResponse.getData());
                                        mPresenter.querySignLogSuccess(true, mTotalSignLogCount);
                                    }
                                }
                            } else {
                                // A null response reports failure to the presenter, along with the
                                // current stored total.
                                mPresenter.querySignLogSuccess(false, mTotalSignLogCount);
                            }

                            // Load-more success is reported even when the page came back empty.
                            if (loadMore) {
                                mPresenter.queryMoreSignLogSuccess();
                            }
                        }
                    }
                });
    }

    private void queryCourseVideoPlayAuthorityPrivate(long courseId) {
        // Success stores the play bean that the video getters read. Failures are ignored, so those
        // getters keep returning "".
        mLearnModel.evaluationPlay(courseId).subscribe(new HttpRxObserver<EvaluationPlayBean>("queryCourseVideoPlayAuthorityPrivate evaluationPlay") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void fail(Throwable throwable) {

            }

            @Override
            public void success(EvaluationPlayBean evaluationPlayBean) {
                mEvaluationPlayBean = evaluationPlayBean;
                mPresenter.queryPlayAuthoritySuccess();
            }
        });
    }

    private void queryCourseVideoPlayAuthorityPrivate(final long subjectId, final long courseId) {
        // Sets the static tracking fields before the request is sent; the title is the current
        // course name, or "" without a detail.
        VideoAudioTrackBean.title = mCourseDetailResponse == null ? "" : mCourseDetailResponse.getCourseName();
        VideoAudioTrackBean.businessType = VideoAudioTrackBean.Video_LEARN;

        mLearnModel.getSourcePlayAuth(String.valueOf(subjectId), String.valueOf(courseId))
                .subscribe(new HttpRxObserver<LearnCoursePlayAuthority>("queryCourseVideoPlayAuthorityPrivate getSourcePlayAuth") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // Only ServerException failures reach the presenter, with their code and
                        // message; any other throwable produces no callback.
                        if (throwable instanceof ServerException ) {
                            final int errorCode = ((ServerException) throwable).getCode();
                            final String errorMessage = throwable.getMessage();

                            mPresenter.queryRelativeItemCoursePlayAuthorityFail(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void success(LearnCoursePlayAuthority learnCoursePlayAuthority) {
                        // Success reports only the requested course id; the returned
                        // LearnCoursePlayAuthority is not stored anywhere.
                        mPresenter.queryRelativeItemCoursePlayAuthoritySuccess(courseId);
                    }
                });
    }

}
