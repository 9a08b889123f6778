/*
 * Drives the course detail page for both bought and audition viewers. onCreate reads the subject
 * and course ids from the Intent, stores them on a BoughtLearnModel built with this presenter, and
 * starts the detail query. Query outcomes are handled in the Success and Fail overrides, which
 * read state back from the model and push it to the view: the header, the video or audition flow,
 * the banner, related courses, the bottom sign or unlock zone, and the sign-log list. The model's
 * isBuy flag picks the bought path (sign posting, direct playback) or the audition path
 * (permission checks, year-card purchase). mCanUpdateView is cleared in onDestroy and stops every
 * guarded view update after teardown.
 */
package com.dorrotor.niangaomama.learn.detail.learn.bought;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.actions.Event;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.event.post.LearnSignSuccessEvent;
import com.dorrotor.base_lib.event.status.PostCommentStatusEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.EducationCommonSettingReq;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.learn.CourseDetailResponse;
import com.dorrotor.base_lib.net.res.learn.EarlyLeanBannerBean;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.net.res.vote.RateRes;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonLearnSignBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.vote.ReviewUtil;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailContract;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailResWrapper;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseLearnShareFreeBean;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseRelativeItemBean;
import com.ralvavan.nicobox.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @description 已购课程详情页
 */
public class BoughtLearnPresenter implements LearnCourseDetailContract.IPresenter{

    private final Context mContext;
    /**
     * Public, unlike the other fields, so it can be reached from outside the presenter.
     */
    public final LearnCourseDetailContract.IView mView;
    /**
     * Starts true and is only set to false in onDestroy; the blocks that check it skip all view
     * work once the page is gone.
     */
    private boolean mCanUpdateView = true;
    private final LearnCourseDetailContract.IModel mModel;
    /**
     * Becomes true in queryCourseDetailSuccess when the course is bought and has video, is never
     * reset, and is what isFreeShare returns.
     */
    private boolean hasFreeCourse = false;

