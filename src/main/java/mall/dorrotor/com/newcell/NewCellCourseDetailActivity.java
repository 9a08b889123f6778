/*
 * Shows a course detail screen with a collapsing header image, an embedded video player and a
 * single web-page description tab, and reports video progress to the server. onCreate builds the
 * presenter, wires views and starts the detail request. The presenter's success callback drives
 * updateUI, which builds the description fragment and configures the player, and then
 * updateVideoUrl, which hands the play URL to the DLNA helper. Player callbacks turn first frame,
 * pause, stop and completion into play-percent updates, while app-bar offset changes drive the
 * toolbar colour and the status-bar font. onDestroy marks the screen dead, detaches the presenter
 * and releases the video.
 */
package mall.dorrotor.com.newcell;

import android.net.Uri;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.net.res.NewCellCourseRelaDetailBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.base.component.coursedesc.CourseDescFragment;
import com.dorrotor.lib.base.component.coursedesc.CourseDescListener;
import com.dorrotor.lib.dlna.DLNAHelper;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.VideoPlayTraker;
import com.dorrotor.lib.video.expand.player.ContentPlayerCreator;
import com.dorrotor.lib.video.widget.NicoVideoSeekBarView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.view.callback.VideoCallbackAdapter;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.detail.common.framework.KnowledgeVPAdapter;

