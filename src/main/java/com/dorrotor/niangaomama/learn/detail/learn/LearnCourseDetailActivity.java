/*
 * Runs the early-learning course detail screen and acts as the view for one of three presenters,
 * chosen once from the "view_type" intent extra. Data flows presenter to screen: the presenter
 * calls the IView methods here to fill the title area, video player, banner, bottom bar and the
 * sign-log section, while taps, EventBus events and lifecycle calls are forwarded back to it. The
 * page body is built from five sub-adapters that are given the presenter's relative-course and
 * sign-log lists once, then refreshed only by notify calls. The presenter must exist before
 * decorateView runs, and the adapters must exist before presenter.onCreate starts pushing data.
 */
package com.dorrotor.niangaomama.learn.detail.learn;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.actions.Event;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.event.post.LearnSignSuccessEvent;
import com.dorrotor.base_lib.event.status.PostCommentStatusEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.learn.SimpleControlManager;
import com.dorrotor.base_lib.module.LearnSignMissionUtil;
import com.dorrotor.base_lib.net.res.learn.CourseDetailResponse;
import com.dorrotor.base_lib.net.res.learn.EarlyLeanBannerBean;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.net.res.learn.TrialCourseDetailRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonLearnSignBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AgeUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.DialogStyle1;
import com.dorrotor.base_lib.widget.dialog.vote.LikeGuideDialog;
import com.dorrotor.base_lib.widget.dialog.vote.ThankToReviewDialog;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.sharefree.FreeShareLearnDialog;
import com.dorrotor.lib.video.expand.player.EvaluationPlayerCreator;
import com.dorrotor.lib.video.expand.player.LearnPlayerCreator;
import com.dorrotor.lib.video.expand.player.TrialCourseDetailPlayerCreator;
import com.dorrotor.niangaomama.learn.detail.base.BaseCourseActivity;
import com.dorrotor.niangaomama.learn.detail.base.CourseBaseTitleView;
import com.dorrotor.niangaomama.learn.detail.learn.adapter.CourseLearnLogEmptyAdapter;
import com.dorrotor.niangaomama.learn.detail.learn.adapter.CourseLearnLogTopAdApter;
import com.dorrotor.niangaomama.learn.detail.learn.adapter.CourseLearnRelativeAdapter;
import com.dorrotor.niangaomama.learn.detail.learn.adapter.EarlyLearnGuideAdapter;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseLearnShareFreeBean;
import com.dorrotor.niangaomama.learn.detail.learn.bought.BoughtLearnPresenter;
import com.dorrotor.niangaomama.learn.detail.learn.evaluate.EvaluateLearnPresenter;
import com.dorrotor.niangaomama.learn.detail.learn.trial.TrialLearnPresenter;
import com.dorrotor.niangaomama.learn.index.record.component.CSignLogsItemAdapter;
import com.dorrotor.niangaomama.learn.index.record.component.CSignLogsItemListener;
import com.dorrotor.niangaomama.learn.index.record.component.item.CSignLogsPictureListener;
import com.dorrotor.niangaomama.learn.sign.PostSignDialog;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed as both the item listener and the picture listener to CSignLogsItemAdapter, so sign-log
 * row taps arrive at the IView methods below.
 */
