/*
 * Abstract base screen for a course detail page, assembled in onCreate: it sets the shared layout,
 * subscribes to the event bus, creates a DLNA casting helper that replays when remote play ends,
 * then wires views, the status bar and a screen-on listener. Content is a RecyclerView driven by a
 * VirtualLayoutManager and a DelegateAdapter whose first section is the course info adapter;
 * subclasses append sections with addSubAdapter and push title, name, description and cover
 * through protected setters. Subclasses decide refresh and load-more support and the share actions
 * through abstract methods, and override empty hooks for back, vote and sign clicks. displayVideo
 * configures a reusable player builder whose callbacks pause the H5 and audio players, hold the
 * screen on and trigger a once-a-day auto share. onDestroy stops the screen listener, pauses and
 * destroys the course adapter, unregisters from the bus and releases the DLNA helper.
 */
package com.dorrotor.niangaomama.learn.detail.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.mission.LearnMissionEvent;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenStatusController;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.dlna.DLNAHelper;
import com.dorrotor.lib.upnp.facade.DLNAListenerAdapter;
import com.dorrotor.lib.video.expand.IVideoPlayerCreator;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.VideoPlayTraker;
import com.dorrotor.lib.video.widget.NicoVideoSeekBarView;
import com.dorrotor.niangaomama.learn.detail.base.adapter.CourseBaseInfoAdapter;
import com.dorrotor.niangaomama.learn.detail.learn.rate.EarlyLearnBottomView;
import com.dorrotor.niangaomama.learn.sign.MissionCompleteDialog;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.view.callback.VideoCallbackAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself in initView for its app bar's scroll offset, which drives the floating title
 * animation.
 */
public abstract class BaseCourseActivity extends BaseStatusActivity implements AppBarLayout.OnOffsetChangedListener {
    private RelativeLayout mVideoTitleView;

    protected LinearLayout mViewMoreTrial;

    /**
     * 加载更多监听
     */
    public interface LoadMoreListener {
        /**
         * Called when the refresh layout's load-more gesture fires; set through
         * setLoadMoreListener, and when it is unset the gesture calls nothing here.
         */
        void loadMore();
    }
    public interface RefreshListener {
        /**
         * Called on pull-to-refresh; it is assigned directly to the public mRefreshListener field,
         * as there is no setter for it.
         */
        void refresh();
    }

    /**
     * Root adapter of the RecyclerView; the course info adapter is added to it first in initView,
     * so sub adapters added later are rendered below it.
     */
    private DelegateAdapter mContentDelegateAdapter;
    protected CourseBaseInfoAdapter mCourseBaseInfoAdapter;

    /**
     * 滚动布局
     */
    private SmartRefreshLayout mSmartRefreshLayout;

    private ImageView mCoverImage;
    protected NicoVideoSeekBarView nicoVideoSeekbarView;
    private ScreenStatusController mScreenStatusController;
    protected LayoutInflater mLayoutInflater;

    /**
     * 自定义悬浮顶部title
     */
    protected CourseBaseTitleView mImageTitleView;

    protected FrameLayout mBottomOperateContainer;
    protected LinearLayout mBottomOperateZone;
    private ImageView mBottomOperateImg;
    private TextView mBottomOperateText;

    private ViewStub mRateBottomViewStub;
    /**
     * Stays null until updateBuyBottom first inflates mRateBottomViewStub; that null check is what
     * keeps the stub from being inflated twice.
     */
    protected EarlyLearnBottomView mEarlyLearnBottomView;

    protected RelativeLayout mSignGuide;

    private ImmersionBar mImmersionBar;

    private FrameLayout mDecorView;

    /**
     * Created by the first displayVideo call and reused afterwards; each later call reconfigures
     * this same builder before build.
     */
    private NicoVideoBuilder nicoVideoBuilder;
    public LoadMoreListener mLoadMoreListener;
    public RefreshListener mRefreshListener;
    public DLNAHelper dlnaHelper;