    /**
     * The model receives this presenter, so the model and presenter are created together and share
     * one lifetime.
     */
    public BoughtLearnPresenter(Context context, LearnCourseDetailContract.IView view) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new BoughtLearnModel(context, this);
    }

    @Override
    public void onCreate(Intent intent) {
        // A null intent does nothing at all: no ids are stored and no query is started.
        if (intent != null) {
            // -1 is the sentinel for a missing extra. An intent that carries only courseId leaves
            // subjectId at -1, so the page shows a toast and closes without querying.
            long subjectId = intent.getLongExtra("subjectId", -1);
            long courseId = intent.getLongExtra("courseId", -1);
            String subjectName = intent.getStringExtra("subjectName");

            if (subjectId == -1 || courseId == -1){
                ToastUtils.toast("缺少必要的参数，关闭界面");
                mView.close();
                return;
            }

            // The name and both ids are stored on the model before queryCourseDetail runs, so the
            // model holds them when the query starts.
            mModel.updateSubjectName(subjectName);
            mModel.updateSubjectId(subjectId);
            mModel.updateCourseId(courseId);

            mModel.queryCourseDetail();
        }
    }

    @Override
    public void onDestroy() {
        //销毁时，上报播放时长
        if (mModel.isDataReady() && mModel.containsVideo()) {
            long videoPlayTime = mView.getVideoPlayTime();
            // Only values above 1000 are reported, so a reading of 800 is dropped and 1500 is
            // sent, labelled by completion and by bought versus audition.
            if (videoPlayTime > 1000) {
                Tracker.Learn.video_play(videoPlayTime, mView.isVideoPlayComplete() ? "是" : "否", mModel.isBuy() ? "正式" : "试听");
            }
        }
        this.mCanUpdateView = false;
    }

    @Override
    public void onOrientationChange(int orientation) {
        if (this.mCanUpdateView) {
            // In portrait the bottom zone is redrawn only after a successful detail query,
            // matching the buy-dependent layout in queryCourseDetailSuccess.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (mModel.isCourseDetailQuerySuccess()) {

                    if (mModel.isBuy()) {
                        mView.updateBottomOperateZone(View.GONE, R.drawable.learn_course_sign_icon, getCourseSignText());
                        updateBottomView(true);
                    } else {
                        mView.updateBottomOperateZone(View.VISIBLE, R.drawable.base_lock_course, getCourseBuyText());
                        updateBottomView(false);
                    }

                }
            } else {

                // In landscape the bottom zone is hidden whether or not the course is bought, and
                // the rate view always receives false as its first argument.
                if (mModel.isBuy()) {
                    mView.updateBottomOperateZone(View.GONE, R.drawable.learn_course_sign_icon, getCourseSignText());
                } else {
                    mView.updateBottomOperateZone(View.GONE, R.drawable.base_lock_course, getCourseBuyText());
                }
                updateBottomView(false);

            }

        }
    }

    @Override
    public List<CourseRelativeItemBean> getRelativeCourseList() {
        return mModel.getRelativeCourseList();
    }

    @Override
    public void queryCourseDetailSuccess() {
        // Only the view updates are guarded; the tracking call and the sign-log query below still
        // run after onDestroy.
        if (this.mCanUpdateView) {
            mView.updateLoadState(1);
            mView.updateCourseName(mModel.getCourseName());
            mView.updateCourseDesc(mModel.getCourseDesc());
            mView.updateTopView(mModel.getCourseName(), mModel.getCourseDetailResponse().getFrontCover(), mModel.containsVideo());

            // 请求音视频，开始播放
            if (mModel.containsVideo()) {
                if (mModel.isBuy()) {
                    mModel.queryCourseVideoPlayAuthority();

                    LearnCourseDetailResWrapper wrapper = new LearnCourseDetailResWrapper();
                    wrapper.setCourseDetailResponse(mModel.getCourseDetailResponse());
                    mView.updateTopVideo(wrapper);
                } else {
                    mModel.queryAuditionPermission();
                }
            }

            // The free-resource banner is fetched only for users who have not bought the course.
            if (!mModel.isBuy()){
                queryBanner();
            }

            // 同系列内容更新，至少有一条数据才会显示
            if (mModel.getRelativeCourseList().size() >= 1) {
                mView.updateRelativeCourse(View.VISIBLE);
            } else {
                mView.updateRelativeCourse(View.GONE);
            }

            // Same condition as shareFreePlaceView, so isFreeShare agrees with whether the
            // free-share view was shown.
            if (mModel.isBuy() && mModel.containsVideo()){
                hasFreeCourse = true;
            }

            // 底部课程签到或购买双状态更新
            if (mModel.isBuy()) {
                // Same pair of calls as the portrait branch of onOrientationChange: a bought
                // course hides the zone and may show the rate prompt, while an unbought one shows
                // the unlock button.
                mView.updateBottomOperateZone(View.GONE, R.drawable.learn_course_sign_icon, getCourseSignText());
                updateBottomView(true);
            } else {
                mView.updateBottomOperateZone(View.VISIBLE, R.drawable.base_lock_course, getCourseBuyText());
                updateBottomView(false);
            }

            // The share bean is built inside shareFreePlaceView before the first-enter guide is
            // considered.
            shareFreePlaceView();
            showFirstEnterDialog();
        }
        // Sent on every successful detail query, including each re-query after a purchase.
        Tracker.Learn.course_detail_view(String.valueOf(mModel.getCourseId()), getCourseType(), mModel.getCourseName(),
                getCourseStage(), getPageType());
        // 这里开始查询签到信息
        mModel.queryCourseSignLogs();
    }

    /**
     * Fetches the free banner setting, unwraps it with RxHelper.handleResult and parses it into
     * EarlyLeanBannerBean. Only onNext acts, so a failed request or a failed parse leaves the
     * banner untouched.
     */
    private void queryBanner() {
        ServiceFactory.getServiceFactory().getEducationService().getCommonSetting(EducationCommonSettingReq.BannerResourceFree)
                .compose(RxHelper.handleResult())
                .map(data -> (EarlyLeanBannerBean)JSONUtils.parseObject(data, EarlyLeanBannerBean.class))
                .subscribe(new Observer<EarlyLeanBannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EarlyLeanBannerBean earlyLeanBannerBean) {
                        mView.updateBanner(earlyLeanBannerBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void queryCourseDetailFail(String errMsg) {
        if (this.mCanUpdateView) {
            mView.updateLoadState(-1);
            ToastUtils.toast(errMsg);
            mView.close();
        }
    }

    @Override
    public void queryAuditionPermissionSuccess() {
        // Permission is read from the model before the guard, but it is acted on only while the
        // view is alive.
        boolean isUnBuyUserPermission = mModel.getUnBuyUserPermission();
        if (this.mCanUpdateView) {
            // Without permission only a toast appears and no video starts. With permission the
            // video view is set up first, then play authority is requested, and its URL arrives in
            // queryPlayAuthoritySuccess.
            if (!isUnBuyUserPermission){
                ToastUtils.toast(mContext.getString(R.string.learn_course_audition_no_permission));
            } else {
                // 请求音视频，开始播放
                LearnCourseDetailResWrapper wrapper = new LearnCourseDetailResWrapper();
                wrapper.setCourseDetailResponse(mModel.getCourseDetailResponse());
                mView.updateTopVideo(wrapper);

                mModel.queryCourseVideoPlayAuthority();
            }
        }
    }

    @Override
    public void queryAuditionPermissionFail() {
        if (this.mCanUpdateView) {
            ToastUtils.toast(mContext.getString(R.string.learn_course_course_detail_fail));
            mView.close();
        }
    }


    @Override
    public void queryPlayAuthoritySuccess() {
        if (this.mCanUpdateView) {
            // Both the bought path and the audition path end here, and both take their URL from
            // getVideoAuditionUrl.
            mView.updateVideoUrl(mModel.getVideoAuditionUrl());
        }
    }

    @Override
    public void queryPlayAuthorityFail() {

    }


    @Override
    public void querySignLogSuccess(boolean canCountPicture, int signLogCount) {
        if (this.mCanUpdateView) {
            // 更新签到总量也意味着更新了列表项
            mView.updateCourseSignList(signLogCount);
        }
    }

    @Override
    public void querySignLogFail() {

    }

    @Override
    public void queryMoreSignLogSuccess() {
        // The refresh state is cleared on success and on failure alike, so the load-more indicator
        // always stops.
        mView.updateRefreshState(false);
    }

    @Override
    public void queryMoreSignLogFail(String errMsg) {
        mView.updateRefreshState(false);
    }

    @Override
    public void onBottomItemClick() {
        // A bought course records a sign event and opens the post editor through jumpOld.
        // Otherwise the unlock click is tracked with source 3 and the year-card page opens on the
        // top activity.
        if (mModel.isBuy()) {
            Tracker.Learn.course_sign(String.valueOf(mModel.getSubjectId()), mModel.getSubjectName(), String.valueOf(mModel.getCourseId()), mModel.getCourseName());
            jumpOld();
        } else {
            Tracker.Learn.unlockCourseClick(3);
            // 跳转年卡购买页
            ARouterEx.Learn.skipToYearCardH5Activity("").navigation(ActivityUtils.getTopActivity());
        }
    }
    /**
     * Opens post release with bizType 2 and the current subject and course ids, so the new post is
     * tied to this course.
     */
    private void jumpOld() {
        //去发帖
        new PostReleaseParams.Builder()
                .bizType(2)
                .subjectId(mModel.getSubjectId())
                .courseId(mModel.getCourseId())
                .build()
                .post();
    }

    @Override
    public void loadMoreCourseSignLog() {
        // 加载更多签到记录
        mModel.queryMoreCourseSignLogs();
    }

    @Override
    public void refreshCourseSignLog() {
        // 更新signList
        mModel.refreshSignLogs();
    }

    @Override
    public void onUserBuyComplete(Event event) {
        // Only the exact action string matches. After a purchase the detail is queried again so
        // that buy-dependent state can be redrawn.
        if (this.mCanUpdateView && event.getAction().equals("com.ngmm.action_learn_pay_sucess")) {
            mModel.queryCourseDetail();
        }
    }

    @Override
    public void onUserSignSuccess(LearnSignSuccessEvent event) {
        // Not guarded; the resulting count reaches the view through queryAndGetNewSignSuccess,
        // which is guarded.
        mModel.queryAndGetNewSign();
    }

    @Override
    public void onSignLogLike(PostLikeStatusEvent event) {
        long postId = event.getPostId();
        boolean isLike = event.isLike();
        mModel.updateSignLogByPostId(postId, isLike);
    }

    @Override
    public void onPostCommentChange(PostCommentStatusEvent event) {
        long postId = event.getPostId();

        // An added comment passes true and a deleted one passes false; an event that is neither is
        // ignored.
        if (event.isAdd()) {
            mModel.updateSignLog(true, postId);
        } else if (event.isDelete()) {
            mModel.updateSignLog(false, postId);
        }
    }

    @Override
    public void updateSignByPostIdSuccess() {
        mView.updateCourseSignList(mModel.getTotalSignLogCount());
    }

    @Override
    public List<SignLogBean> getSignBeanList() {
        return mModel.getSignBeanList();
    }

    private String getCourseBuyText(){
        return mContext.getString(R.string.learn_course_learn_bottom_operate_unlock);
    }

    private String getCourseSignText(){
        return mContext.getString(R.string.learn_course_learn_bottom_operate_sign);
    }


    @Override
    public void queryRelativeItemCoursePlayAuthorityFail(int bizCode, String errMsg) {
        // This business code alone opens the audition-to-buy view; any other code shows the
        // server's message as a toast.
        if (bizCode == 13751001) {
            if (this.mCanUpdateView) {
                // 当前无权限查看该课程的试听内容，弹待购买界面
                mView.showAuditionToBuyView();
            }
        } else {
            if (this.mCanUpdateView) {
                mView.showToast(errMsg);
            }
        }
    }

    @Override
    public void queryRelativeItemCourseAuditionPermissionSuccess(boolean reallyHasPermission, long courseId) {
        if (this.mCanUpdateView) {
            // A granted permission navigates to that course's detail page; a denied one opens the
            // buy prompt instead.
            if (reallyHasPermission) {
                ARouterEx.Learn.skipToLearnCourseDetail(mModel.getSubjectId(), courseId).navigation(ActivityUtils.getTopActivity());
            } else {
                mView.showAuditionToBuyView();
            }
        }
    }

    @Override
    public void queryRelativeItemCourseAuditionPermissionFail(String errMsg) {
        if (this.mCanUpdateView) {
            mView.showToast(errMsg);
        }
    }

    @Override
    public void queryAndGetNewSignSuccess(int totalSignLog) {
        if (this.mCanUpdateView) {
            mView.updateCourseSignList(totalSignLog);
        }
    }

    @Override
    public void queryRelativeItemCoursePlayAuthoritySuccess(long courseId) {
        if (this.mCanUpdateView) {
            ARouterEx.Learn.skipToLearnCourseDetail(mModel.getSubjectId(), courseId).navigation(ActivityUtils.getTopActivity());
        }
    }

    @Override
    public void updatePostCommentSuccess() {
        mView.updateCourseSignList(mModel.getTotalSignLogCount());
    }

    @Override
    public void auditionBuyClick() {
        Tracker.Learn.unlockCourseClick(4);
    }

    @Override
    public void onRelativeItemClick(int position, long courseId) {
        // courseName stays empty if the position lies outside the list, and the exception is
        // caught so the click is still tracked.
        String courseName = "";
        try {
            courseName = mModel.getRelativeCourseList().get(position).getCourseName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Tracker.Learn.relative_course_click(getPageType(), position, String.valueOf(mModel.getSubjectId()),
                mModel.getSubjectName(), String.valueOf(courseId), courseName);

        // Bought users navigate straight away, while unbought users have the target looked up by
        // id in the related list.
        if (mModel.isBuy()) {
            // 已购用户，如果有该课程，直接跳转即可
            ARouterEx.Learn.skipToLearnCourseDetail(mModel.getSubjectId(), courseId).navigation(ActivityUtils.getTopActivity());
        } else {
            // 未购用户，需查询关联课程是否能够自行播放
            List<CourseRelativeItemBean> relativeCourseList = mModel.getRelativeCourseList();
            // An empty list means no item can match, so nothing happens.
            if (relativeCourseList.size() < 1) {
                return;
            }
            // The loop does not stop at the first match, so each entry with this id triggers its
            // own action; an id matching no entry does nothing.
            for (CourseRelativeItemBean courseRelativeItemBean : relativeCourseList) {
                if (courseRelativeItemBean.getCourseId() == courseId) {
                    if (courseRelativeItemBean.isContainVideo()) {
                        // The play-authority result comes back through
                        // queryRelativeItemCoursePlayAuthoritySuccess or Fail, which navigate,
                        // show the buy view or show a toast.
                        mModel.queryRelativeItemCoursePlayAuthority(courseId);
                    } else {
                        ARouterEx.Learn.skipToLearnCourseDetail(mModel.getSubjectId(), courseId).navigation(ActivityUtils.getTopActivity());
                    }
                }
            }
        }
    }

    @Override
    public void likePost(long postId, long authorId, int postType, boolean isLike) {
        mModel.postLike(postId, authorId, postType, isLike);
    }


    @Override
    public void shareSignLogs(long postId, long authorId, String title, String coverUrl) {
        // For day 5 the title ends with 第5天. A negative day, such as -1, falls back to the bare
        // brand title.
        long signLogDay = mModel.getSignDayByPostId(postId);
        String shareTitle = "年糕妈妈早教｜我陪孩子边玩边学的第" + signLogDay + "天";
        if (signLogDay < 0) {
            shareTitle = "年糕妈妈早教";
        }
        String shareDesc = title;
        // The share link is the app host followed by app/postshare/ and the post id.
        String shareUrl = AppUrlAddress.getAppHostUrl() + "app/postshare/" + postId;
        // The generated title goes in as prepareShareSignLogs' title, and the post title goes in
        // as its shareTitle.
        prepareShareSignLogs(postId, authorId, shareTitle, shareDesc, shareUrl, coverUrl);
    }

    @Override
    public void learnShare(Activity activity, int type) {
        ARouterEx.Learn.skipToShareActivity(type, mModel.getCourseName(), mModel.getCourseId()).navigation(activity);
    }

    @Override
    public void onSignDialogClick() {
        SharePreferenceUtils.recordSignNoticeDialogConfirm();
    }

    @Override
    public void upVote() {
        // The review event is posted before the rate request and does not wait for its response.
        RateReq req = ReviewUtil.createEarlyLearnLikeReq(mModel.getCourseId(), mModel.getCourseName());
        ReviewUtil.postReviewEvent(req);
        ServiceFactory.getServiceFactory().getKnowledgeService().rate(req).compose(RxHelper.handleResult()).subscribe(new HttpRxObserver<RateRes>("ReviewUtil.createEarlyLearnLikeReq rate") {
            @Override
            public void success(RateRes data) {
                boolean show = false;
                // The store-rating dialog is allowed only when the server flags
                // containAppStoreRate as 1 and ReviewUtil permits it; the show time is then
                // recorded. showUpVoteDialog is called with the result either way, and failures
                // are ignored.
                if (data.getContainAppStoreRate() == 1) {
                    if (ReviewUtil.canShowVoteDialog()) {
                        ReviewUtil.recordShowTime(System.currentTimeMillis());
                        show = true;
                    }
                }
                mView.showUpVoteDialog(show);
            }

            @Override
            public void fail(Throwable e) {

            }

            @Override
            public void start(Disposable d) {

            }
        });
    }

    @Override
    public void downVote() {
        ARouterEx.Base.skipToDownVote(mModel.getCourseId(), 1, 3, mModel.getCourseName()).navigation(ActivityUtils.getTopActivity());
    }

    public void shareFreePlaceView() {
        // Shows the free-share view and stores a share bean on the model, which getShareFreeBean
        // later returns.
        if (mModel.isBuy() && mModel.containsVideo()) {
            mView.showFreePlaceView();

            setShareFreeBean();
        }
    }

    private void showFirstEnterDialog(){
        // The guide appears only when isFirstEnterEarlyLearnPage returns false and the course is
        // bought and has video.
        if (!SharePreferenceUtils.isFirstEnterEarlyLearnPage() && mModel.isBuy() && mModel.containsVideo()){
            mView.showFirstEnterGuide();
        }
    }

    private void setShareFreeBean(){
        CourseLearnShareFreeBean shareFreeBean = new CourseLearnShareFreeBean();
        shareFreeBean.setName(mModel.getCourseName());
        shareFreeBean.setImageUrl(mModel.getCoursePreViewPath());
        shareFreeBean.setCourseId(mModel.getCourseId());
        shareFreeBean.setSubjectId(mModel.getSubjectId());
        shareFreeBean.setCoursePhase(mModel.getCoursePhase());
        shareFreeBean.setPhaseMonth(mModel.getPhaseMonth());
        mModel.setShareFreeBean(shareFreeBean);
    }

    @Override
    public void onReviewEvent(ReviewEvent reviewEvent) {
        int reviewType = reviewEvent.getReviewType();
        // Events for other course ids are ignored. Types 1 and 2 store a non-zero rateStatus and
        // hide the rate prompt, so a later updateBottomView also computes 0.
        if (reviewEvent.getId() == mModel.getCourseId()) {
            if (reviewType == 1) {
                mModel.getCourseDetailResponse().setRateStatus(1);
                mView.updateBottomRateView(true, 0);
            } else if (reviewType == 2) {
                mModel.getCourseDetailResponse().setRateStatus(2);
                mView.updateBottomRateView(true, 0);
            }
        }
    }

    /**
     * The share action is tracked first. The cover is then loaded as a 200 by 200 bitmap, and the
     * share dialog opens only from onResourceReady, so it never appears without the bitmap.
     */
    private void prepareShareSignLogs(final long postId, final long authorId, final String title, final String shareTitle, final String shareUrl, final String bitmapUrl) {
        CommonLearnSignBean.Builder builder = new CommonLearnSignBean.Builder();
        builder.action("打卡_分享")
                .fromType("早教课程详情页_已购")
                .extra("分享的记录id = " + postId + " 作者id = " + authorId);
        Tracker.App.learnSignTracker(builder.build());


        Glide.with(mContext).asBitmap().load(bitmapUrl).into(new CustomTarget<Bitmap>(200, 200) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mView.showShareDialog(postId, authorId, title, shareTitle, shareUrl, bitmapUrl, resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }


    @Override
    public void sharePostCover(long postId, long authorId, String title, String userName, String headUrl) {
        long currentUserId = LoginUtils.getUserId();
        // The result page gets type 21 when the current user wrote the post and 4 for anyone
        // else's post.
        ARouterEx.Post.skipToPostResultActivity(title, userName, headUrl, postId, authorId, currentUserId == authorId ? 21 : 4).navigation(ActivityUtils.getTopActivity());
    }

    @Override
    public long getCourseId() {
        return mModel.getCourseId();
    }


    @Override
    public boolean isBuy() {
        return mModel.isBuy();
    }

    @Override
    public CourseLearnShareFreeBean getShareFreeBean() {
        return mModel.getShareFreeBean();
    }

    @Override
    public boolean isFreeShare() {
        return hasFreeCourse;
    }

    private String getPageType(){
        return mModel.isBuy() ? "正式" : "试听";
    }

    /**
     * Phases 1, 2 and 3 map to opening, main lesson and ending labels; any other phase gives an
     * empty string to the tracker.
     */
    private String getCourseStage() {
        int coursePhase = mModel.getCoursePhase();
        String courseStage = "";

        if (coursePhase == 1) {
            courseStage = "开场";
        } else if (coursePhase == 2) {
            courseStage = "正课";
        } else if (coursePhase == 3) {
            courseStage = "结束";
        }
        return courseStage;
    }

    private String getCourseType(){
        return mModel.isBuy() ? "正式" : "试听";
    }

    /**
     * The prompt flag is 1 only when a response exists with isBuy 1, rateSwitch 1 and rateStatus
     * 0. For example, rateStatus 1 after an up-vote gives 0. The isBuy argument is passed through
     * unchanged as the first value.
     */
    private void updateBottomView(boolean isBuy) {
        CourseDetailResponse courseDetailResponse = mModel.getCourseDetailResponse();
        boolean show = false;
        if (courseDetailResponse != null) {
            if (courseDetailResponse.getIsBuy() == 1 && courseDetailResponse.getRateSwitch() == 1 && courseDetailResponse.getRateStatus() == 0) {
                show = true;
            }
        }

        boolean finalShow = show;
        mView.updateBottomRateView(isBuy, finalShow ? 1 : 0);
    }

}