public class LearnCourseDetailActivity extends BaseCourseActivity implements
        LearnCourseDetailContract.IView, CSignLogsItemListener, CSignLogsPictureListener {
    /**
     * Assigned exactly once in onCreate and never null afterwards; every lifecycle callback, event
     * handler and click here dereferences it without a check.
     */
    public LearnCourseDetailContract.IPresenter mPresenter;

    private CSignLogsItemAdapter mCSignLogsItemAdapter;
    private PostSignDialog mPostSignDialog;
    private CourseLearnLogTopAdApter mCourseLearnLogTopAdApter;//发表看法头
    private CourseLearnLogEmptyAdapter mCourseLearnLogEmptyAdapter;//记录为空View
    private CourseLearnRelativeAdapter mCourseLearnRelativeAdapter;
    private EarlyLearnGuideAdapter mEarlyLearnGuideAdapter;

    /**
     * Set by onVideoPlayComplete and never reset in this class, so once any playback finishes it
     * stays true for the life of this activity and is reported through isVideoPlayComplete.
     */
    private boolean mIsVideoPlayedComplete = false;
    private ShareDialog mShareDialog;
    /**
     * 当前课程是否是测评课程
     */
    private boolean isEvaluationCourse = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusX.register(this);

        // view_type: 2 测评，3 试学，其余为已购
        int viewType = getIntent().getIntExtra("view_type", 1);
        // A missing extra falls back to 1, which takes the bought branch; for example view_type 3
        // builds TrialLearnPresenter and 5 builds BoughtLearnPresenter. The evaluation presenter
        // receives the activity itself as its context, the other two receive the application
        // context.
        isEvaluationCourse = viewType == 2;
        if (isEvaluationCourse) {
            mPresenter = new EvaluateLearnPresenter(this, this);
        } else if (viewType == 3) {
            mPresenter = new TrialLearnPresenter(getApplicationContext(), this);
        } else {
            mPresenter = new BoughtLearnPresenter(getApplicationContext(), this);
        }
        // Must follow presenter creation because decorateView reads the presenter's lists, and
        // must precede mPresenter.onCreate so any view callbacks it triggers find the adapters
        // already built.
        decorateView();
        mPresenter.onCreate(getIntent());
    }


    @Override
    protected void onResume() {
        // Mission flags, bought state or orientation may have changed while the screen was hidden,
        // so the guide visibility is recomputed on each resume.
        super.onResume();
        //恢复判断引导入口
        updateSignGuide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the activity is torn down so no @Subscribe handler below reaches the
        // presenter once it is destroyed.
        EventBusX.unregister(this);
        mPresenter.onDestroy();
    }

    /**
     * Every review event reaches the presenter first; the thank-you dialog is shown only for
     * review type 2 about this course. Example: type 2 with id 15 while getCourseId() is 15 shows
     * style 2; id 16 or type 1 stops after the presenter call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewEvent(ReviewEvent reviewEvent) {
        mPresenter.onReviewEvent(reviewEvent);
        if (reviewEvent.getReviewType() != 2) {
            return;
        }

        if (reviewEvent.getId() != mPresenter.getCourseId()) {
            return;
        }
        new ThankToReviewDialog(this).showStyle(2);
    }


    @Override
    protected void goBack() {
        onBackPressed();
    }

    @Override
    protected void onBeforeBackPressed() {
        super.onBeforeBackPressed();
        // The presenter is torn down here when leaving by back, and onDestroy above calls
        // mPresenter.onDestroy again afterwards, so presenter teardown runs on both paths.
        mPresenter.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBuyComplete(Event event) {
        mPresenter.onUserBuyComplete(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSignSuccess(LearnSignSuccessEvent event) {
        mPresenter.onUserSignSuccess(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignLogLike(PostLikeStatusEvent event) {
        mPresenter.onSignLogLike(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostCommentChange(PostCommentStatusEvent event) {
        mPresenter.onPostCommentChange(event);
    }

    @Override
    protected void updateViewByOrientation(int orientation) {
        mPresenter.onOrientationChange(orientation);
    }

    private void decorateView() {
        // Paging is driven by the presenter; enableLoadMore returns true and enableRefresh false,
        // so load-more is the only pull gesture this page offers.
        setLoadMoreListener(() -> mPresenter.loadMoreCourseSignLog());

        //往势里面添加数据的adapter
        mCourseLearnRelativeAdapter = new CourseLearnRelativeAdapter(this);
        mCourseLearnRelativeAdapter.setOnItemClickListener((position, relativeCourse) -> {
            mPresenter.onRelativeItemClick(position, relativeCourse);
        });
        mEarlyLearnGuideAdapter = new EarlyLearnGuideAdapter(this);

        // The relative-course and sign-log lists are handed to their adapters only here; later
        // updates such as updateRelativeCourse and updateCourseSignList just call
        // notifyDataSetChanged without setting them again.
        mCourseLearnRelativeAdapter.setRelativeCourseList(mPresenter.getRelativeCourseList());
        mCourseLearnLogTopAdApter = new CourseLearnLogTopAdApter(this);
        mCSignLogsItemAdapter = new CSignLogsItemAdapter(this, true, this, this);
        // The cast requires getSignBeanList to return an ArrayList at runtime, otherwise a
        // ClassCastException is thrown during onCreate.
        mCSignLogsItemAdapter.setSignLogList((ArrayList<SignLogBean>) mPresenter.getSignBeanList());
        mCourseLearnLogEmptyAdapter = new CourseLearnLogEmptyAdapter(this);

        addSubAdapter(mCourseLearnRelativeAdapter);//相关课程记录
        addSubAdapter(mEarlyLearnGuideAdapter);//试学询问引导
        addSubAdapter(mCourseLearnLogTopAdApter);//发表看法数量头
        addSubAdapter(mCSignLogsItemAdapter);//看法列表
        addSubAdapter(mCourseLearnLogEmptyAdapter);//空记录显示
        // The bottom bar and signClick both end in onBottomItemClick, so the two entry points
        // behave the same.
        mBottomOperateZone.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                mPresenter.onBottomItemClick();
            }
        });
    }

    /*********************************** IView 实现begin ******************************************************/
    @Override
    public void openPersonalPage(long userId) {
        ARouterEx.Person.skipToPersonPage(userId).navigation();
    }

    @Override
    public void openPostPageAndComment(long postId) {
        ARouterEx.Home.skipToArticlePage(postId)
                .navigation();
    }

    @Override
    public void setLikePost(long postId, long beLikedUserId, int itemPos, boolean isLiked) {
        // The row position is passed through so the presenter can tell which item's like state
        // changed.
        mPresenter.likePost(postId, beLikedUserId, itemPos, isLiked);
    }

    @Override
    public void openPreviewPicturePage(int currentItem, List<String> itemPaths) {
        // Same runtime requirement as in decorateView: itemPaths must be an ArrayList or the cast
        // throws.
        ARouterEx.Base.skipToPreviewImageActivity(currentItem, (ArrayList<String>) itemPaths)
                .navigation();
    }

    @Override
    public void shareSignLogs(long postId, long beLikedUserId, String postTitle, String postDesc) {
        mPresenter.shareSignLogs(postId, beLikedUserId, postTitle, postDesc);

    }

    @Override
    public void updateLoadState(int loadState) {
        // Maps -1 to the error page and 1 to the content page; 0 and any other value leave the
        // page as it is. The sign guide is recomputed in every case, for example after a 2 as
        // well.
        switch (loadState) {
            case -1:
                showError();
                break;
            case 1:
                showContent();
                break;
            case 0:
            default:
                break;
        }
        updateSignGuide();
    }

    @Override
    public void updateCourseName(String courseName) {
        setCourseName(courseName);
    }

    @Override
    public void updateBanner(EarlyLeanBannerBean earlyLeanBannerBean) {
        // The banner is pushed into the base-info adapter from the base class, and the whole
        // adapter is redrawn because no item position is known.
        mCourseBaseInfoAdapter.updateBanner(earlyLeanBannerBean);
        mCourseBaseInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRelativeCourses(boolean show) {
        // The null checks cover calls that arrive before decorateView has created the adapters.
        if (mCourseLearnRelativeAdapter != null)
            mCourseLearnRelativeAdapter.updateShowState(show);
    }

    @Override
    public void showGuideView(boolean show) {
        if (mEarlyLearnGuideAdapter != null)
            mEarlyLearnGuideAdapter.updateShowState(show);
    }

    @Override
    public void showViewMoreTrial(boolean show) {
        mViewMoreTrial.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLogInfo(boolean show) {
        // The header, list and empty view are switched together so the sign-log section is either
        // fully shown or fully hidden.
        if (mCourseLearnLogTopAdApter != null) {
            mCourseLearnLogTopAdApter.updateShow(show);
            mCourseLearnLogTopAdApter.notifyDataSetChanged();
        }
        if (mCSignLogsItemAdapter != null) {
            mCSignLogsItemAdapter.updateShow(show);
            mCSignLogsItemAdapter.notifyDataSetChanged();
        }
        if (mCourseLearnLogEmptyAdapter != null) {
            mCourseLearnLogEmptyAdapter.updateShow(show);
            mCourseLearnLogEmptyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateCourseDesc(String courseDesc) {
        // courseDesc is not rendered directly; it is turned into a learn-course-detail URL and
        // loaded as rich content.
        loadCourseAppRichDesc(AppUrlAddress.getLearnCourseDetail(courseDesc));
    }

    @Override
    public void updateRelativeCourse(int position) {
       // The position argument is not used; the whole relative-course adapter is redrawn.
       mCourseLearnRelativeAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateCourseSignList(int signCount) {
        // The header shows the server-side total signCount in formatted form, while the empty view
        // receives the number of logs actually loaded. Example: signCount 12000 with no page
        // loaded yet gives the header the formatted 12000 and the empty adapter a count of 0.
        List<SignLogBean> signlist = mPresenter.getSignBeanList();
        String countString = NumberFormatterUtils.formatNumToWanType(signCount);
        mCourseLearnLogTopAdApter.setCountString(countString);
        mCourseLearnLogEmptyAdapter.updateCount(signlist.size());
        mCourseLearnLogTopAdApter.notifyDataSetChanged();
        mCSignLogsItemAdapter.notifyDataSetChanged();
        mCourseLearnLogEmptyAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateBottomOperateZone(int isBuy, int resId, String text) {
        // isBuy goes straight into setVisibility, so callers must pass View.VISIBLE, INVISIBLE or
        // GONE rather than a 0/1 bought flag.
        mBottomOperateContainer.setVisibility(isBuy);
        setBottomOperateText(text);
        setBottomOperateImg(resId);
    }

    @Override
    public void close() {
        // Skips finish when the activity is already destroyed, so a late presenter callback does
        // nothing.
        if (ActivityUtils.isDestroy(LearnCourseDetailActivity.this)) {
            return;
        }
        finish();
    }

    @Override
    public void updateTopView(String title, String cover, boolean isVideoView) {
        // A video header shows only the null-safe title; an image header shows only the cover.
        // Each call switches the title view type to match.
        if (isVideoView) {
            setTitle(StringUtils.notNullToString(title));
            mImageTitleView.setTitleType(CourseBaseTitleView.TYPE_VIDEO);
        } else {
            displayImage(cover);
            mImageTitleView.setTitleType(CourseBaseTitleView.TYPE_IMG);
        }
    }

    @Override
    public void updateTopVideo(LearnCourseDetailResWrapper resWrapper) {
        // A course detail response selects the bought or evaluation player; otherwise the trial
        // response is read without a null check, so the wrapper must carry one of the two.
        if (resWrapper.getCourseDetailResponse() != null) {
            CourseDetailResponse response = resWrapper.getCourseDetailResponse();
            String courseTitle = response.getCourseName();
            String frontCover = response.getFrontCover();
            if (isEvaluationCourse) {
                // Both branches pass the same course fields, differing only in creator type and in
                // how the ids become strings; the bought flag is true only when getIsBuy() is
                // exactly 1.
                EvaluationPlayerCreator creator = new EvaluationPlayerCreator(response.getSubjectId() + "", response.getSubjectName(), response.getCourseId(), response.getCourseName(), response.getIsBuy() == 1);
                displayVideo(frontCover, courseTitle, creator,commonPlayCourseBeanBuilder(response));
            } else {
                LearnPlayerCreator creator = new LearnPlayerCreator(String.valueOf(response.getSubjectId()), response.getSubjectName(), String.valueOf(response.getCourseId()), response.getCourseName(), response.getIsBuy() == 1);
                displayVideo(frontCover, courseTitle, creator,commonPlayCourseBeanBuilder(response));
            }
        } else {
            TrialCourseDetailRes trialRes = resWrapper.getTrialCourseDetailRes();
            String courseTitle = trialRes.getCourseName();
            String frontCover = trialRes.getFrontCover();
            // Stays null if building throws, and displayVideo then receives null for its tracking
            // bean.
            CommonPlayCourseBean.Builder builder = null;
            try {
                 builder = new CommonPlayCourseBean.Builder()
                        .courseTitle(trialRes.getSubjectName())
                        .courseId(String.valueOf(trialRes.getSubjectId()))
                        .lessonTitle(trialRes.getCourseName())
                        .lessonId(String.valueOf(trialRes.getCourseId()))
                        .courseProperty("试学")
                        .columnName("早教课程")
                        .nativePageName("早教课程视频详情页");
            } catch (Exception e) {
                e.printStackTrace();
            }

            TrialCourseDetailPlayerCreator creator = new TrialCourseDetailPlayerCreator(trialRes.getSubjectId(), trialRes.getSubjectName(), trialRes.getCourseId(), trialRes.getCourseName(), trialRes.getIsBuy() == 1);
            displayVideo(frontCover, courseTitle, creator,builder);
        }
    }

    /**
     * Builds the playback-tracking bean for bought and evaluation courses and returns null if
     * building throws. getIsBuy() of 1 tags the course as formal; 0 or any other value tags it as
     * trial.
     */
    private CommonPlayCourseBean.Builder commonPlayCourseBeanBuilder(CourseDetailResponse response){
        try {
            return new CommonPlayCourseBean.Builder()
                    .courseTitle(response.getSubjectName())
                    .courseId(String.valueOf(response.getSubjectId()))
                    .lessonTitle(response.getCourseName())
                    .lessonId(String.valueOf(response.getCourseId()))
                    .courseProperty(response.getIsBuy() == 1 ? "正式" : "试学")
                    .columnName("早教课程")
                    .nativePageName("早教课程视频详情页");
        } catch (Exception e) {
           e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enableRefresh() {
        return false;
    }

    @Override
    public View generateMultiStatusPage() {
        // Returning null here and from getRetryAction means this activity supplies no custom
        // status page or retry action.
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    @Override
    public void showFirstEnterGuide() {
    }

    @Override
    public void showFreePlaceView() {
    }

    /**
     * Built lazily on the first audition-limit call and reused, so its text and listener are fixed
     * from the first build.
     */
    public DialogStyle1 mUpperLimitAuditionDialog;

    @Override
    public void showAuditionToBuyView() {
        if (mUpperLimitAuditionDialog == null) {
            mUpperLimitAuditionDialog = new DialogStyle1.Builder(this)
                    .setConfirmDesc("每个用户最多只能试听4节，您已达到试听上限，购买解锁后可以继续学习哦！")
                    .setHasIcon(true).setIconResId(R.drawable.base_lock_course)
                    .setDesc("解锁课程")
                    .setWindowHeight(193)
                    .setOnDialogListener(new DialogStyle1.OnDialogListener() {
                        @Override
                        public void click() {
                            // Dismisses first so the dialog is not left over the H5 page, tells
                            // the presenter about the buy tap, then navigates with an empty
                            // argument.
                            if (mUpperLimitAuditionDialog.isShowing()) {
                                mUpperLimitAuditionDialog.dismiss();
                            }
                            mPresenter.auditionBuyClick();
                            //跳转到年卡h5课程页
                            ARouterEx.Learn.skipToYearCardH5Activity("")
                                    .navigation();
                        }

                        @Override
                        public void dismiss() {
                        }
                    }).build();
        }
        mUpperLimitAuditionDialog.show();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.toast(message);
    }

    @Override
    public void updateRefreshState(boolean isFinish) {
        setSmartRefreshLayoutLoadingState(isFinish);
    }

    @Override
    public void showShareDialog(long courseLogId, long userId, String shareTitle, String shareContent, String url, String bannerUrl, Bitmap bitmap) {
        // The dialog is rebuilt whenever it is not showing, so the share params and listener
        // capture the current call's arguments.
        if (mShareDialog == null || !mShareDialog.isShowing()) {
            mShareDialog = new ShareDialog.Builder(this)
                    .setShareItems("wxSession",
                            "wxTimeline",
                            "createCover",
                            "copyLink")
                    .setShareLinkParams(new ShareLinkParams(shareTitle,
                            shareContent,
                            url,
                            bitmap))
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void sharePostCover(String cover) {
                            /*分享图片需要使用图片*/
                            mPresenter.sharePostCover(courseLogId, userId, shareTitle, shareContent, bannerUrl);
                        }

                        @Override
                        public void startShare(String channel, String url) {
                            // The share mission is reported only when the viewer owns the log and
                            // the channel is one of the two WeChat labels; other channels or other
                            // users' logs report nothing.
                            if (LoginUtils.getUserId() == userId) {
                                if (channel.equals("微信") || channel.equals("朋友圈")) {
                                    /*打卡动作*/
                                    new CommonLearnSignBean.Builder()
                                            .action("打卡_分享")
                                            .fromType("早教课程详情页")
                                            .extra("articleUserId = " + userId + " 分享至 -> " + channel);
                                    LearnSignMissionUtil.missionShareSuccess(LearnCourseDetailActivity.this, 3,
                                            courseLogId, null);
                                }
                            }
                        }
                    })
                    .build();
        }
        // If the dialog was already showing, the rebuild above was skipped and this call's
        // arguments are dropped in favour of the open dialog.
        if (!mShareDialog.isShowing()) {
            mShareDialog.show();
        }
    }

    @Override
    public long getVideoPlayTime() {
        // Falls back to 1 when reading the position throws, for example when the video view is not
        // available, so callers get a positive value rather than an exception.
        long currentTime = 1;
        try {
            currentTime = nicoVideoSeekbarView.getVideoView().getCurrentPositionWhenPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentTime;
    }

    @Override
    protected void onVideoPlayComplete() {
        super.onVideoPlayComplete();
        mIsVideoPlayedComplete = true;
    }

    @Override
    public  boolean isVideoPlayComplete(){
        return mIsVideoPlayedComplete;
    }


    @Override
    public void showNoticeDialog(String signDialogText) {
        // Created once with the first signDialogText; later calls reuse that dialog, so a
        // different text passed later is not shown.
        if (null == mPostSignDialog) {
            mPostSignDialog = new PostSignDialog(this, signDialogText,
                    () -> mPresenter.onSignDialogClick());
        }

        if (!mPostSignDialog.isShowing()) {
            mPostSignDialog.show();
        }
    }

    @Override
    public void updateVideoUrl(String videoUrl) {
        updateTvPlayUrl(videoUrl);
    }

    @Override
    protected void goShare() {
        // The manual share passes 2 and the share after video completion passes 3, so the
        // presenter can tell the two entry points apart.
        mPresenter.learnShare(this,2);
    }

    @Override
    protected void goShareOnVideoComplete(){
        mPresenter.learnShare(this,3);
    }

    @Override
    public void showFreeShareDialog() {
        CourseLearnShareFreeBean shareFreeBean = mPresenter.getShareFreeBean();
        // The null check comes first so the later getters never run on a null bean; a missing
        // login or a zero course or subject id also ends with the failure toast.
        if (shareFreeBean == null || !LoginUtils.isLogin(this)  || shareFreeBean.getCourseId() == 0 || shareFreeBean.getSubjectId() == 0) {
            ToastUtils.toast(getString(R.string.learn_share_fail_toast));
            return;
        }
        // The Glide load is started only while the activity is alive; a destroyed activity gets
        // neither the image load nor the share dialog.
        if (!ActivityUtils.isDestroy(this)) {
            // The share thumbnail is requested at a width limited to 50dp converted to pixels.
            String url = AliOssPhotoUtils.limitWidthSize(shareFreeBean.getImageUrl(), ScreenUtils.dp2px(50));
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Sharing goes ahead on both outcomes; when the load fails the dialog
                            // is opened with a null bitmap.
                            startShareFree(resource, shareFreeBean);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            startShareFree(null, shareFreeBean);
                        }

                        // Required by CustomTarget; nothing is done because the bitmap is passed
                        // straight into the share dialog and not kept here.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
    }

    public void  startShareFree(Bitmap bitmap, CourseLearnShareFreeBean shareFreeBean) {
        //拼装文案
        String courseNameTitle = "";
        if (!TextUtils.isEmpty(shareFreeBean.getName())) {
            courseNameTitle = "《" + shareFreeBean.getName() + "》";
        }
        String title = "跟我一起玩亲子游戏" + courseNameTitle + "，我家宝宝很爱玩";
        StringBuilder sb = new StringBuilder();
        sb.append(courseNameTitle);
        sb.append("这个游戏很精彩，请你来免费听～");
        // The age phrase is appended only for a positive phaseMonth; 0 or a negative value ends
        // the text after the invitation sentence.
        if (shareFreeBean.getPhaseMonth() > 0) {
            sb.append("适合");
            sb.append(AgeUtils.countPhaseMouth(shareFreeBean.getPhaseMonth()));
            sb.append("的宝宝的亲子游戏");
        }
        // The free-listen link is built from the current user id plus the course and subject ids
        // that the guard above checked to be non-zero.
        String link = AppUrlAddress.getEarlyLearnShareFreeH5Url(LoginUtils.getUserId(this), shareFreeBean.getCourseId(), shareFreeBean.getSubjectId());
        ShareLinkParams shareLinkParams = new ShareLinkParams(title, sb.toString(), link, bitmap);
        FreeShareLearnDialog freeShareLearnDialog = new FreeShareLearnDialog.Builder(this)
                .setShareFromType(1) //设置分享类型
                .setShareLinkParams(shareLinkParams)
                .setShareShowView(shareFreeBean.getImageUrl(),
                        getString(R.string.base_learn_share_free),
                        null,
                        getString(R.string.base_learn_share_free_desc))
                .setShareListener(new FreeShareLearnDialog.ShareListener() {
                    @Override
                    public void shareSuccess() {
                        ToastUtils.toast("分享成功");
                    }

                    @Override
                    public void shareFail(String error) {
                        ToastUtils.toast(error);
                    }

                    @Override
                    public void shareWXSceneSession() {
                        // Tracks the chat share with the subject id as the course id, no second
                        // field, the course id as the episode id and the detail page as the
                        // source; the timeline branch differs only in its target label.
                        Tracker.Content.FreeListenShare(String.valueOf(shareFreeBean.getSubjectId()),//课程id
                                null, String.valueOf(shareFreeBean.getCourseId()),//单集id
                                "微信", //分享目标
                                "早教详情页");//分享类型
                    }

                    @Override
                    public void shareWXSceneTimeline() {
                        Tracker.Content.FreeListenShare(String.valueOf(shareFreeBean.getSubjectId()),//课程id
                                null, String.valueOf(shareFreeBean.getCourseId()),//单集id
                                "朋友圈", //分享目标
                                "早教详情页");//分享类型
                    }
                })
                .build();
        freeShareLearnDialog.show();
    }

    @Override
    public void updateBottomRateView(boolean isShow, int userRateResId) {
        // The show branch does not null-check mEarlyLearnBottomView, unlike the hide branch, and
        // redraws the buy bar with the presenter's current free-share flag.
        if (isShow) {
            updateBuyBottom(userRateResId, mPresenter.isFreeShare());
            mEarlyLearnBottomView.setVisibility(View.VISIBLE);
        } else {
            if (mEarlyLearnBottomView != null)
                mEarlyLearnBottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUpVoteDialog(boolean isPositive) {
        // A positive vote opens the store-rating guide and logs its popup; any other vote logs the
        // plain popup and shows the thank-you dialog in style 1.
        if(isPositive){
            Tracker.App.popupview("早教课程详情页", "评价AppStore弹框");
            final LikeGuideDialog likeGuideDialog = new LikeGuideDialog(this) {
                @Override
                protected void onCancel() {
                    // Logs the cancel only while the dialog's mIsCancel flag is false; the
                    // listener's onCancel below logs a separate 下次再说 choice.
                    if(!mIsCancel) {
                        Tracker.Review.popupClick("早教课程详情页", "取消");
                    }
                }
            };
            likeGuideDialog.setClickListener(new LikeGuideDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    Tracker.Review.popupClick("早教课程详情页", "立即前往");
                }

                @Override
                public void onCancel() {
                    Tracker.Review.popupClick("早教课程详情页", "下次再说");
                }
            });
            likeGuideDialog.show();
        }else {
            Tracker.App.popupview("早教课程详情页", "评价普通弹框");
            new ThankToReviewDialog(this).showStyle(1);
        }
    }

    /**
     * All five conditions must hold: portrait, both mission flags set, not an evaluation course
     * and bought. Example: a bought course in landscape hides the guide.
     */
    private void updateSignGuide() {
        //横屏时隐藏打卡引导
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && LoginUtils.getLearnHomeFromMission() && SimpleControlManager.getInstance().isFromMission()
                && !isEvaluationCourse && mPresenter.isBuy()) {
            mSignGuide.setVisibility(View.VISIBLE);
        } else {
            mSignGuide.setVisibility(View.GONE);
        }
    }

    @Override
    protected void signClick() {
        mPresenter.onBottomItemClick();
    }

    @Override
    protected void upvoteClick() {
        mPresenter.upVote();
    }

    @Override
    protected void downvoteClick() {
        mPresenter.downVote();
    }

    @Override
    protected void shareClick() {
        // This share button skips the presenter and opens the free-share flow directly.
        showFreeShareDialog();
    }

    /*********************************** IView 实现end ******************************************************************/
}
