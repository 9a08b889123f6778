/*
 * Shows one free knowledge item: a collapsing header with a cover and an info card, a single-page
 * ViewPager holding a web description fragment, and a floating audio player bar. onCreate injects
 * the routed parameters, builds the presenter from them, wires views and listeners, and then asks
 * the presenter to load. The presenter answers through updateUI, which builds the fragment and
 * fills the header. Global audio events from EventBus, window focus and description scrolling
 * decide whether the audio bar shows, while app bar offsets drive the toolbar colour and the
 * status bar font. The web player is paused when native playback starts, when the activity pauses
 * and when it is destroyed.
 */
package mall.dorrotor.com.freecourse.detail;

import android.net.Uri;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.arouterb.FreeKnowledgeDetailParams;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.inputcomment.InputCommentView;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.dorrotor.lib.audioplayer.widget.AudioPlayerViewBehavior;
import com.dorrotor.lib.audioplayer.widget.IAudioListPlayer;
import com.dorrotor.lib.audioplayer.widget.share.AudioBeanShareHelper;
import com.dorrotor.lib.base.component.coursedesc.CourseDescFragment;
import com.dorrotor.lib.base.component.coursedesc.CourseDescListener;
import com.ralvavan.nicobox.R;

import dyp.com.library.manager.NicoVideoManager;
import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.detail.common.framework.KnowledgeVPAdapter;
import mall.dorrotor.com.content.widget.ContentToolBar;
import mall.dorrotor.com.freecourse.detail.widget.FreeKnowledgeInfoView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreeKnowledgeDetailActivity extends BaseStatusActivity implements
        FreeKnowledgeDetailContract.IView,
        AppBarLayout.OnOffsetChangedListener,
        CourseDescListener,
        FreeKnowledgeInfoView.OnKnowledgeInfoListener,
        IAudioListPlayer.OnAudioListPlayerListener {

    private CoordinatorLayout coordinatorLayout;

    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private ContentToolBar contentToolBar;

    private ImageView ivCover;
    protected ImageView ivAudioPlay;

    private FreeKnowledgeInfoView knowledgeInfoView;
    private RelativeLayout indicatorContainer;

    private ViewPager viewPager;

    private AudioListPlayerView viewAudioListPlayer;
    private LinearLayout llBehavior;
    public AudioPlayerViewBehavior<LinearLayout> audioPlayerBehavior;
    public InputCommentView viewInputComment;

    public FreeKnowledgeDetailContract.IPresenter presenter;

    protected ImmersionBar immersionBar;
    protected CourseDescFragment courseDescFragment;
    /**
     * Set in onDestroy so that any later updateUI call returns at once.
     */
    protected boolean mOnDestroy = false;

    /**
     * Last app bar state seen by onOffsetChanged. It starts null, so the first full expand or
     * collapse always runs its handler.
     */
    private CollapsingToolbarLayoutState state;

    /**
     * Filled from the intent during injection. Any value other than -1 makes updateUI start with
     * the header collapsed.
     */
    int pointPage = -1;
    /**
     * Injected from the intent and handed to the presenter. It may be null when the extra is
     * absent.
     */
    public FreeKnowledgeDetailParams freeKnowledgeDetailParams;
    /**
     * Looked up through ARouter during injection. initView reads it to decide whether the toolbar
     * shows the distribution gif.
     */
    IGlobalService globalService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusX.register(this);

        // This must run before the presenter is built and before initView, because both read
        // fields that this call fills.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.content_activity_free_knowledge_detail);

        presenter = new FreeKnowledgeDetailPresenter(this, freeKnowledgeDetailParams);
        initView();
        initListener();
        initData();
        // Loading starts last because the presenter's answer lands in updateUI, which needs the
        // views, listeners and audio behaviour set up above.
        initEvent();
    }

    private void initView() {
        coordinatorLayout = findViewById(R.id.coordinator);

        appBarLayout = findViewById(R.id.appBar);
        toolbar = findViewById(R.id.toolbar);
        contentToolBar = findViewById(R.id.view_content_titleBar);

        ivCover = findViewById(R.id.iv_content_knowledge_sku_cover);
        ivAudioPlay = findViewById(R.id.iv_content_knowledge_sku_playicon);

        knowledgeInfoView = findViewById(R.id.v_free_knowledge_info_view);
        // The info view gets the business sub-type only when both the view and the routed params
        // exist.
        if (knowledgeInfoView != null && freeKnowledgeDetailParams != null) {
            knowledgeInfoView.setBizTypeExpand1(freeKnowledgeDetailParams.getBizTypeExpand1());
        }
        indicatorContainer = findViewById(R.id.rl_indicator_container);

        viewPager = findViewById(R.id.vp);

        llBehavior = findViewById(R.id.ll_bottom_sheet_behavior_container);
        viewAudioListPlayer = findViewById(R.id.view_audio_player);
        viewInputComment = findViewById(R.id.view_input_view);

        initPageManager(false);

        ImageView ivBack = findViewById(R.id.iv_content_knowledge_empty_back);
        ivBack.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // The isFinishing check keeps repeated taps from calling finish twice.
                if (!isFinishing()) {
                    finish();
                }
            }
        });

        immersionBar = ImmersionBar.with(this);
        // Draws under a transparent status bar with light icons, with ImmersionBar's keyboard
        // handling switched on.
        immersionBar
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.base_transparent)
                .keyboardEnable(true)
                .init();

        contentToolBar.setShowDistGif(globalService.isJoinDistribution());
    }

    private void initListener() {
        contentToolBar.setOnToolBarListener(new BaseToolBar.OnToolBarListener() {
            @Override
            public void back() {
                onBackPressed();
            }

            @Override
            public void audio() {
                openFreeKnowledgeCoursePage();
            }

            @Override
            public void share() {
                // Shares whichever audio bean the presenter holds at the moment of the tap.
                AudioBeanShareHelper.getInstance().showAudioPlayingDialog(FreeKnowledgeDetailActivity.this, presenter.getAudioBean(), null);
            }
        });

        appBarLayout.addOnOffsetChangedListener(this);

        viewAudioListPlayer.setOnAudioListPlayerListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page makes the same behaviour call as an upward scroll of the
                // description, with true as the first flag.
                if (audioPlayerBehavior != null) {
                    audioPlayerBehavior.showAudioListPlayer(true, false, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewInputComment.setOnInputCommentListener(content -> {

        });

        ivAudioPlay.setVisibility(View.VISIBLE);
        // The play icon starts playback through the presenter and pauses the web player. Tracking
        // is sent only if the client does not report playback right after that call.
        RxHelper.clickViews(() -> {
            startPlay();
            if (!AudioPlayClient.getInstance().isPlaying()) {
                String audioTitle = "";
                String audioId = "";
                if (presenter.getAudioBean() != null) {
                    audioTitle = presenter.getAudioBean().getName();
                    audioId = presenter.getAudioBean().getRelationId() + "";
                }
                String parentName = "";
                String entryPageName = "";
                // bizTypeExpand1 picks the tracking labels. A value of 1 gives two fixed labels,
                // and 4 uses the loaded detail's title as the column name. Any other value sends
                // both labels empty.
                if (freeKnowledgeDetailParams.getBizTypeExpand1() == 1) {
                    entryPageName = "育儿小知识详情页";
                    parentName = "育儿小知识";
                } else if (freeKnowledgeDetailParams.getBizTypeExpand1() == 4) {
                    parentName = presenter.getFreeKnowledgeDetailBean().getTitle();
                    entryPageName = "每周听本书详情页";
                }
                Tracker.Content.freeCourseAudioControls(new CommonAudioControlsBean.Builder()
                        .lessonTitle(audioTitle)
                        .lessonId(audioId)
                        .columnName(parentName)
                        .entryPageName(entryPageName)
                        .build());
            }
        }, ivAudioPlay);

        // Tapping the info card opens the course through the presenter, the same path the toolbar
        // audio button takes.
        RxHelper.clickViews(() -> {
            presenter.openCourse();
        }, knowledgeInfoView);
        knowledgeInfoView.setOnKnowledgeInfoListener(this);
    }

    private void initData() {
        // Closes the comment input first, then creates the behaviour that moves the audio bar
        // container.
        showInputArea();
        audioPlayerBehavior = AudioPlayerViewBehavior.create(llBehavior);
    }

    private void initEvent() {
        // Starts the presenter's load; refreshPage reuses this method to reload.
        presenter.initData();
    }

    @Override
    public void updateUI(FreeKnowledgeDetailBean freeKnowledgeDetailBean) {
        if (mOnDestroy) return;

        // A fresh adapter is set on every call, so a repeated load replaces the old description
        // fragment.
        initFragment();

        if (pointPage != -1) {
            appBarLayout.setExpanded(false);
        }

        // There is only one page, so the pager is reset to it and the indicator is hidden.
        viewPager.setCurrentItem(0);

        indicatorContainer.setVisibility(View.GONE);
        knowledgeInfoView.updateUI(freeKnowledgeDetailBean);
        knowledgeInfoView.setVisibility(View.VISIBLE);
        // Glide will not start a load for a destroyed activity, so the cover is skipped in that
        // case.
        if (!ActivityUtils.isDestroy(this)) {
            Glide
                    .with(this)
                    .load(freeKnowledgeDetailBean.getFrontCover())
                    .into(ivCover);
        }
    }

    @Override
    public void openFreeKnowledgeCoursePage() {
        presenter.openCourse();
    }

    private void initFragment() {
        // The detail is read from the presenter rather than from updateUI's argument.
        FreeKnowledgeDetailBean freeKnowledgeDetailBean = presenter.getFreeKnowledgeDetailBean();
        List<BaseFragment> fragmentList = new ArrayList<>();

        courseDescFragment = CourseDescFragment.newInstance(buildWebViewUrl(freeKnowledgeDetailBean));
        courseDescFragment.setCourseDescListener(this);
        fragmentList.add(courseDescFragment);

        KnowledgeVPAdapter adapter = new KnowledgeVPAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
    }

    /**
     * Joins the host URL with query parameters taken from the detail. Only frontCover is
     * percent-encoded, so a cover URL containing '?' or '&' stays one parameter, while the ids and
     * bizType go in as plain strings. Any exception, such as one from a null detail, is caught and
     * leaves the empty string.
     */
    public String buildWebViewUrl(FreeKnowledgeDetailBean freeKnowledgeDetailBean) {
        String commodityDetailUrl = "";
        try {
            commodityDetailUrl = AppUrlAddress.getAppHostUrl()
                    + "knowledge/app/detail"
                    + "?goodsId=" + freeKnowledgeDetailBean.getCourseId()
                    + "&sourceId=" + freeKnowledgeDetailBean.getSourceId()
                    + "&detailId=" + freeKnowledgeDetailBean.getDetailId()
                    + "&frontCover=" + Uri.encode(freeKnowledgeDetailBean.getFrontCover())
                    + "&bizType=" + freeKnowledgeDetailBean.getBizType()
            ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commodityDetailUrl;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalAudioChange(AudioChangeEvent event) {
        // When the client has no current audio, every event is ignored, including the network
        // error toast.
        if (AudioPlayClient.getInstance().getCurrentAudioInfo() == null){
            return;
        }
        // Action 1 re-checks whether the audio bar should show; 2, 11, 12 and 14 pause the video
        // player; 4 shows a network error toast; all others do nothing.
        switch (event.getAction()) {
            case 1:
                showAudio();
                break;
            case 2:
            case 11:
            case 12:
            case 14:
                pauseVideoPlayer();
                break;
            case 4:
                ToastUtils.toast("网络开小差,请稍后重试", ToastUtils.HAS_BOTTOM_TAB);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOnDestroy = true;
        // Pairs with the register call in onCreate, so no further audio events reach this
        // activity.
        EventBusX.unregister(this);
        // The web player is paused on teardown as well as in onPause.
        pauseH5Player();
        this.presenter = null;
        this.immersionBar = null;
    }

    @Override
    public View generateMultiStatusPage() {
        // The coordinator is returned as the view used for multi-status pages.
        return coordinatorLayout;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.content_knowledge_detail_empty;
    }

    @Override
    public void placeHolderEnterAnim() {

    }

    @Override
    public void placeHolderExitAnim() {

    }

    /**
     * verticalOffset is 0 when the header is fully expanded and reaches minus totalScrollRange
     * when fully collapsed. The state field makes the expanded and collapsed handlers, and the
     * status bar font switch, run once per transition. The intermediate handler runs on every
     * offset in between.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;

                onCollapsingToolbarLayoutExpanded();
                if (immersionBar != null) {
                    immersionBar.statusBarDarkFont(false).init();
                }
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;

                onCollapsingToolbarLayoutCollapsed();
                // Icons turn dark only once the toolbar is collapsed, unless
                // isStatusBarAlwaysLightFont is overridden to return true.
                if (immersionBar != null && !isStatusBarAlwaysLightFont()) {
                    immersionBar.statusBarDarkFont(true).init();
                }
            }
        } else {
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;
            }

            onCollapsingToolbarLayoutInternediate(Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down touch that isShouldHideInput accepts while the soft keyboard is up closes the
        // input area. That touch is then consumed and never reaches the views beneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                if (viewInputComment.isShowSoft()) {
                    showInputArea();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void pauseVideoPlayer() {
        NicoVideoManager.newInstance().pauseVideo();
    }

    @Override
    public void onCancelPlayingAudio() {
        // When the player view reports a cancel, the behaviour is called with true only in the
        // second flag.
        if (audioPlayerBehavior != null) {
            audioPlayerBehavior.showAudioListPlayer(false, true, false);
        }
    }

    /**
     * Subclasses can return true to keep light status bar text even when the header is collapsed.
     */
    protected boolean isStatusBarAlwaysLightFont() {
        return false;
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus in portrait re-checks whether the audio bar should show.
        if (hasFocus && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            showAudio();
        }
    }

    protected void pauseH5Player() {
        if (courseDescFragment != null) {
            courseDescFragment.pauseH5Player();;
        }
    }

    @Override
    public void onDescScrolled(int dy) {
        if (audioPlayerBehavior != null) {
            // A downward description scroll (dy > 0) passes false as the first flag and an upward
            // one passes true; dy of 0 leaves the bar alone. The behaviour stays null until
            // initData creates it.
            if (dy > 0) {
                audioPlayerBehavior.showAudioListPlayer(false, false, false);
            } else if (dy < 0) {
                audioPlayerBehavior.showAudioListPlayer(true, false, false);
            }
        }
    }

    private void showInputArea() {
        // Despite its name, this method closes the input. It hides the soft keyboard and then, if
        // the view is not already GONE, starts a 500 ms fade to alpha 0 whose start sets the view
        // GONE.
        viewInputComment.showSoftKeyboard(this, false);
        if (viewInputComment.getVisibility() != View.GONE) {
            PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 0);
            ObjectAnimator alphaEnter = ObjectAnimator.ofPropertyValuesHolder(viewInputComment, propertyValuesHolder);
            alphaEnter.setDuration(500);
            alphaEnter.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    viewInputComment.setVisibility(View.GONE);
                }
            });
            alphaEnter.start();
        }
    }

    private void showAudio() {
        AudioPlayClient audioPlayClient = AudioPlayClient.getInstance();
        AudioBean audio = audioPlayClient.getCurrentAudioInfo();
        // The bar shows only when the client has background audio and the current track is either
        // absent or not a learn-course-module track. Background audio from that module therefore
        // hides the bar.
        if (audioPlayClient.hasAudioPlayInBackStage() &&
                (audio == null || !audio.isLearnCourseModuleAudio())) {
            if (viewAudioListPlayer != null) {
                viewAudioListPlayer.setVisibility(View.VISIBLE);
            }

            if (audioPlayerBehavior != null) {
                audioPlayerBehavior.showAudioListPlayer(true, false, true);
            }
        } else {
            if (viewAudioListPlayer != null) {
                viewAudioListPlayer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseH5Player();
    }

    public void onCollapsingToolbarLayoutExpanded() {
        // 0xffffff has a zero alpha byte, so the expanded toolbar is fully transparent rather than
        // white.
        toolbar.setBackgroundColor(0xffffff);
        contentToolBar.expand();

    }

    public void onCollapsingToolbarLayoutCollapsed() {
        toolbar.setBackgroundColor(Color.WHITE);
        contentToolBar.collapse();
    }

    public void onCollapsingToolbarLayoutInternediate(int verticalOffset, int totalScrollRange) {
        // Below half the scroll range, the colour is left as it was. Above half, alpha ramps from
        // 0 to 255. For example, with a range of 400 and an offset of 300, (300 - 200) / 200 * 255
        // = 127.5, which is cast to 127.
        if (verticalOffset > (totalScrollRange / 2)) {
            toolbar.setBackgroundColor(Color.argb((int) ((verticalOffset - (totalScrollRange / 2.0)) / (totalScrollRange / 2.0) * 255), 255, 255, 255));
        }

        // The title bar receives every intermediate offset so it can run its own transition.
        contentToolBar.intermediate(verticalOffset, totalScrollRange);

    }

    public void refreshPage() {
        // Reloads by calling the presenter's initData again.
        initEvent();
    }

    @Override
    protected void onBeforeBackPressed() {
        super.onBeforeBackPressed();
        finish();
    }

    public void startPlay() {
        // Playback is requested first, and then the description's web player is paused so the two
        // do not play together.
        this.presenter.play();

        pauseH5Player();
    }
}