    @Override
    protected boolean needHideNavigationBar() {return true;}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_base_course_activity);
        // Registered before any view exists so mission events can arrive at any point in the
        // activity's life; onDestroy unregisters it.
        EventBusX.register(this);
        //注册DLNA
        this.dlnaHelper = DLNAHelper.create(this);
        this.dlnaHelper.setBusinessAttribute("早教");
        DLNAListenerAdapter dlnaListener = new DLNAListenerAdapter(){
            /**
             * 远程投屏播放完毕时，默认重头播放
             */
            @Override
            public void onPlayCompleted(String playUrl) {
                super.onPlayCompleted(playUrl);
                dlnaHelper.onClickDLANPlay();
            }
        };
        dlnaHelper.addDLNAListener(dlnaListener);
        // initView must run before the subclass setters and displayVideo use the views and
        // adapters it looks up; dlnaHelper is created above it because displayVideo passes it to
        // the player builder.
        initView();
        initStatusBar();
        // Built from the application context rather than the activity, so views inflated with it
        // get the application's theme, not this activity's.
        mLayoutInflater = LayoutInflater.from(getApplicationContext());
        initBaseData();
        initVideoListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initVideoPortraitTitleBar() {
        // These belong to the video title bar, which displayVideo makes visible and displayImage
        // hides again.
        ImageView imgBack = (ImageView) findViewById(R.id.iv_back);
        ImageView imgShare = (ImageView) findViewById(R.id.iv_share);
        mVideoTitleView = (RelativeLayout) findViewById(R.id.video_title_bar);

        // Each button delegates to the overridable goBack or goShare, then records the click for
        // analytics.
        imgBack.setOnClickListener( view -> {
            goBack();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        imgShare.setOnClickListener( view -> {
            goShare();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    protected void goBack() {
        //子类重写
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in this order: screen listener, then the course adapter (its H5 player
        // paused before the adapter is destroyed), the bus subscription, and the DLNA helper,
        // whose nulled field turns updateTvPlayUrl into a no-op.
        super.onDestroy();
        //关闭状态监听
        if (null != mScreenStatusController) {
            mScreenStatusController.stopListener();
            mScreenStatusController = null;
        }

        if (null != mCourseBaseInfoAdapter) {
            mCourseBaseInfoAdapter.pauseH5VideoPlayer();
            mCourseBaseInfoAdapter.onDestroy();
        }
        EventBusX.unregister(this);
        if (null != this.dlnaHelper) {
            this.dlnaHelper.onActivityDestroy();
            this.dlnaHelper = null;
        }
        mImmersionBar = null;
        if (nicoVideoBuilder!=null) {
            nicoVideoBuilder = null;
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        if (mImmersionBar != null) {
            // Reapplies the non-dark status bar font each time the page switches to content; it is
            // skipped once onDestroy has cleared mImmersionBar.
            mImmersionBar.statusBarDarkFont(false).init();
        }
    }

    @Override
    public void showError() {
        super.showError();
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(false).init();
        }
    }
    protected void updateViewByOrientation(int orientation) {
        // 由子类实现，用来处理父类出现顶部或底部或其他View时的初始化，否则有子类不用的布局也按照父类初始化
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from resources, which reflect newConfig once super has run, and
        // leaves the layout changes to the subclass hook.
        int currentOrientation = getResources().getConfiguration().orientation;
        updateViewByOrientation(currentOrientation);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The floating title follows the app bar only while the player is not visible, that is,
        // after displayImage has switched the header to a static cover.
        int visibility = nicoVideoSeekbarView.getVisibility();

        if(null != mImageTitleView && visibility != View.VISIBLE) {
            // verticalOffset runs from 0 when the bar is expanded down to minus the total range
            // when it is collapsed, for example -300 with a range of 300.
            mImageTitleView.setOffsetChanged(appBarLayout.getTotalScrollRange(), verticalOffset);
        }
    }

    private void initView() {
        // 自定义标题及动画
        mImageTitleView = (CourseBaseTitleView) findViewById(R.id.base_custom_activity_top_title);
        // onAnimClick is left empty, so that title action does nothing in this base class.
        mImageTitleView.setOnTitleClickListener(new CourseBaseTitleView.OnTitleClickListener() {

            @Override
            public void onBackClick() {
                goBack();
            }

            @Override
            public void onShareClick() {
                goShare();
            }

            @Override
            public void onAnimClick() {

            }
        });

        // 其余内容
        mCoverImage = (ImageView) findViewById(R.id.base_custom_activity_top_custom_cover);

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.base_custom_activity_appbar_layout);
        appBarLayout.addOnOffsetChangedListener(this);

        nicoVideoSeekbarView = findViewById(R.id.ngmm_player_img_video_video);

        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.learn_base_course_activity_refresh);
        // The abstract flags are read once, during onCreate, so subclasses must answer them
        // without relying on data loaded later.
        mSmartRefreshLayout.setEnableRefresh(enableRefresh());
        mSmartRefreshLayout.setEnableLoadMore(enableLoadMore());
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        if (mLoadMoreListener != null) {
                            mLoadMoreListener.loadMore();
                        }
                    }
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        if (mRefreshListener != null) {
                            mRefreshListener.refresh();
                        }
                    }
                });
        RecyclerView recyclerView = findViewById(R.id.learn_base_course_activity_recycle);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        mContentDelegateAdapter = new DelegateAdapter(layoutManager);

        // 基础信息 adapter
        mCourseBaseInfoAdapter = new CourseBaseInfoAdapter(getApplicationContext());
        mCourseBaseInfoAdapter.setHostActivity(this);
        // When the H5 player in the course info section starts, the native video is paused;
        // onVideoStart in displayVideo does the reverse, so each player pauses the other.
        mCourseBaseInfoAdapter.setOnCourseInfoH5PlayerListener(() ->{
            NicoVideoManager.newInstance().pauseVideo();
        });
        mContentDelegateAdapter.addAdapter(mCourseBaseInfoAdapter);
        recyclerView.setAdapter(mContentDelegateAdapter);

        mBottomOperateContainer = (FrameLayout) findViewById(R.id.learn_custom_bottom_operate_container);
        mBottomOperateZone = (LinearLayout) findViewById(R.id.learn_custom_bottom_operate_zone);
        mBottomOperateImg = (ImageView) findViewById(R.id.iv_icon);
        mBottomOperateText = (TextView) findViewById(R.id.tv_desc);

        mViewMoreTrial = (LinearLayout) findViewById(R.id.learn_custom_bottom_rate_view_trial_courses);

        mViewMoreTrial.setOnClickListener(view -> {
            // Opens the learn home screen with a source label and -1L, then records the click for
            // analytics.
            ARouterEx.Learn.skipToLearnHomeActivity("从评测详情页引导进入", -1L)
                    .navigation(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        initVideoPortraitTitleBar();

        // Only stored here; updateBuyBottom inflates the stub lazily.
        mRateBottomViewStub = (ViewStub) findViewById(R.id.learn_custom_bottom_rate_viewstub);

        mSignGuide = (RelativeLayout) findViewById(R.id.fl_sign_guide);

        //谁分销
        TextView mShowDistributionTagTextView = findViewById(R.id.base_distribution_tag_text);

        // The distribution tag is always hidden in this base class.
        mShowDistributionTagTextView.setVisibility(View.GONE);
    }

    private void initBaseData() {

    }

    protected abstract boolean enableRefresh();

    protected abstract boolean enableLoadMore();

    protected void setCourseName(String courseName) {
        // Updates the first section, then refreshes the whole course info adapter so the new name
        // is drawn.
        mCourseBaseInfoAdapter.updateCourseName(courseName);
        mCourseBaseInfoAdapter.notifyDataSetChanged();
    }

    protected void loadCourseAppRichDesc(String courseAppRichDesc) {
        mCourseBaseInfoAdapter.updateCourseUrl(courseAppRichDesc);
        mCourseBaseInfoAdapter.notifyDataSetChanged();
    }

    protected void setTitle(String title) {
        mImageTitleView.setTitle(title);
    }

    protected void setBottomOperateImg(int resId) {
        mBottomOperateImg.setImageResource(resId);
    }

    protected void setBottomOperateText(String bottomText) {
        mBottomOperateText.setText(bottomText);
    }

    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Uses the non-dark status bar font; showContent and showError apply the same setting
        // again.
        mImmersionBar.statusBarDarkFont(false).init();
    }

    private void initVideoListener() {
        // Starts listening for screen on and off events; onDestroy stops this listener and
        // releases it.
        mScreenStatusController = new ScreenStatusController(this);
        mScreenStatusController.setScreenStatusListener(new ScreenStatusController.ScreenStatusListener() {
            @Override
            public void onScreenOn() {
                //进入程序后，视频是播放状态，此时锁机，解锁后，把屏幕设置成竖屏（正常的界面）
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onScreenOff() {

            }
        });
        mScreenStatusController.startListener();
    }

    protected void downvoteClick() {

    }

    /**
     * 分享事件
     */
    protected abstract void goShare();

    /**
     * 视频播放完毕事件
     */
    protected void onVideoPlayComplete() {

    }

    /**
     * 自动分享事件
     */
    protected abstract void goShareOnVideoComplete();

    /**
     * 显示免费领取弹窗
     */
    protected void showFreeShareDialog() {

    }

    protected void signClick() {

    }

    /**
     * 点赞事件
     */
    protected void upvoteClick() {

    }

    protected void shareClick() {

    }

    protected void displayVideo(String coverUrl, String videoTitle, IVideoPlayerCreator videoPlayerCreator, CommonPlayCourseBean.Builder commonCoursePlayBuilder) {
        // Making the player visible also stops onOffsetChanged from driving the floating title.
        nicoVideoSeekbarView.setVisibility(View.VISIBLE);
        NicoVideoView nicoVideoView = nicoVideoSeekbarView.getVideoView();
        SeekBar seekBar = nicoVideoSeekbarView.getSeekBar();
        // The builder is created once per activity, and the chained options below are set again on
        // every call.
        if (nicoVideoBuilder == null)
            nicoVideoBuilder = new NicoVideoBuilder(this);
        nicoVideoBuilder.videoView(nicoVideoView).videoPlayerCreator(videoPlayerCreator)
                .videoCallback(new VideoCallbackAdapter(){
                    @Override
                    public void onVideoStart(IVideoToken iVideoToken) {
                        // Starting native video pauses the H5 player and the audio client, and
                        // keeps the screen on until a pause.
                        mCourseBaseInfoAdapter.pauseH5VideoPlayer();
                        //停止播放音频课
                        AudioPlayClient.getInstance().playPause();
                        showScreenType(true);
                    }

                    @Override
                    public void onVideoAutoComplete(IVideoToken iVideoToken) {
                        onVideoPlayComplete();
                        //看完资源，当天未分享，则调起分享
                        if (!TimeFormatterUtils.isToday(LoginUtils.getLastCourseAutoShareTime())) {
                            goShareOnVideoComplete();
                            LoginUtils.recordLastCourseAutoShareTime(System.currentTimeMillis());
                        }
                    }

                    @Override
                    public void onVideoPause(IVideoToken iVideoToken){
                        super.onVideoPause(iVideoToken);
                        showScreenType(false);
                    }
                })
                .coverUrl(coverUrl)
                .showLoop(true)
                .autoLoop(true)
                .landscapeShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable())
                .portraitShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable())
                .showShareButton(true)
                .nicoDLNAListener(dlnaHelper)
                .landscapeClickListener(this::goShare)
                .videoTitle(videoTitle)
                .outsideSeekBar(seekBar);
        // Play tracking is attached only when a tracking builder is given.
        if (commonCoursePlayBuilder != null)
            nicoVideoBuilder.videoTracker(new VideoPlayTraker(nicoVideoView,commonCoursePlayBuilder));
        nicoVideoBuilder.build();
        // Shows the video title bar whose back and share buttons were wired in
        // initVideoPortraitTitleBar.
        mVideoTitleView.setVisibility(View.VISIBLE);
    }

    protected void displayImage(String coverUrl) {
        // Switches the header to a static cover by hiding the player and the video title bar,
        // which lets onOffsetChanged animate the floating title again.
        nicoVideoSeekbarView.setVisibility(View.GONE);
        mVideoTitleView.setVisibility(View.GONE);
        mCoverImage.setVisibility(View.VISIBLE);
        // Glide is bound to the application context, so the load is not tied to this activity's
        // lifecycle.
        Glide.with(getApplicationContext()).load(coverUrl).into(mCoverImage);
    }

    protected void addSubAdapter(DelegateAdapter.Adapter subAdapter) {
        // Sub adapters are appended after the course info adapter, in the order of the calls.
        mContentDelegateAdapter.addAdapter(subAdapter);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener){
        this.mLoadMoreListener = loadMoreListener;
    }

    protected void setSmartRefreshLayoutLoadingState(boolean finishLoadMore) {
        // Only false finishes the load-more; true leaves the loading footer as it is.
        if (!finishLoadMore) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    public void showScreenType(boolean flag) {
        if (null == mDecorView) {
            // The decor view is fetched once and cached, and the cast assumes it is a FrameLayout.
            mDecorView = (FrameLayout) getWindow().getDecorView();
        }

        // displayVideo's callbacks pass true when video starts and false when it pauses.
        mDecorView.setKeepScreenOn(flag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLearnMissionEvent(LearnMissionEvent event){
        // Only events whose getIsComplete() returns 1 act, and the dialog is shown at most once a
        // day based on the recorded show time.
        if (event.getIsComplete() == 1){
            //任务完成时，判断弹窗是否当天展示过，展示过则不在展示，否则记录下弹窗展示时间并弹窗
            long showTime = LoginUtils.getLearnMissionCompleteDialogShowTime();
            if (TimeFormatterUtils.isToday(showTime)){
                return;
            }else {
                LoginUtils.recordLearnMissionCompleteDialogShow(System.currentTimeMillis());
                new MissionCompleteDialog(this).show();
            }
        }
    }

    /**
     * 投屏转码复用
     *
     */
    public void updateTvPlayUrl(String videoLocalUrl) {
        if (dlnaHelper!=null) {
            // Passes false as the second argument; skipped once onDestroy has released the helper.
            this.dlnaHelper.updateVideoPlayUrl(videoLocalUrl, false);
        }
    }

    /**
     * 更新底部导航栏 (兑换和立即购买)
     */
    protected void updateBuyBottom(int state, boolean freeJoin) {
        //立即购买/兑换
        if (null == mEarlyLearnBottomView){
            // ViewStub.inflate replaces the stub and works only once, so later calls reuse
            // mEarlyLearnBottomView and only update freeJoin.
            mEarlyLearnBottomView = (EarlyLearnBottomView) mRateBottomViewStub.inflate();
            mEarlyLearnBottomView.setFreeJoin(freeJoin);
            // Button clicks go to the overridable hooks signClick, upvoteClick, downvoteClick and
            // shareClick, all of which are empty here.
            mEarlyLearnBottomView.setBtnClickListener(new EarlyLearnBottomView.OnBtnClickListener() {
                @Override
                public void onSignClick() {
                    signClick();
                }

                @Override
                public void onUpvoteClick() {
                    upvoteClick();
                }

                @Override
                public void onDownvoteClick() {
                    downvoteClick();
                }

                @Override
                public void onShareClick() {
                    shareClick();
                }
            });
        } else {
            mEarlyLearnBottomView.setFreeJoin(freeJoin);
        }
        // The voted state is applied on every call, whether the view was just inflated or reused.
        mEarlyLearnBottomView.setVotedState(state);
    }
}
