/*
 * Shows the course page for whichever audio the shared AudioPlayClient is playing. On create it
 * hands the current audio to AudioPlayingPresenter2, which calls back initFragments on the first
 * load and refreshFragment when an EventBus audio-change event reports a different audio. Those
 * callbacks fill the description list and add or update AudioPlayFragment2. A two-tab indicator in
 * the app bar follows the fragment's scroll position, but only while the app bar is fully
 * collapsed; onOffsetChanged and onTabChange coordinate this through state, isAppBarCollapsed,
 * showAudioText and prePosition. The fragment opens comment input through openInputComment, and
 * the activity swaps the bottom bar for the input view until a tap outside hides it.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.inputcomment.AudioPlayInputCommentView;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.AudioPlayFragment2;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.audiodesc.AudioDescAdapter;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.listener.AudioPlayingChangeTabListener;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.widget.AudioPlaying2NavigatorAdapter;
import com.dorrotor.lib.audioplayer.widget.share.AudioBeanShareHelper;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.dorrotor.lib.base.component.coursedesc.CourseDescListener;
import com.dorrotor.lib.base.component.courseinteraction.CourseInteractionListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract and the callbacks AudioPlayFragment2 uses; several of
 * those callbacks are left empty here.
 */
public class AudioPlayingActivity2 extends BaseStatusActivity implements
        CourseInteractionListener,
        CourseDescListener, AudioPlayingContract2.View,
        AudioPlayingChangeTabListener, AppBarLayout.OnOffsetChangedListener {
    private AudioPlayingPresenter2 mPresenter;
    private ImmersionBar mImmersionBar;
    private AppBarLayout appBarLayout;
    private RecyclerView recycleAudioDesc;
    private TextView tvTitle;
    private View flIndicator;
    private MagicIndicator miIndicator;
    /**
     * Last app-bar state seen by onOffsetChanged, so the expanded and collapsed branches act once
     * per transition; it starts null, so the first offset always takes effect.
     */
    private CollapsingToolbarLayoutState state;
    private ImageView ivBack;
    private ImageView ivShare;
    private View mDistTagText;

    private AudioPlayInputCommentView viewInputComment;
    private LinearLayout bottomInputLay;
    private LinearLayout llInputContainer;
    private LinearLayout llAmount;
    private TextView tvCommentAmount;

    /**
     * Set by openInputComment; receives text sent from viewInputComment and is replaced each time
     * input is opened.
     */
    private CourseInteractionListener.OnInputAreaListener onInputAreaListener;
    /**
     * Fragment position last applied by onTabChange while collapsed; starts at 0, so a first call
     * with position 0 is ignored.
     */
    private int prePosition;
    /**
     * True only while the app bar is fully collapsed; onTabChange does nothing otherwise.
     */
    private boolean isAppBarCollapsed;
    private AudioDescAdapter audioDescAdapter;
    private AudioPlayFragment2 audioPlayFragment2;
    /**
     * Latest flag from onTabChange; when false, neither onTabChange nor onOffsetChanged touches
     * the indicator.
     */
    private boolean showAudioText = true;
    /**
     * Audio for which the last change event started a reload, so repeated events for the same
     * audio send only one request.
     */
    private AudioBean beforeAudioBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ngmm_player_audio_playing_activity2);

        // The presenter must exist before initEvent. Views are found before the listeners and the
        // indicator use them, and initEvent runs last because presenter callbacks write into those
        // views.
        mPresenter = new AudioPlayingPresenter2(this);
        EventBusX.register(this);
        initStatusBar();
        initView();
        initPageManager(false);
        initListener();
        initData();
        initEvent();
    }

    /**
     * Reuses an existing ImmersionBar if one is already held, then applies white status bar, dark
     * icons and keyboard handling.
     */
    private void initStatusBar() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.base_whiteFFF)
                .keyboardEnable(true)
                .init();
    }

    private void initView() {
        appBarLayout = findViewById(R.id.appbar_layout);
        appBarLayout.addOnOffsetChangedListener(this);

        recycleAudioDesc = findViewById(R.id.recycle_audio_desc);

        ivBack = findViewById(R.id.iv_audio_playing_back);

        tvTitle = findViewById(R.id.tv_title);
        // These listeners only report the click to analytics; setting a listener also makes the
        // view clickable, so taps are consumed instead of reaching views underneath.
        tvTitle.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));

        flIndicator = findViewById(R.id.fl_indicator);
        flIndicator.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));

        miIndicator = findViewById(R.id.mi_audio_playing_indicator);
        ivShare = findViewById(R.id.iv_audio_playing_share);

        mDistTagText = findViewById(R.id.base_distribution_tag_text);

        viewInputComment = findViewById(R.id.view_input_view);

        bottomInputLay = findViewById(R.id.bottom_input_lay);
        llInputContainer = findViewById(R.id.ll_bottom_input_container);
        llAmount = findViewById(R.id.ll_bottom_input_replay_amount);
        tvCommentAmount = findViewById(R.id.tv_bottom_input_amount_num);
    }


    private void initListener() {
        RxHelper.clickViews(this::goBack, ivBack);
        RxHelper.clickViews(this::goShare, ivShare);
        // Both bottom-bar actions pass through GuestEngine.pretreatmentMethod with mode 3 before
        // running; the inner action is skipped while the fragment is still null, that is, before
        // the first course load.
        RxHelper.clickViews(() -> GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                    if(audioPlayFragment2 != null){
                        audioPlayFragment2.startComment();
                    }
                }, true,null)
        , llInputContainer);

        RxHelper.clickViews(() -> GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            if(audioPlayFragment2 != null){
                audioPlayFragment2.skipToAudioPlayingComment();
            }
        }, true, null), llAmount);

        // Forwards the typed text to whichever listener the fragment registered through
        // openInputComment.
        viewInputComment.setOnInputCommentListener(content->{
            onInputAreaListener.sendComment(content);
        });

    }

    /**
     * Looks up the global service by route path; if none is found, the tag keeps the visibility
     * set in the layout.
     */
    private void showDistributionTag() {
        IGlobalService service = (IGlobalService) ARouter.getInstance()
                .build("/base/globalservice").navigation(this);
        if (service != null) {
            mDistTagText.setVisibility(
                    service.isJoinDistribution() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does nothing when no audio is loaded. Follow-read audio gets a link share built from its
     * course and category ids, and other audio goes to the helper dialog together with the play
     * list.
     */
    private void goShare() {
        AudioPlayClient audioPlayClient = AudioPlayClient.getInstance();
        AudioBean currentAudioInfo = audioPlayClient.getCurrentAudioInfo();
        AudioListBean audioList = audioPlayClient.getPlayList();

        if (currentAudioInfo != null) {
            if (currentAudioInfo.isFolowRead()) {
                goFollowReadShare(currentAudioInfo);
            } else {
                AudioBeanShareHelper.getInstance()
                        .showAudioPlayingDialog(this, currentAudioInfo, audioList);
            }
        }
    }


    /**
     * The cover is loaded as a 150x150 bitmap and the dialog opens only from onResourceReady, so
     * sharing waits for the image; the title is a fixed prefix plus the audio name.
     */
    private void goFollowReadShare(AudioBean currentAudioInfo) {
        String shareTitle = "跟我一起听：" + currentAudioInfo.getName();
        String courseDetailShare = AppUrlAddress.Gendu.getReadAfterDetailCategoryShareUrl(currentAudioInfo.getCourseId(), currentAudioInfo.getCategoryId());

        Glide.with(this)
                .asBitmap()
                .load(currentAudioInfo.getFrontCover())
                .apply(GlideHelper.getAvatatOptions(this))
                .into(new CustomTarget<Bitmap>(150,150) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        startShare(shareTitle, courseDetailShare, resource, currentAudioInfo.getFrontCover());
                    }

                    @Override
                    public void onLoadCleared(@androidx.annotation.Nullable Drawable placeholder) {
                    }
                });
    }


    /**
     * Offers three channels with a fixed description. The poster option appends the cover flag
     * with "&", joining any query the sponsor URL already has, and passes the cover URL along.
     */
    public void startShare(String title, String shareUrl, Bitmap resource, String imageCaster) {
        new ShareDialog
                .Builder(this)
                .setShareItems("wxSession", "wxTimeline", "copyLink")
                .setShareLinkParams(new ShareLinkParams(title, "诵千古名句，传中华文化。与声音大咖对读古诗，书香气质从小培养", shareUrl, resource, false))
                .setShareListener(new ShareDialog.SimpleShareListener(){
                    @Override
                    public void sharePostCover(String sponsorUrl) {
                        ARouterEx.Content.skipToShareImagePoster(sponsorUrl+"&isCoverShare=true",imageCaster).navigation();
                    }

                    @Override
                    public void startShare(String channel, String url) {
                    }
                }).build().show();
    }


    /**
     * The isFinishing check keeps a repeated tap from calling finish again.
     */
    private void goBack() {
        if (!isFinishing()) {
            finish();
        }
    }


    private void initData() {
        initIndicator();
        showDistributionTag();
    }


    /**
     * A null detail is ignored. The adapter and layout manager are created only on the first call,
     * and later calls just replace the data. Nested scrolling is turned off so the list moves with
     * the outer scrolling layout, and it does not take focus in touch mode.
     */
    private void initAdapters(CourseDetailBean courseDetailBean) {
        if(courseDetailBean == null){
            return;
        }

        if(audioDescAdapter == null){
            recycleAudioDesc.setNestedScrollingEnabled(false);
            recycleAudioDesc.setFocusableInTouchMode(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recycleAudioDesc.setLayoutManager(layoutManager);
            audioDescAdapter = new AudioDescAdapter(this);
            recycleAudioDesc.setAdapter(audioDescAdapter);
        }

        audioDescAdapter.setCourseData(courseDetailBean);

    }

    /**
     * First-load callback. The fragment is looked up by tag before a new one is created, so an
     * instance the FragmentManager restored after recreation is reused rather than added a second
     * time. Listeners are attached on every call because a restored instance has none.
     * commitAllowingStateLoss lets the add go through even if the response arrives after state was
     * saved.
     */
    @Override
    public void initFragments(CourseDetailBean courseDetailBean) {
        initAdapters(courseDetailBean);
        if(audioPlayFragment2 == null){
            audioPlayFragment2 = (AudioPlayFragment2) getSupportFragmentManager().findFragmentByTag("audioPlayFragment2");
        }
        if(audioPlayFragment2 == null){
            audioPlayFragment2 = AudioPlayFragment2.newInstance(courseDetailBean);
        }
        audioPlayFragment2.setCourseInteractionListener(this);
        audioPlayFragment2.setCourseDescListener(this);
        audioPlayFragment2.setChangeTabListener(this);

        if(!audioPlayFragment2.isAdded()){
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fl_container, audioPlayFragment2, "audioPlayFragment2");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Refresh path for a newly played audio: both the fragment and the description adapter get the
     * new detail, and the adapter is redrawn in full.
     */
    @Override
    public void refreshFragment(CourseDetailBean courseDetailBean) {
        if(audioPlayFragment2 != null){
            audioPlayFragment2.refreshDesc(courseDetailBean);
        }

        if(audioDescAdapter != null){
            audioDescAdapter.setCourseData(courseDetailBean);
            audioDescAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds two fixed tabs whose indices 0 and 1 match what onTabChange and onOffsetChanged
     * select. A tab click collapses the app bar with animation and scrolls the fragment to that
     * tab's section.
     */
    private void initIndicator() {
        ArrayList<String> titleLis = new ArrayList<>();
        titleLis.add("文稿");
        titleLis.add("留言");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        AudioPlaying2NavigatorAdapter adapter = new AudioPlaying2NavigatorAdapter(titleLis);
        adapter.setTextSize(14, 14);
        adapter.setTitlePaddingBottom(ScreenUtils.dp2px(this, 5));
        adapter.setIndicatorImg(R.drawable.ngmm_player_audio_play_indicator_tab_yellow_bg);
        adapter.setItemClickListener(position -> {
            miIndicator.onPageSelected(position);
            appBarLayout.setExpanded(false, true);
            if(audioPlayFragment2 != null){
                audioPlayFragment2.scrollToSelectPosition(position);
            }

        });

        commonNavigator.setAdapter(adapter);
        miIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Transparent divider that only provides spacing between tab titles
        ColorDrawable dmIndicatorHeaderFooterDrawable = new ColorDrawable() {
            // LinearLayout takes the divider's width from getIntrinsicWidth, so this override sets
            // a 25dp gap between the titles.
            @Override
            public int getIntrinsicWidth() {
                return ScreenUtils.dp2px(getViewContext(), 25);
            }
        };
        titleContainer.setDividerDrawable(dmIndicatorHeaderFooterDrawable);

    }

    /**
     * With no current audio the presenter is not called and the page stays in whatever state
     * initPageManager set; this method also serves as the retry action.
     */
    private void initEvent() {
        AudioPlayClient audioPlayClient = AudioPlayClient.getInstance();
        AudioBean currentAudioInfo = audioPlayClient.getCurrentAudioInfo();

        if(currentAudioInfo == null){
            return;
        }
        mPresenter.init(currentAudioInfo, false);
    }


    /**
     * Retry works after a failed load because the presenter records an audio as loaded only on
     * success.
     */
    @Override
    public Runnable getRetryAction() {
        return this::initEvent;
    }

    @Override
    public View generateMultiStatusPage() {
        return findViewById(R.id.fl_root);
    }

    /**
     * Balances the EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
        mImmersionBar = null;
    }

    /**
     * On ACTION_DOWN, if isShouldHideInput reports a touch outside the focused view while the
     * comment input is open, the keyboard is hidden and the event is consumed, so that tap does
     * not also reach the views beneath.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev) && viewInputComment.isShowSoft()) {
                showSoftKeyboard(false);

                return true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hiding clears the draft first. The bottom bar is hidden before the input appears and
     * restored only after the input is gone, so one of the two is visible at any time.
     */
    @Override
    public void showSoftKeyboard(boolean visible) {
        if(!visible){
            viewInputComment.clearComment();
        }

        if(visible){
            bottomInputLay.setVisibility(View.GONE);
        }

        viewInputComment.showSoftKeyboard(this, visible);
        viewInputComment.setVisibility(visible ? View.VISIBLE : View.GONE);

        if(!visible){
            bottomInputLay.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called by the fragment; keeps its listener for the send callback and opens the input.
     */
    @Override
    public void openInputComment(OnInputAreaListener onInputAreaListener) {
        this.onInputAreaListener = onInputAreaListener;
        showSoftKeyboard(true);
    }

    /**
     * Delegates to playPause on the shared client.
     */
    @Override
    public void pauseNativePlayer() {
        AudioPlayClient audioPlayClient = AudioPlayClient.getInstance();
        audioPlayClient.playPause();
    }

    /**
     * Reacts only to action 2. A reload with refresh=true is requested only when the current audio
     * differs from the one last handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent event) {
        if (event.getAction() == 2) {
            AudioPlayClient audioPlayClient = AudioPlayClient.getInstance();
            AudioBean currentAudioInfo = audioPlayClient.getCurrentAudioInfo();
            if(currentAudioInfo != null && !currentAudioInfo.equals(beforeAudioBean)){
                mPresenter.init(currentAudioInfo, true);
                beforeAudioBean = currentAudioInfo;
            }
        }
    }


    /**
     * The flag is stored before the early returns so onOffsetChanged always sees the latest value.
     * Positions below ownAllCount select tab 0 and the rest select tab 1; for example, with
     * ownAllCount 5, position 4 gives tab 0 and position 5 gives tab 1. prePosition changes only
     * while collapsed, so a position reached while expanded is applied on the next collapsed call
     * with a different position.
     */
    @Override
    public void onTabChange(int position, int lastPosition, int ownAllCount, boolean isShowAudioText) {
        showAudioText = isShowAudioText;
        if(prePosition == position){
            return;
        }

        if(!isAppBarCollapsed){
            return;
        }

        if(position < ownAllCount){
            if(isShowAudioText){
                if(flIndicator.getVisibility() == View.GONE){
                    flIndicator.setVisibility(View.VISIBLE);
                }
                miIndicator.onPageSelected(0);
            }

        }else {
            if(isShowAudioText){
                if(flIndicator.getVisibility() == View.GONE){
                    flIndicator.setVisibility(View.VISIBLE);
                }
                miIndicator.onPageSelected(1);
            }
        }
        tvTitle.setAlpha(1.0F);
        prePosition = position;
    }

    @Override
    public void onShowCourseTitle(String content) {
        tvTitle.setText(content);
    }

    @Override
    public void onShowCommentAmount(int num) {
        tvCommentAmount.setText(String.valueOf(num));
    }

    @Override
    public void setShowAudioDescBanner(AudioPlayBannerBean.ImageBean imageBean) {
        if(audioDescAdapter != null){
            audioDescAdapter.setBannerImage(imageBean);
        }
    }

    /**
     * Offset 0 means fully expanded, an absolute offset of at least getTotalScrollRange means
     * fully collapsed, and anything between is intermediate. For example, with a range of 300,
     * -300 is collapsed and -120 is intermediate. The intermediate branch runs on every offset
     * change, and collapsing always selects tab 0 whatever the fragment's position.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;
                isAppBarCollapsed = false;
                if (showAudioText && flIndicator.getVisibility() == View.VISIBLE) {
                    flIndicator.setVisibility(View.GONE);
                }
                tvTitle.setAlpha(0.0F);
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;
                isAppBarCollapsed = true;
                if (showAudioText) {
                    if(flIndicator.getVisibility() == View.GONE){
                        flIndicator.setVisibility(View.VISIBLE);
                    }
                    miIndicator.onPageSelected(0);
                }
                tvTitle.setAlpha(1.0F);
            }
        } else {
            isAppBarCollapsed = false;
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;
            }

            if (showAudioText && flIndicator.getVisibility() == View.VISIBLE) {
                flIndicator.setVisibility(View.GONE);
            }
            tvTitle.setAlpha(0.0F);
        }
    }

    /**
     * Called after super.finish so the slide-down animation applies to this closing transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.base_slide_bottom_in_400, R.anim.base_slide_bottom_out_400);
    }

    /**
     * These callbacks from the implemented interfaces need no handling on this screen.
     */
    @Override
    public void onHideCustomView() {

    }

    @Override
    public void onShowCustomView(View view) {

    }
    @Override
    public void onDescScrolled(int scrollY) {

    }

    @Override
    public void placeHolderEnterAnim() {

    }

    @Override
    public void placeHolderExitAnim() {

    }
}
