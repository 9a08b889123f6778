/*
 * Shows the detail page for one question, or for one game when courseSymbol is "early_gam". If the
 * item has a contentId, the page shows a video player; if not, it shows a plain toolbar. onCreate
 * sets up the views, listeners and presenter. Each onResume hands loreId and courseSymbol to the
 * presenter, which either fetches the detail and calls back init(bean) or calls resumeVideoView.
 * init rebuilds the list (head, banner, web view), sets up the video, praise and next-item link,
 * scrolls to the top and requests the banner, which later arrives through showBanner. Praise and
 * share both read the shared data field and do nothing useful until it is loaded.
 */
package com.dorrotor.niangaomama.learn.index.ask.askdetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.common.webView.CWebViewAdapter;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.QueryAskDetailBean;
import com.dorrotor.base_lib.net.res.learn.EarlyLeanBannerBean;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScrimUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.thumbup.ThumbUpFullScreen;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.VideoPlayTraker;
import com.dorrotor.lib.video.expand.player.EarlyQuestionPlayerCreator;
import com.dorrotor.lib.video.widget.NicoVideoSeekBarView;
import com.dorrotor.niangaomama.learn.index.ask.askdetail.component.AskDetailBannerAdapter;
import com.dorrotor.niangaomama.learn.index.ask.askdetail.component.AskDetailHeadAdapter;
import com.ralvavan.nicobox.R;

import dyp.com.library.manager.NicoVideoManager;
import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView;
import dyp.com.library.view.BaseVideoView;

public class AskDetailActivity extends BaseStatusActivity implements AskDetailContract.View {
    /**
     * loreId and courseSymbol are filled by ARouter.inject and passed to the presenter on every
     * onResume. courseTitle is used only as the toolbar title in early_gam mode.
     */
    long loreId;
    String courseSymbol;
    String courseTitle;

    /* view */
    private RecyclerView rvList;
    private CoordinatorLayout clContent;
    private NicoVideoSeekBarView videoView;
    private ImageView ivBack, ivLike;

    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;
    private AskDetailPresenter mPresenter;
    private NicoVideoBuilder nicoVideoBuilder = null;
    /**
     * Holds the last bean passed to init, including null. praise and initShareInfo return early
     * while it is null, and praise changes it in place.
     */
    public QueryAskDetailBean data;

    private TextView toolbarTitle;
    private View topSpace;
    private TextView tvLike;
    private TextView tvNextAsk;
    private View viewBottomDivider;
    /**
     * When true, initVideoData calls prepare on the player right after building it.
     */
    boolean isPlaying;

