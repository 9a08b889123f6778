/*
 * Hosts the college home page as a web micro page, with a title bar, a search entry, an audio
 * icon, a floating audio list player and a corner poster view. onCreate registers for EventBus and
 * injects the arguments. onViewCreated then finds views, wires listeners and fills data, in that
 * order. Resume, unhide, window focus and audio events all pass through initPlayerStatus to decide
 * whether the player is shown. Scroll callbacks slide the player and the poster view. Screenshot
 * watching runs only between onResume and onPause.
 */
package mall.ngmm365.com.content.college;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.dorrotor.base_lib.IOnFocusListenable;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.FileObserverUtils;
import com.dorrotor.base_lib.utils.MainHomePlaceHolderViewHelper;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StatusBarUtil;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.dorrotor.lib.audioplayer.widget.AudioPlayerViewBehavior;
import com.dorrotor.lib.audioplayer.widget.IAudioListPlayer;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mall.ngmm365.com.content.R;

/**
 * 学院
 */
public class HomeCollegeFragment extends MicroPageFragment
        implements FileObserverUtils.ISnapShotCallBack, View.OnClickListener, IAudioListPlayer.OnAudioListPlayerListener, IOnFocusListenable {

    /**
     * Filled by ARouter.inject in onCreate, before initData reads it to decide whether the close
     * button is shown.
     */
    @Autowired
    protected boolean isMainHomeChild = false;

    protected ImageView ivAudio;
    protected TextView tvSearchTip;
    protected View llSearch;

    protected ImmersionBar mImmersionBar;

    private ImageView ivClose;
    private AudioPlayerViewBehavior audioPlayerBehavior;
    /**
     * Reassigned from ivAudio's drawable on every audio event, so the posted Runnables start or
     * stop whatever drawable was read last.
     */
    AnimationDrawable frameAnimation;
    private View rvTitle;
    private AudioListPlayerView viewAudioListPlayer;

    private MainHomePlaceHolderViewHelper placeHolderViewHelper;
    private boolean showGuideFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.content_fragment_college;
    }

    @Override
    public int getAppType() {
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check guards a repeated
        // onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Injection runs here so isMainHomeChild is set before onViewCreated reaches initData.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initListener and initData dereference the view fields
        // it assigns.
        initStatusBar();
        initView();
        initListener();
        initData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar();
        // placeHolderViewHelper is built in initView during onViewCreated, which runs before this
        // callback, so the poster request reaches a helper here.
        requestRightBottomPlaceHolder();
    }

    private void requestRightBottomPlaceHolder() {
        // The null check covers refresh or login callbacks that arrive before initView has built
        // the helper.
        if(placeHolderViewHelper != null){
            placeHolderViewHelper.getMainFloatPosterData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        initPlayerStatus();

        // The callback is registered before watching starts, so the first screenshot is already
        // routed to snapShotTaken; onPause stops the watching.
        FileObserverUtils.setSnapShotCallBack(this);
        FileObserverUtils.startSnapshotWatching();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        NLog.d("学院首页是否show()" + !hidden);
        // Showing a fragment again with show() does not call onResume, so the status bar style and
        // player visibility are re-applied here.
        if (!hidden) {
            initStatusBar();
            initPlayerStatus();
        }
    }

    private void initStatusBar() {
        try {
            // A single ImmersionBar is created lazily, reused by every later call and released in
            // onDestroy.
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.transparentStatusBar().statusBarDarkFont(true).init();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    protected void initView() {
        ivClose = mFragmentView.findViewById(R.id.iv_close);
        ivAudio = mFragmentView.findViewById(R.id.iv_audio);
        tvSearchTip = mFragmentView.findViewById(R.id.tv_tips);
        llSearch = mFragmentView.findViewById(R.id.ll_search);

        rvTitle = mFragmentView.findViewById(R.id.title_bar);
        viewAudioListPlayer = mFragmentView.findViewById(R.id.view_content_home_audio_player);

        PlaceHolderView holderView = mFragmentView.findViewById(R.id.placeHolderView);
        // The first argument is the class string plus a suffix, e.g. "class
        // mall.ngmm365.com.content.college.HomeCollegeFragmentcloseSurvey".
        placeHolderViewHelper = new MainHomePlaceHolderViewHelper(HomeCollegeFragment.class.toString()+"closeSurvey","APP_COLLEGE", holderView,"学院");

    }

    protected void initListener() {
        ivAudio.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        viewAudioListPlayer.setOnAudioListPlayerListener(this);
    }


    protected void initData() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getViewContext());
        // Top padding equal to the status bar height keeps the title bar below the transparent
        // status bar set by initStatusBar.
        rvTitle.setPadding(0, statusBarHeight, 0, 0);

        ivClose.setVisibility(isMainHomeChild ? View.VISIBLE : View.GONE);

        String searchTips = SharePreferenceUtils.getCollegeSearchTips();
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the built-in
        // hint.
        tvSearchTip.setText(TextUtils.isEmpty(searchTips) ? "搜索关键词，找到你需要的好课" : searchTips);
        ivAudio.setVisibility(View.VISIBLE);
        // The player starts hidden; initPlayerStatus, called from onResume, decides later whether
        // it appears.
        viewAudioListPlayer.setVisibility(View.GONE);

        // Scroll and cancel callbacks check this field for null, so they do nothing until it is
        // created here.
        audioPlayerBehavior = AudioPlayerViewBehavior.create(viewAudioListPlayer);
    }

    @Override
    protected void onPageScrollDown() {
        super.onPageScrollDown();

        if (audioPlayerBehavior != null) {
            // Scrolling down passes false as the first argument and scrolling up passes true.
            audioPlayerBehavior.showAudioListPlayer(false, false, false);
        }

        if (placeHolderViewHelper != null) {
            NLog.info("排查购物车问题","onPageScrollDown");
            placeHolderViewHelper.onScrollDown();
        }
    }

    @Override
    protected void onPageScrollUp() {
        super.onPageScrollUp();
        if (audioPlayerBehavior != null) {
            audioPlayerBehavior.showAudioListPlayer(true, false, false);
        }

        if (placeHolderViewHelper != null) {
            NLog.info("排查购物车问题", "onPageScrollUp");
            placeHolderViewHelper.onScrollUp();
        }
    }

    @Override
    protected String getWebUrl() {
        NLog.d("学院首页 url = " + AppUrlAddress.getCollegeH5UrlWithTimestamp());
        return AppUrlAddress.getCollegeH5UrlWithTimestamp();
    }

    @Override
    public void onClick(View view) {
        // The click is reported for tracking before it is dispatched, so every id is recorded,
        // including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        int id = view.getId();
        if (id == R.id.iv_audio) {
            openContentAudio();
        } else if (id == R.id.ll_search) {
            openSearchPage();
        } else if (id == R.id.iv_close) {
            // This branch can fire only when isMainHomeChild made the close button visible in
            // initData.
            getActivity().finish();
        }
    }

    private void openContentAudio(){
        ARouterEx.Content.skipToContentListActivity(1).navigation();
    }

    protected void openSearchPage() {
        ARouterEx.Search.skipToSearchPage(3).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusEvent(AudioChangeEvent event) {
        boolean isPlaying = AudioPlayClient.getInstance().isPlaying();
        // The cast assumes the icon's drawable is an AnimationDrawable; if there is no drawable,
        // the method returns before the action check below.
        frameAnimation = ((AnimationDrawable) ivAudio.getDrawable());
        if (frameAnimation == null) {
            return;
        }
        NLog.d("学院首页是否天线跳转:isPlaying = " + isPlaying);
        // Starting only when not running, and stopping only when running, means repeated events
        // don't restart the frames; posting defers the call to ivAudio's message queue.
        if (isPlaying) {
            if (!frameAnimation.isRunning()) {
                ivAudio.post(new Runnable() {
                    @Override
                    public void run() {
                        frameAnimation.start();
                    }
                });
            }
        } else {
            if (frameAnimation.isRunning()) {
                ivAudio.post(new Runnable() {
                    @Override
                    public void run() {
                        frameAnimation.stop();
                    }
                });
            }
        }

        // Only action 1 re-initialises the player and re-checks its visibility; other actions only
        // update the icon animation.
        if (event.getAction() == 1) {
            viewAudioListPlayer.initPlayer();
            initPlayerStatus();
        }
    }

    private void initPlayerStatus() {
        AudioPlayClient audioPlayClient = AudioPlayClient.getInstance();
        AudioBean audioBean = audioPlayClient.getCurrentAudioInfo();
        // 判断是否在后台播放,学习任务音频不显示音频球
        if (audioPlayClient.hasAudioPlayInBackStage() && (audioBean == null || !audioBean.isLearnCourseModuleAudio())) {
            if (viewAudioListPlayer != null) {
                viewAudioListPlayer.setVisibility(View.VISIBLE);
            }
            if (audioPlayerBehavior != null) {
                audioPlayerBehavior.showAudioListPlayer(true, false, true);
            }
            updateGroupBuyBarrageView();
        } else {
            NLog.d("没有音频在后台播放");
            if (viewAudioListPlayer != null) {
                viewAudioListPlayer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar created lazily in initStatusBar.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // 注销事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCancelPlayingAudio() {
        if (audioPlayerBehavior != null) {
            // Cancelling passes true as the second argument, unlike the scroll callbacks, which
            // pass false there.
            audioPlayerBehavior.showAudioListPlayer(false, true, false);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Regaining focus re-runs the same visibility check as onResume.
        initPlayerStatus();
    }


    @Override
    public void onPause() {
        // Watching stops before super.onPause, mirroring the start in onResume.
        FileObserverUtils.stopSnapshotWatching();
        super.onPause();

    }

    @Override
    public void snapShotTaken(String imagePath) {
        // Only a tracking event is sent; imagePath is not used.
        Tracker.Content.knowledge_screenshot_course("学院首页");
    }

    @Override
    protected boolean isAudioListViewExist() {
        // Returns false both before initView and after initPlayerStatus has set the player to
        // GONE.
        return viewAudioListPlayer != null && viewAudioListPlayer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onLoginStateUpdate(long timeStamp) {
        super.onLoginStateUpdate(timeStamp);
        // A login change re-requests the corner poster with the same call used in
        // onActivityCreated.
        requestRightBottomPlaceHolder();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A pull-to-refresh also re-requests the poster after the parent refresh.
        requestRightBottomPlaceHolder();
    }
}
