/*
 * Runs the course detail screen for video content. When the item is bought, or its free-try type
 * qualifies, it shows an embedded player that resumes from the stored play percent. In that case
 * it also asks the presenter for the play URL, which is then handed to the DLNA casting helper.
 * Player callbacks report progress through the presenter on pause, stop and completion. Starting a
 * video pauses the global audio player and keeps the screen on. The bind hooks depend on the views
 * found in onCreate. onDestroy unregisters the screen listener and EventBus and releases the video
 * token.
 */
package mall.ngmm365.com.content.detail.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ralvavan.nicobox.R;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.common.freetry.CourseFreeTryInfoHelper;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenStatusController;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.yieldtrace.node_build.YNKnowledgeResult;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.dlna.DLNAHelper;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.player.ContentPlayerCreator;
import com.dorrotor.lib.video.widget.NicoVideoSeekBarView;

import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.view.callback.VideoCallbackAdapter;

import mall.ngmm365.com.content.detail.course.KnowledgeCourseDetailActivity;
import mall.ngmm365.com.content.detail.utils.KnowledgeTrackerUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频类型
 */

public class KnowledgeVideoDetailActivity extends KnowledgeCourseDetailActivity implements KnowledgeVideoDetailContract.View {
    public static String tag = KnowledgeVideoDetailActivity.class.getSimpleName();

    /**
     * Window decor view, cached so that showScreenType can set keep-screen-on on it. It is fetched
     * again there if still null.
     */
    private FrameLayout decor;
    /**
     * Read from the "autoPlay" intent extra, defaulting to false. Only when it is true does
     * initVideoView prepare the player immediately.
     */
    private boolean autoPlay;

    private ImageView ivBack;
    /**
     * Created in onCreate and passed to the builder as its DLNA listener. It receives the play URL
     * through updateVideoUrl and is notified in onDestroy.
     */
    private DLNAHelper dlnaHelper;
    /**
     * Created anew on each bind call, with a model holding that call's goods and relation ids. It
     * serves the URL request and progress reports, and is set to null in onDestroy.
     */
    private KnowledgeVideoDetailPresenter videoPresenter;
    private ScreenStatusController mScreenStatusController;
    //已买=true
    private boolean isBuy;
    private NicoVideoSeekBarView nicoVideoSeekbarView;
    private ImageView ivAudioTag;

    private RelativeLayout shareContainer;
    /**
     * Only the bean of the bind hook that ran is set. getName, getAudioType and the back-press
     * tracker read whichever is non-null, checking the knowledge bean first.
     */
    private KnowledgeBean knowledgeBean;
    private ColumnGoodsRelationBean relationBean;

    /**
     * Created lazily on the first player setup and reused if a bind hook runs again.
     */
    private NicoVideoBuilder nicoVideoBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NLog.info("jiaozi_college", "KnowledgeVideoDetailActivity.onCreate()");

        dlnaHelper = DLNAHelper.create(this);
        dlnaHelper.setBusinessAttribute("课程");

        Intent intent;
        if ((intent = getIntent()) != null) {
            autoPlay = intent.getBooleanExtra("autoPlay", false);
        }