public class NewCellCourseDetailActivity extends BaseStatusActivity implements
        NewCellCourseDetailContract.IView, AppBarLayout.OnOffsetChangedListener, CourseDescListener {
    /**
     * All three ids are sent with every play-percent update; courseId and relaId also seed the
     * presenter at construction.
     */
    long courseId;
    long relaId;
    long sourceId;
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private ImageView ivCover;
    private TextView tvTitle;
    private RelativeLayout indicatorContainer;
    private ViewPager viewPager;
    private NicoVideoSeekBarView nicoVideoSeekbarView;
    private ImageView ivBack;
    /**
     * Set in onDestroy and checked by updateUI, so a detail response that arrives after
     * destruction does not touch views.
     */
    protected boolean mOnDestroy = false;

    protected CourseDescFragment courseDescFragment;
    private NewCellCourseDetailContract.IPresenter presenter;

    /**
     * Starts as null, so the first offset callback always counts as a state change and applies its
     * colours.
     */
    private CollapsingToolbarLayoutState state;
    protected ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything else because initVideoView passes it to the player as the DLNA
        // listener and updateVideoUrl forwards play URLs to it.
        dlnaHelper = DLNAHelper.create(this);
        dlnaHelper.setBusinessAttribute("课程");
        ARouter.getInstance().inject(this);
        setContentView(R.layout.content_activity_newcell_course_detail);
        // The presenter copies courseId and relaId here, so they must already hold their final
        // values; later changes to the fields do not reach the request.
        presenter = new NewCellCourseDetailPresenter(this, courseId, relaId);
        initView();
        initListener();
        // The network load starts last, after views and listeners exist, because its success path
        // calls updateUI and updateVideoUrl.
        initEvent();
    }

    private void initView() {
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ivCover = (ImageView) findViewById(R.id.iv_content_knowledge_sku_cover);
        tvTitle = findViewById(R.id.tv_title);
        indicatorContainer = findViewById(R.id.rl_indicator_container);
        viewPager = (ViewPager) findViewById(R.id.vp);
        initPageManager(false);

        ImageView ivEmptyBack = findViewById(R.id.iv_content_knowledge_empty_back);
        ivEmptyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips finish when the activity is already finishing, so repeated taps do not
                // finish it twice.
                if (!NewCellCourseDetailActivity.this.isFinishing()) {
                    NewCellCourseDetailActivity.this.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Transparent status bar with light font over the header image; onOffsetChanged later
        // re-inits this instance to switch the font colour.
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(false).statusBarColor(R.color.base_transparent)
                .keyboardEnable(true)
                .init();
        nicoVideoSeekbarView = findViewById(R.id.view_video);
        ivBack = findViewById(R.id.iv_back_ngmm_player_knowledge);
        RelativeLayout rlShare = findViewById(R.id.iv_share_ngmm_player_knowledge_container);
        ImageView ivList = findViewById(R.id.iv_list_ngmm_player_knowledge);
        // Share and list buttons of the player header are hidden on this screen.
        rlShare.setVisibility(View.GONE);
        ivList.setVisibility(View.GONE);
    }


    private void initListener() {
        appBarLayout.addOnOffsetChangedListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewCellCourseDetailActivity.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initEvent() {
        presenter.initData();
    }

    @Override
    public void updateUI(NewCellCourseRelaDetailBean newCellCourseRelaDetailBean) {
        // Drops the update once onDestroy has run, since views and the presenter are being torn
        // down.
        if (mOnDestroy) {
            return;
        }
        // The fragment is built here rather than in onCreate because its URL needs the detail
        // bean, which the presenter stores before calling this method.
        initFragment();
        viewPager.setCurrentItem(0);

        indicatorContainer.setVisibility(View.GONE);
        tvTitle.setText(StringUtils.notNullToString(newCellCourseRelaDetailBean.getTitle()));
        tvTitle.setVisibility(View.VISIBLE);
        //封面
        Glide.with(this).load(newCellCourseRelaDetailBean.getFrontCover()).into(ivCover);
        // Player setup comes last and reuses the same bean for ids, title and cover.
        initVideoView(newCellCourseRelaDetailBean);
    }

    @Override
    public void updateVideoUrl(String playUrl) {
        // Only the DLNA helper receives the play URL here; the on-screen player is configured
        // separately through ContentPlayerCreator in initVideoView.
        if (dlnaHelper != null) {
            dlnaHelper.updateVideoPlayUrl(playUrl, false);
        }
    }

    private void initFragment() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Reads the bean from the presenter rather than the updateUI argument; both are the same
        // object on the success path.
        String url = buildWebViewUrl(presenter.getNewCellCourseRelaDetailBean());
        courseDescFragment = CourseDescFragment.newInstance(url);
        courseDescFragment.setCourseDescListener(this);
        fragmentList.add(courseDescFragment);
        // A one-page adapter, which is why updateUI hides the indicator container and selects page
        // 0.
        KnowledgeVPAdapter courseVpAdapter = new KnowledgeVPAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(courseVpAdapter);
    }

    public String buildWebViewUrl(NewCellCourseRelaDetailBean newCellCourseRelaDetailBean) {
        // Only frontCover is URI-encoded; the ids go in as their string form. Any exception, such
        // as a null bean, is printed and yields an empty string.
        try {
            return AppUrlAddress.getAppHostUrl() + "knowledge/app/detail?goodsId=" + newCellCourseRelaDetailBean.getCourseId() + "&sourceId=" + newCellCourseRelaDetailBean.getSourceId()
                    + "&detailId=" + newCellCourseRelaDetailBean.getDetailId() + "&frontCover=" + Uri.encode(newCellCourseRelaDetailBean.getFrontCover())
                    + "&bizType=9";
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }

    private NicoVideoBuilder nicoVideoBuilder;
    private NicoVideoView mNicoVideoView;

    private void initVideoView(NewCellCourseRelaDetailBean newCellCourseRelaDetailBean) {
        mNicoVideoView = nicoVideoSeekbarView.getVideoView();
        SeekBar seekBar = nicoVideoSeekbarView.getSeekBar();
        // Created once and reused, so a second updateUI reconfigures the same builder instead of
        // making a new one.
        if (nicoVideoBuilder == null) {
            nicoVideoBuilder = new NicoVideoBuilder(this);
        }
        // Ids are turned into strings by concatenation with "", and the business type passed here
        // is the new-cell one.
        nicoVideoBuilder.videoView(mNicoVideoView)
                .videoPlayerCreator(new ContentPlayerCreator("" + newCellCourseRelaDetailBean.getCourseId(), "", "" + newCellCourseRelaDetailBean.getRelaId(), newCellCourseRelaDetailBean.getTitle(),
                        newCellCourseRelaDetailBean.isIsBuy(), VideoAudioTrackBean.BUSINESS_NEW_CELL, newCellCourseRelaDetailBean.getContentId()))
                .videoCallback(new VideoCallbackAdapter() {
                    @Override
                    public void onVideoFirstFrameStart() {
                        super.onVideoFirstFrameStart();
                        // Runs only on the first frame of this screen: it reports a tiny non-zero
                        // percent to mark the course as started and sets the flag that later
                        // decides the back result code.
                        if (!userPlayed) {
                            userPlayed = true;
                            updatePlayPercent(0.001f);
                        }
                    }

                    @Override
                    public void onVideoStart(IVideoToken iVideoToken) {
                        // Starting the video calls playPause on the shared audio client and pauses
                        // the description page's player.
                        AudioPlayClient.getInstance().playPause();
                        pauseH5Player();
                    }

                    @Override
                    public void onVideoPause(IVideoToken iVideoToken) {
                        super.onVideoPause(iVideoToken);
                        // Pause and stop both save the current position; saveVideoTimeToServer
                        // skips it when under five seconds.
                        saveVideoTimeToServer(false);
                    }

                    @Override
                    public void onVideoStop(IVideoToken token) {
                        super.onVideoStop(token);
                        saveVideoTimeToServer(false);
                    }

                    @Override
                    public void onVideoAutoComplete(IVideoToken token) {
                        super.onVideoAutoComplete(token);
                        // Natural completion always reports 100 percent, whatever the position.
                        saveVideoTimeToServer(true);
                    }
                })
                .videoTracker(buildVideoTracker(mNicoVideoView, newCellCourseRelaDetailBean))
                .coverUrl(newCellCourseRelaDetailBean.getFrontCover())
                .showLoop(true)
                .autoLoop(false)
                .portraitShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable())
                .landscapeShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable())
                .showShareButton(false)
                .nicoDLNAListener(dlnaHelper)
                .videoTitle(newCellCourseRelaDetailBean.getTitle())
                .outsideSeekBar(seekBar);
        // Applies every setting chained above; nothing takes effect before this call.
        nicoVideoBuilder.build();
    }

    /**
     * Tracks plays of this view under fixed column and page names, keyed by contentId; any
     * exception is printed and null returned.
     */
    private VideoPlayTraker buildVideoTracker(NicoVideoView nicoVideoView, NewCellCourseRelaDetailBean newCellCourseRelaDetailBean) {
        try {
            CommonPlayCourseBean.Builder builder = new CommonPlayCourseBean.Builder()
                    .videoId(newCellCourseRelaDetailBean.getContentId())
                    .videoTitle(newCellCourseRelaDetailBean.getTitle())
                    .columnName("新细胞")
                    .nativePageName("新细胞知识点详情页");
            return new VideoPlayTraker(nicoVideoView, builder);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set right after super so any callback still in flight sees the screen as destroyed.
        mOnDestroy = true;
        immersionBar = null;

        // Only drops the builder reference; the video itself is released below.
        if (nicoVideoBuilder != null) {
            nicoVideoBuilder = null;
        }

        pauseH5Player();
        // Detaching clears the presenter's subscriptions and view reference before the field is
        // nulled, so no pending request calls back into this activity.
        presenter.detachView();
        presenter = null;
        // Release is wrapped because the seek-bar view, its video view or the token may be
        // unavailable at this point; failures are only printed.
        try {
            IVideoToken videoToken = nicoVideoSeekbarView.getVideoView().getVideoToken();
            NicoVideoManager.newInstance().releaseVideo(videoToken);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (dlnaHelper != null) {
            dlnaHelper.onActivityDestroy();
            dlnaHelper = null;
        }
    }

    @Override
    public Runnable getRetryAction() {
        // The retry action does nothing, so retrying from the status page does not reload the
        // detail.
        return new Runnable() {
            @Override
            public void run() {
            }
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // The multi-status page (content, error, retry) is applied over the coordinator layout.
        return coordinatorLayout;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            // Expanded and collapsed handlers run only on entering that state, not on every offset
            // callback.
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;
                onCollapsingToolbarLayoutExpanded();
                if (immersionBar != null) {
                    immersionBar.statusBarDarkFont(false).init();
                }
            }
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;
                onCollapsingToolbarLayoutCollapsed();

                // Dark status-bar font once collapsed, unless a subclass overrides
                // isStatusBarAlwaysLightFont to return true.
                if (immersionBar != null && !isStatusBarAlwaysLightFont()) {
                    immersionBar.statusBarDarkFont(true).init();
                }

            }
        } else {
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;
            }
            // Unlike the two end states, this runs on every intermediate offset, so the toolbar
            // alpha follows the scroll continuously.
            onCollapsingToolbarLayoutInternediate(Math.abs(offset), appBarLayout.getTotalScrollRange());
        }
    }

    /**
     * Hook for subclasses; returning true keeps the status-bar font light even when the header is
     * collapsed.
     */
    protected boolean isStatusBarAlwaysLightFont() {
        return false;
    }

    /**
     * Safe to call before the fragment exists; it is a no-op until updateUI has built
     * courseDescFragment.
     */
    protected void pauseH5Player() {
        if (courseDescFragment != null) {
            courseDescFragment.pauseH5Player();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the description page's player; the native video is not paused
        // here.
        pauseH5Player();
    }

    public void onCollapsingToolbarLayoutExpanded() {
        // 0xFFFFFF has a zero alpha byte, so the toolbar becomes fully transparent white over the
        // header image.
        toolbar.setBackgroundColor(0xFFFFFF);
    }

    public void onCollapsingToolbarLayoutCollapsed() {
        // 0xFFFFFFFF is opaque white for the collapsed toolbar.
        toolbar.setBackgroundColor(0xFFFFFFFF);
    }

    public void onCollapsingToolbarLayoutInternediate(int offset, int totalScrollRange) {
        // Nothing changes in the first half of the scroll range; the alpha then ramps from 0 to
        // 255. Example: range 400, offset 300 gives (300 - 200) / 200 * 255 = 127.5, truncated to
        // 127.
        if (offset > totalScrollRange / 2) {
            int alpha = (int) ((offset - (double) totalScrollRange / 2) / ((double) totalScrollRange / 2) * 255);
            int color = Color.argb(alpha, 0xFF, 0xFF, 0xFF);
            toolbar.setBackgroundColor(color);
        }
    }

    /**
     * Becomes true on the first video frame and never resets while the activity lives.
     */
    public boolean userPlayed = false;

    @Override
    protected void onBeforeBackPressed() {
        super.onBeforeBackPressed();
        if (userPlayed) {
            // Result code 10030 is set only after playback has actually started, so the caller can
            // tell the course was watched.
            setResult(10030);
        }
        finish();
    }

    /**
     * 视频暂停、停止或播放完成时调用,保存播放进度到服务器
     *
     * @param playOver 是否是播放完成
     */
    public void saveVideoTimeToServer(boolean playOver) {
        try {
            if (playOver) {
                updatePlayPercent(1f);
                return;
            } else {
                if (mNicoVideoView != null) {
                    long currentPositionWhenPlaying = mNicoVideoView.getCurrentPositionWhenPlaying();
                    // Positions under 5000 ms are not reported at all on pause or stop.
                    if (currentPositionWhenPlaying < 5 * 1000) { // 5秒以内
                        return;
                    }
                    // Percent is position over duration, e.g. 30000 ms of 120000 ms reports 0.25.
                    updatePlayPercent(currentPositionWhenPlaying * 1.0f / mNicoVideoView.getDuration());
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void updatePlayPercent(float percent) {
        // Fire-and-forget request; the value 9 matches the bizType sent in the description URL,
        // and the observer tag includes this activity's string form.
        FreeCourseModel.updatePlayPercent(relaId, sourceId, courseId, 9, percent)
                .subscribe(new HttpRxObserver(this, this + "updatePlayPercent"));
    }

    @Override
    public int generateRetryLayoutId() {
        // Layout shown by the multi-status page on error.
        return R.layout.content_knowledge_detail_empty;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Used by onCreate, updateVideoUrl and the player builder; nulled in onDestroy after
     * onActivityDestroy.
     */
    private DLNAHelper dlnaHelper;

    /**
     * Both placeholder animation hooks are empty, so status-page changes happen without animation.
     */
    @Override
    public void placeHolderEnterAnim() {

    }

    @Override
    public void placeHolderExitAnim() {

    }

    /**
     * The description fragment callbacks below do nothing here; scrolling, custom full-screen
     * views and native-player pause requests from the page get no handling from this activity.
     */
    @Override
    public void onDescScrolled(int scrollY) {

    }

    @Override
    public void onShowCustomView(View view) {

    }

    @Override
    public void onHideCustomView() {

    }

    @Override
    public void pauseNativePlayer() {

    }
}