    private LinearLayout llShare, llPraiseContaienr ;
    /**
     * Stays false if the IGlobalService lookup returns null. It decides whether the distribution
     * tag is shown and is passed into ShareLinkParams.
     */
    private boolean isDistribute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_ask_detail);
        // Injection must run before initData, because the title there reads courseTitle and
        // courseSymbol. initView must run before initListener and initData, because both use the
        // views it finds.
        ARouter.getInstance().inject(this);
        initStatusBar();
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so the presenter can decide each time whether
        // to reload or just resume the video. mPresenter already exists at this point because
        // initData created it in onCreate.
        initEvent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is followed by inject so the new extras overwrite loreId and courseSymbol. The
        // onResume that follows passes them to the presenter, which reloads when they differ from
        // the last request.
        setIntent(intent);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaseVideoView currentVideoView = NicoVideoManager.newInstance().getCurrentVideoView();
        // Pauses only when the globally current video is this page's player, so a player owned by
        // another screen is left alone.
        if (currentVideoView == videoView.getVideoView()) {
            currentVideoView.pauseVideo();
        }
    }

    private void initData() {
        // In early_gam mode the title is courseTitle, or a fixed fallback when courseTitle is
        // empty. In all other cases it is the learn_early_learn_ask string resource.
        toolbarTitle.setText(isEarlyGam() ? (TextUtils.isEmpty(courseTitle) ? "早教社交课" : courseTitle) : getResources().getText(R.string.learn_early_learn_ask));
        viewBottomDivider.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(0x11000000, 8, Gravity.BOTTOM));
        layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(layoutManager);
        rvList.setLayoutManager(layoutManager);
        // Created last because the presenter constructor calls back into getViewContext on this
        // view.
        mPresenter = new AskDetailPresenter(this);
    }

    private void initView() {
        rvList = findViewById(R.id.rv_list);
        clContent = findViewById(R.id.cl_content_page);
        videoView = findViewById(R.id.videoView);
        ivBack = findViewById(R.id.iv_back);
        toolbarTitle = findViewById(R.id.toolbar_title);
        topSpace = findViewById(R.id.top_space);
        viewBottomDivider = findViewById(R.id.view_bottom_divider);
        tvNextAsk = findViewById(R.id.tv_next_ask);
        ivLike = findViewById(R.id.iv_praise);
        tvLike = findViewById(R.id.tv_likeNum);
        llShare = findViewById(R.id.ll_share);
        llPraiseContaienr = findViewById(R.id.ll_praise_container);
        TextView baseDistributionTagText = findViewById(R.id.base_distribution_tag_text);
        IGlobalService globalService = ARouter.getInstance().navigation(IGlobalService.class);
        if(globalService != null){
            isDistribute = globalService.isJoinDistribution();
            baseDistributionTagText.setVisibility(isDistribute ? View.VISIBLE : View.GONE);
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                closePage();
            }
        });
        /* 点赞 */
        RxHelper.clickViews(this::praise, 1400, llPraiseContaienr);

        RxHelper.clickViews(this::initShareInfo, llShare);
    }

    private void initShareInfo() {
        if (data == null) {
            toast("数据初始化中");
            return;
        }

        // The logo bitmap is loaded once and cached in shareBitmap. On the first tap the dialog
        // opens only after Glide delivers the 150x150 bitmap in onResourceReady.
        if (shareBitmap != null) {
            openShareView(data, shareBitmap);
        } else {
            int logoDrawable = isEarlyGam() ? R.drawable.learn_share_kite : R.drawable.learn_share_ask;
            Glide.with(this)
                    .asBitmap()
                    .load(logoDrawable)
                    .into(new CustomTarget<Bitmap>(150, 150) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            shareBitmap = resource;
                            openShareView(data, shareBitmap);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
    }

    public Bitmap shareBitmap;
    public void openShareView(QueryAskDetailBean data, Bitmap bitmap) {
        // Non-early_gam titles get a fixed bracketed prefix. In early_gam mode the share URL is
        // built from both loreId and courseSymbol; otherwise it uses loreId alone.
        String title = isEarlyGam() ? data.getTitle() : "【早教盒子答疑】" + data.getTitle();
        String message = data.getShareMessage();
        String url = isEarlyGam() ? AppUrlAddress.getGamCourseDetailShareUrl(data.getLoreId(), courseSymbol): AppUrlAddress.getAskDetailShareUrl(data.getLoreId());
        ShareDialog shareDialog = new ShareDialog.Builder(this)
                .setShareItems("wxSession", "wxTimeline", "copyLink")
                .setShareLinkParams(new ShareLinkParams(title, message, url, bitmap, isDistribute))
                .setShareListener(new ShareDialog.SimpleShareListener() {
                    @Override
                    public void startShare(String type, String shareUrl) {
                        // early_gam shares go to their own tracker call. Other shares record a
                        // text or video position, chosen by whether contentId is empty.
                        if (isEarlyGam()){
                            Tracker.Learn.earlyGamGroupShare(title, type, shareUrl);
                        }else{
                            org.json.JSONObject shareBean = new CommonShareBean.Builder()
                                    .lessonId(data.getLoreId() + "")
                                    .lessonTitle(title)
                                    .columnName("早教答疑")
                                    .shareMethod(type)
                                    .position(TextUtils.isEmpty(data.getContentId())?"早教文字答疑详情页":"早教视频答疑详情页")
                                    .shareUrl(shareUrl)
                                    .build();
                            Tracker.Share.shareAskDetail(shareBean);
                        }
                    }
                })
                .build();

        if(shareDialog!=null &&!shareDialog.isShowing()){
            shareDialog.show();
        }
    }


    public void praise() {
        if (data == null) return;
        // A hasPraise of 1 means liked; any other value counts as not liked, and unliking sets it
        // to 2. For example, hasPraise 1 with count 10 becomes 2 with count 9; tapping again gives
        // 1 with count 10, a toast and the animation. The UI updates before the request, and the
        // presenter ignores the result, so a failed request does not roll the change back.
        if (data.getHasPraise() == 1) {
            data.setHasPraise(2);
            data.setPraiseCount(data.getPraiseCount() - 1);
        } else {
            ToastUtils.toast(ToastUtils.getLikeDesc());
            data.setHasPraise(1);
            data.setPraiseCount(data.getPraiseCount() + 1);
            showPraiseAnim();
        }
        updatePraiseView(data.getHasPraise() == 1, data.getPraiseCount());
        mPresenter.praise(data.getLoreId(), data.getHasPraise());
    }

    private void updatePraiseView(boolean praise, long praiseCount) {
        ivLike.setSelected(praise);
        // The count is formatted by NumberFormatterUtils.formatNumToW, and the label prefix
        // depends on the current like state.
        tvLike.setText(String.format("%s%s", (data.getHasPraise() == 1) ? "已赞 · " : "赞 · "
                , NumberFormatterUtils.formatNumToW(praiseCount, true)));
    }

    public void showPraiseAnim() {
        // Created on the first like and reused afterwards, with a 1700 duration.
        if (thumbUpFullScreen == null){
            thumbUpFullScreen = new ThumbUpFullScreen(this, ivLike);
            thumbUpFullScreen.setAnimDrawRes(R.drawable.base_anim_nico60_like_big)
                    .setDuration(1700);
        }
        thumbUpFullScreen.show();
    }

    public void closePage() {
        // Sets result code 1 before finishing, so a caller that started this page for a result
        // receives it.
        setResult(1);
        finish();
    }

    private ThumbUpFullScreen thumbUpFullScreen;
    private void initStatusBar() {
        ImmersionBar.with(this).statusBarView(R.id.statusBar)
                .statusBarDarkFont(true).navigationBarEnable(false).init();
    }

    private void initEvent() {
        mPresenter.init(loreId, courseSymbol);
    }

    @Override
    public Runnable getRetryAction() {
        // A retry runs initEvent again, so it goes through the same presenter check as onResume.
        return this::initEvent;
    }

    @Override
    public View generateMultiStatusPage() {
        return clContent;
    }

    @Override
    public void init(QueryAskDetailBean bean) {
        this.data = bean;
        if (bean == null) return;
        // The adapters are cleared and rebuilt on every load, so a new item replaces the old
        // sections. The add order fixes the list order: head, then banner, then web view.
        delegateAdapter.clear();
        AskDetailHeadAdapter headAdapter = new AskDetailHeadAdapter(this);
        // Kept in a field so showBanner can fill it when the banner request returns.
        bannerAdapter = new AskDetailBannerAdapter(this);
        CWebViewAdapter webViewAdapter = new CWebViewAdapter(this, new BaseWebViewHolder(this));
        delegateAdapter.addAdapter(headAdapter);
        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(webViewAdapter);
        rvList.setAdapter(delegateAdapter);
        initVideoData(bean);
        updatePraiseView(bean.getHasPraise() == 1, bean.getPraiseCount());
        initNextAsk();
        headAdapter.setData(bean);
        headAdapter.notifyDataSetChanged();
        webViewAdapter.setUrl(AppUrlAddress.getAskDetailUrl(bean.getDetail()));
        webViewAdapter.notifyDataSetChanged();
        /* 平滑滚动回列表顶部 */
        try {
            // calculateSpeedPerPixel returns milliseconds per pixel. With matching metrics at
            // density 3, 3 * 0.03 / 3 gives 0.03 ms, so scrolling 1000 px takes about 30 ms.
            LinearSmoothScroller mLinearSmoothScroller = new LinearSmoothScroller(AskDetailActivity.this) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return Float.valueOf(getResources().getDisplayMetrics().density * 0.03f / displayMetrics.density);
                }

                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            mLinearSmoothScroller.setTargetPosition(0);
            layoutManager.startSmoothScroll(mLinearSmoothScroller);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Requested after bannerAdapter is replaced, so the result fills this load's adapter.
        mPresenter.requestBanner();
        String pageName ;
        // early_gam mode is checked first; otherwise an empty contentId selects the text page name
        // and a non-empty one the video page name. The chosen name is reused for the banner's
        // click tracking.
        if (isEarlyGam()){
            pageName = "课程-圣诞节";
        }else if (TextUtils.isEmpty(bean.getContentId())) {
            pageName  = "早教文字答疑详情页";
        } else {
            pageName = "早教视频答疑详情页";
        }
        Tracker.Learn.seePage(pageName, bean.getTitle());
        CommonAppElementClickBean.Builder builder = new CommonAppElementClickBean.Builder();
        builder.elementName("新人banner");
        builder.pageTitle(bean.getTitle());
        builder.pageName(pageName);
        bannerAdapter.setAppElementClickVO(builder);
    }

    @Override
    public void showBanner(EarlyLeanBannerBean bannerBean) {
        // Skipped if no load has created the adapter yet.
        if (bannerAdapter != null){
            bannerAdapter.setBannerBean(bannerBean);
            bannerAdapter.notifyDataSetChanged();
        }
    }

    private AskDetailBannerAdapter bannerAdapter;

    private void initNextAsk() {
        // The next-item link is shown only when nextLoreId is positive and nextLoreTitle is
        // non-empty; otherwise it is hidden.
        if (data.getNextLoreId() > 0 && !TextUtils.isEmpty(data.getNextLoreTitle())) {
            tvNextAsk.setVisibility(View.VISIBLE);
            tvNextAsk.setText((isEarlyGam() ? "下个游戏：" : "下个问题：") + data.getNextLoreTitle());
            tvNextAsk.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    if (TextUtils.isEmpty(data.getContentId())) {
                        Tracker.Learn.clickLearnElement("早教文字答疑详情页",
                                "快捷导航", data.getTitle());
                    } else {
                        Tracker.Learn.clickLearnElement("早教视频答疑详情页",
                                "快捷导航", data.getTitle());
                    }
                    // early_gam items open the game class detail with the next title. Other items
                    // open this same activity for nextLoreId, which arrives through onNewIntent or
                    // onCreate depending on how the route launches it.
                    if (isEarlyGam()) {
                        ARouterEx.Learn.skipToGamClassDetail(data.getNextLoreId(), false, data.getNextLoreTitle())
                                .navigation(AskDetailActivity.this);
                    } else {
                        ARouterEx.Learn.skipToAskDetailActivity(data.getNextLoreId(), false).navigation(AskDetailActivity.this);
                    }
                }
            });
        } else {
            tvNextAsk.setVisibility(View.GONE);
        }
    }

    public boolean isEarlyGam() {
        // Requires an exact match, so a null, empty or differently cased symbol returns false.
        return !TextUtils.isEmpty(courseSymbol) && courseSymbol.equals("early_gam");
    }

    private void initVideoData(QueryAskDetailBean bean) {
        if (bean == null) return;
        // Without a contentId the page switches to text mode: video hidden, top space and toolbar
        // title shown, black back icon. The early return skips building the player.
        if (TextUtils.isEmpty(bean.getContentId())) {
            videoView.setVisibility(View.GONE);
            topSpace.setVisibility(View.VISIBLE);
            ivBack.setImageResource(R.drawable.base_back_black);
            toolbarTitle.setVisibility(View.VISIBLE);
            return;
        }
        else{
            videoView.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.GONE);
            topSpace.setVisibility(View.GONE);
            ivBack.setImageResource(R.drawable.base_back_white);
        }

        // The builder is created once and reconfigured with the current bean on each load.
        if (nicoVideoBuilder == null) {
            nicoVideoBuilder = new NicoVideoBuilder(this);
        }
        nicoVideoBuilder.videoView(videoView.getVideoView())
                .videoPlayerCreator(new EarlyQuestionPlayerCreator(bean.getContentId(), bean.getLoreId(), bean.getTitle()))
                .isFirstPlayShowControl(false)
                .coverUrl(bean.getFrontCover())
                .showLoop(true)
                .showShareButton(true)
                .landscapeClickListener(onLandscapeClickListener)
                .outsideSeekBar(videoView.getSeekBar())
                .videoTracker(buildVideoTracker(videoView.getVideoView(), bean));
        nicoVideoBuilder.build();
        if (isPlaying) {
            videoView.getVideoView().prepare();
        }
    }

    private VideoPlayTraker buildVideoTracker(NicoVideoView videoView, QueryAskDetailBean bean) {
        // If building the tracker throws, the error is printed and null is passed to videoTracker.
        try {
            CommonPlayCourseBean.Builder commonPlayCourseBuilder = new CommonPlayCourseBean.Builder()
                    .videoId(bean.getContentId())
                    .videoTitle(bean.getTitle())
                    .columnName(isEarlyGam() ? "圣诞节" : "早教答疑")
                    .nativePageName(isEarlyGam() ? "圣诞节游戏详情页" : "早教视频答疑详情页");

            VideoPlayTraker videoPlayTraker = new VideoPlayTraker(videoView, commonPlayCourseBuilder);
            return videoPlayTraker;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The landscape control's click runs the same share flow as the share button.
     */
    private NicoVideoLandscapeControlView.OnLandscapeClickListener onLandscapeClickListener = this::initShareInfo;

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void resumeVideoView() {
        BaseVideoView currentVideoView = NicoVideoManager.newInstance().getCurrentVideoView();
        // Mirrors onPause: only this page's player is resumed, and only when it is the globally
        // current video.
        if (currentVideoView == videoView.getVideoView()) {
            currentVideoView.resumeVideo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the listener and builder references when the activity is destroyed.
        onLandscapeClickListener = null;
        if (nicoVideoBuilder != null) {
            nicoVideoBuilder = null;
        }
    }
}