        // Views must be looked up before initVideoView attaches click handlers to them.
        // Registering on EventBusX makes onGlobalAudioChange receive events.
        initVideoView();
        initVideoListener();
        EventBusX.register(this);
    }


    private void initVideoView() {
        nicoVideoSeekbarView = findViewById(R.id.view_video);
        ivBack = findViewById(R.id.iv_back_ngmm_player_knowledge);
        shareContainer = (RelativeLayout)findViewById(R.id.iv_share_ngmm_player_knowledge_container);
        // This distribution tag sits inside the share container. It is visible only when
        // globalService reports that the user has joined distribution.
        View distributeTag = shareContainer.findViewById(R.id.base_distribution_tag_text);
        ivAudioTag = findViewById(R.id.iv_list_ngmm_player_knowledge);
        decor = (FrameLayout) getWindow().getDecorView();

        if(globalService.isJoinDistribution()){
            distributeTag.setVisibility(View.VISIBLE);
        }else{
            distributeTag.setVisibility(View.GONE);
        }
    }

    @Override
    public View getBoughtTopView(RelativeLayout boughtTopContainer) {
        // attachToRoot is false, so the container only supplies layout params and the returned
        // view is not yet attached to it.
        View view = LayoutInflater.from(KnowledgeVideoDetailActivity.this).inflate(R.layout.ngmm_player_content_video_view_layout, boughtTopContainer, false);
        return view;
    }

    @Override
    public View getBoughtBottomView() {
        return null;
    }

    @Override
    public void onBindSubView(KnowledgeBean bean, long goodsId, long relationId) {
        knowledgeBean = bean;
        videoPresenter = new KnowledgeVideoDetailPresenter(this, new KnowledgeVideoDetailModel(bean, goodsId, relationId));
        // isBuy has to be set before showVideoPlayLay is called, because that method reads it.
        isBuy = bean.isBuy();
        if(showVideoPlayLay()){
            nicoVideoSeekbarView.setVisibility(View.VISIBLE);
            // The URL request runs in parallel with building the player; its result goes only to
            // the DLNA helper, through updateVideoUrl.
            videoPresenter.getVideoUrl(bean.getContentId(), bean.getName());
            float playPercent = bean.getPlayPercent();
            String title = bean.getName();
            // A plain knowledge bean has no goods group here, so the group id and group name are
            // passed as empty strings. The numeric id is turned into a string.
            initVideoView(bean.getFrontCover(),
                    playPercent,
                    "",
                    "",
                    bean.getId() + "",
                    title,
                    bean.isBuy(),
                    bean.getContentId());
        }else{
            nicoVideoSeekbarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindSubView(ColumnGoodsRelationBean bean, long goodsId, long relationId) {
        relationBean = bean;
        videoPresenter = new KnowledgeVideoDetailPresenter(this, new KnowledgeVideoDetailModel(bean, goodsId, relationId));
        isBuy = bean.isBuy();
        // For bought relation items, the parent's showShareFree runs before the player is set up.
        if(isBuy){
            showShareFree();
        }
        if(showVideoPlayLay()){
            nicoVideoSeekbarView.setVisibility(View.VISIBLE);
            videoPresenter.getVideoUrl(bean.getContentId(), bean.getName());
            String title = bean.getName();
            String tag = bean.getTag();
            float playPercent = bean.getPlayPercent();
            // Example: tag "A" and title "B" become "A丨B". If either one is empty, the plain title
            // is kept.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(tag)) {
                title = tag + "丨" + title;
            }
            initVideoView(bean.getFrontCover(),
                    playPercent,
                    bean.getGoodsId() + "",
                    bean.getGoodsName(),
                    bean.getId() + "",
                    title,
                    bean.isBuy(),
                    bean.getContentId());
        }else{
            nicoVideoSeekbarView.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the shared builder for one item and builds it. The player resumes at playPercent
     * and shows the casting buttons only when user privacy info is enabled. It is prepared only
     * when autoPlay is set; otherwise it waits on its cover.
     */
    private void initVideoView(String coverUrl, float playPercent, String groupId, String groupName, String id, String title, boolean isBuy, String contentId) {
        NicoVideoView videoView = nicoVideoSeekbarView.getVideoView();
        SeekBar ngmmVideoSeekBar = nicoVideoSeekbarView.getSeekBar();
        if(nicoVideoBuilder==null){
            nicoVideoBuilder = new NicoVideoBuilder(this);
        }
        nicoVideoBuilder
                .videoView(videoView)
                .videoPlayerCreator(new ContentPlayerCreator(groupId, groupName, id, title, isBuy, VideoAudioTrackBean.BUSINESS_KNOWLEDGE, contentId))
                .videoCallback(new VideoCallbackAdapter(){
                    @Override
                    public void onVideoAutoComplete(IVideoToken token) {//播放完成
                        // Completion reports 100 percent. Pause and stop below report the fraction
                        // played so far.
                        saveVideoTimeToServer(true);
                    }

                    @Override
                    public void onVideoPause(IVideoToken token) {
                        saveVideoTimeToServer(false);
                    }

                    @Override
                    public void onVideoStop(IVideoToken token) {
                        saveVideoTimeToServer(false);
                    }

                    @Override
                    public void onVideoStart(IVideoToken token) {
                        // When video starts, pauseAudio stops other audio and keeps the screen on.
                        pauseAudio();
                    }
                })
                .seekStartPercent(playPercent)
                .coverUrl(coverUrl)
                .showLoop(true)
                .autoLoop(false)
                .portraitShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable())
                .landscapeShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable())
                .showShareButton(true)
                .nicoDLNAListener(dlnaHelper)
                .landscapeClickListener(onLandscapeClickListener)
                .videoTitle(title)
                .outsideSeekBar(ngmmVideoSeekBar);
        nicoVideoBuilder.build();

        if (autoPlay) {
            videoView.prepare();
        }
    }

    /**
     * 保存视频播放时长到服务器
     */
    public void saveVideoTimeToServer(boolean isFinish) {
        NicoVideoView videoView = nicoVideoSeekbarView.getVideoView();
        if (videoView == null) {
            return;
        }

        long totalPositionWhenPlaying = videoView.getCurrentPositionWhenPlaying();
        if(totalPositionWhenPlaying<5*1000){
            return;
        }

        long totalDuration = videoView.getDuration();
        float updatePercent = 1;
        if (!isFinish) {//如果是中途结束,需要算出结束时刻的百分比
            updatePercent = (float) totalPositionWhenPlaying * 1.0f / (float) totalDuration;
        }

        videoPresenter.updatePlayPercent(updatePercent);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalAudioChange(AudioChangeEvent event) {
        super.onGlobalAudioChange(event);
    }

    /**
     * toast
     *
     * @param msg
     */
    @Override
    public void showMsg(String msg) {
        // Shown as a toast using the NO_BOTTOM_TAB option.
        ToastUtils.toast(msg, ToastUtils.NO_BOTTOM_TAB);
    }

    /**
     * 监听
     */
    private void initVideoListener() {
        //返回
        RxHelper.clickViews(this::goBack, ivBack);
        //分享
        RxHelper.clickViews(this::goShare, shareContainer);
        //多音频
        RxHelper.clickViews(this::goAudio, ivAudioTag);
        // Whenever the screen turns back on, the orientation is forced to portrait. The listener
        // is detached and stopped in onDestroy.
        mScreenStatusController = new ScreenStatusController(this);
        mScreenStatusController.setScreenStatusListener(new ScreenStatusController.ScreenStatusListener() {
            @Override
            public void onScreenOn() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onScreenOff() {
            }
        });
        mScreenStatusController.startListener();
    }

    /**
     * The share button of the landscape controls runs the same share action as the portrait share
     * container. It is set to null in onDestroy.
     */
    NicoVideoLandscapeControlView.OnLandscapeClickListener onLandscapeClickListener = this::goShare;

    private void goBack() {
        onBackPressed();
    }

    @Override
    public Context getContent() {
        return this;
    }

    private void goShare() {
        shareSkuGoods();
    }

    /**
     * 停止音频
     */
    public void pauseAudio() {
        // Runs from the video start callback. It calls the global audio player's playPause, pauses
        // the H5 player, keeps the screen on, then calls checkinWelfare with 3.
        AudioPlayClient.getInstance().playPause();
        pauseH5Player();
        showScreenType();
        checkinWelfare(3);
    }

    private void goAudio() {
        // Opens the purchased-courses list and tracks the click. The course name and a position
        // derived from the content type go with it.
        ARouterEx.Content.skipToNewPurchasedActivity().navigation(this);
        Tracker.Content.knowledgeAppElementClick("已购课程", getName(), KnowledgeTrackerUtil.getKnowledgePosition(getAudioType()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The H5 player is paused whenever the screen leaves the foreground.
        pauseH5Player();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pauseH5Player();
        if (mScreenStatusController != null) {
            // The listener is removed before stopping, so no screen-on callback reaches a
            // destroyed activity.
            mScreenStatusController.setScreenStatusListener(null);
            mScreenStatusController.stopListener();
            mScreenStatusController = null;
        }
        EventBusX.unregister(this);

        //释放视频
        try {
            NicoVideoView videoView = nicoVideoSeekbarView.getVideoView();
            IVideoToken videoToken = videoView.getVideoToken();
            NicoVideoManager.newInstance().releaseVideo(videoToken);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (dlnaHelper != null) {
            dlnaHelper.onActivityDestroy();
        }
        videoPresenter = null;
        onLandscapeClickListener = null;
        if (nicoVideoBuilder != null) {
            nicoVideoBuilder = null;
        }
    }

    @Override
    protected void onBeforeBackPressed() {
        super.onBeforeBackPressed();
        // A course end is tracked only if more than 1000 ms has played. Both beans are passed, and
        // one of them may be null. Exceptions are caught so that back navigation still goes ahead.
        try {
            NicoVideoView videoView = nicoVideoSeekbarView.getVideoView();
            long currentTime = videoView.getCurrentPositionWhenPlaying();
            if (currentTime > 1000) {
                Tracker.Content.playCourseEnd(knowledgeBean, relationBean, false, currentTime);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pauseNativePlayer() {
        // Pauses both the global audio player and the video player.
        AudioPlayClient.getInstance().playPause();
        pauseVideoPlayer();
    }

    @Override
    public void onShowCustomView(View view) {
        super.onShowCustomView(view);
        // After the parent shows a custom view, the player's visibility is set again from the
        // bought/free-try check.
        if(showVideoPlayLay()){
            nicoVideoSeekbarView.setVisibility(View.VISIBLE);
        }else{
            nicoVideoSeekbarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        // On hide the player can only be made visible again. It is never hidden here.
        if(showVideoPlayLay()){
            nicoVideoSeekbarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ----------------------沉浸式配置----------------------
     **/
    private void showScreenType() {
        if (decor == null) {
            decor = (FrameLayout) getWindow().getDecorView();
        }
        decor.setKeepScreenOn(true);//保持屏幕常亮
    }

    @Override
    public void updateVideoUrl(String url) {
        // A URL reaches the DLNA helper only when the helper exists and the URL is non-empty.
        // false is passed as the second argument.
        if (dlnaHelper != null) {
            if (!TextUtils.isEmpty(url)) {
                dlnaHelper.updateVideoPlayUrl(url, false);
            }
        }
    }

    @Override
    protected boolean isStatusBarAlwaysLightFont() {
        // The status bar uses light font exactly when the player area is shown.
        return showVideoPlayLay();
    }

    private boolean showVideoPlayLay(){
        // True when the item is bought or when the parent's courseFreeTryType passes the free-try
        // check.
        return isBuy || CourseFreeTryInfoHelper.checkCourseFreeTryType(courseFreeTryType);
    }

    private String getName() {
        if (knowledgeBean != null) {
            return knowledgeBean.getName();
        } else if (relationBean != null) {
            return relationBean.getName();
        }
        // Fallback text used when neither bean has been bound yet.
        return "没有获取到名称";
    }

    private int getAudioType() {
        if (knowledgeBean != null) {
            return knowledgeBean.getType();
        } else if (relationBean != null) {
            return relationBean.getType();
        }
        // -1 when neither bean has been bound.
        return -1;
    }

    //yieldtrace（视频播放页）
    @Override
    protected void openColumnDetail() {
        super.openColumnDetail();
        // After the parent opens the column detail, a yield-trace node is recorded with the
        // parent's goodsName and goodsId.
        YNKnowledgeResult.INSTANCE.recordKnowledgeVideoPlayingNode(goodsName, goodsId);
    }
}
