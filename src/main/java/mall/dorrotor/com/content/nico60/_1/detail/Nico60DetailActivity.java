/*
 * Shows the detail page for one short-video item: a player at the top, then a vertical list that
 * stacks a header, a web view of the item's detail page and a hot-video list, plus like and share
 * controls. onCreate injects relaId and sourceId, binds views, builds the adapters and a
 * Nico60DetailPresenter, then asks the presenter to load. The presenter answers through init,
 * initHotVideoList, updateFollowStatus and confirmUnsubscribe. The loaded QueryNgmmLoreRes is kept
 * in data and is read by liking, sharing and poster creation. Each of those shows a toast and
 * stops while data is still null.
 */
package mall.dorrotor.com.content.nico60._1.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.QueryNgmmLoreRes;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.NetworkUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScrimUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.NicoDialogStyle;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.thumbup.ThumbUpFullScreen;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.VideoPlayTraker;
import com.dorrotor.lib.video.expand.player.Nico60PlayerCreator;
import com.dorrotor.lib.video.widget.NicoVideoSeekBarView;

import com.ralvavan.nicobox.R;

import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView;
import dyp.com.library.view.BaseVideoView;

import java.util.ArrayList;

import mall.dorrotor.com.content.nico60._1.detail.component.head.Nico60DetailHeadAdapter;
import mall.dorrotor.com.content.nico60._1.detail.component.hot_video.Nico60HotVideoAdapter;

public class Nico60DetailActivity extends BaseStatusActivity implements Nico60DetailContract.View {
    private View viewBottomDivider;
    private CoordinatorLayout clContent;
    private RecyclerView rvList;
    private NicoVideoSeekBarView videoView;
    private ImageView ivLike;
    private TextView tvLike;
    private LinearLayout llPraiseContaienr;
    private LinearLayout llShare;

    public static String tag = "Nico60DetailActivity";

    /**
     * Share thumbnail, loaded at 150x150 from a drawable resource on the first share and reused by
     * every later share.
     */
    public Bitmap shareBitmap;
    /**
     * Stays null until the presenter delivers the item through init. praise and initShareInfo
     * check it before doing anything.
     */
    public QueryNgmmLoreRes data;
    private ShareDialog shareDialog;
    private ThumbUpFullScreen thumbUpFullScreen;

    /**
     * Set by ARouter injection from the intent extras in initParams. It stays 0 when the extra is
     * absent, because the field's own value is the fallback.
     */
    long relaId;

    long sourceId;

    /**
     * Injected in initParams and read by initView, so injection has to run before the views are
     * set up.
     */
    IGlobalService globalService;

    public Nico60DetailPresenter mPresenter;
    public NicoDialogStyle confirmUnsubscribeDialog;

    private Nico60DetailHeadAdapter headAdapter;
    private Nico60HotVideoAdapter hotVideoAdapter;
    private CWebViewAdapter webviewAdapter;
    private NicoVideoBuilder nicoVideoBuilder;

    /**
     * A retry repeats both requests, the item query and the hot-video list.
     */
    @Override
    public Runnable getRetryAction() {
        return Nico60DetailActivity.this::initEvent;
    }

    @Override
    public View generateMultiStatusPage() {
        return clContent;
    }

    /**
     * The share button in the landscape player controls opens the same share flow as the title bar
     * and the bottom share button.
     */
    NicoVideoLandscapeControlView.OnLandscapeClickListener onLandscapeClickListener = this::initShareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initParams supplies globalService, which initView reads. initData
        // creates mPresenter, which initEvent then uses to start loading.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity_nico60_detail);
        initStatusBar();
        initParams();
        initView();
        initListener();
        initData();
        initPageManager(false);
        initEvent();
    }

    private void initData() {
        viewBottomDivider.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(0x11000000, 8, Gravity.BOTTOM));
        // DelegateAdapter lays out its child adapters in the order they are added: the header,
        // then the web view, then the hot videos.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, RecyclerView.VERTICAL);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(delegateAdapter);

        // Subscribe clicks in the header go through the presenter with skipConfirm false, so an
        // item that is already subscribed gets a confirmation dialog instead of an immediate
        // request.
        headAdapter = new Nico60DetailHeadAdapter(this, res -> mPresenter.subscribe(res, false));
        webviewAdapter = new CWebViewAdapter(this, new BaseWebViewHolder(this));
        // Tapping a hot video opens a new instance of this page through the router, using that
        // item's relaId and sourceId.
        hotVideoAdapter = new Nico60HotVideoAdapter(this, res-> ARouterEx.Content.skipToNico60DetailPage(res.getRelaId(), res.getSourceId()).navigation());

        delegateAdapter.addAdapter(headAdapter);
        delegateAdapter.addAdapter(webviewAdapter);
        delegateAdapter.addAdapter(hotVideoAdapter);

        // The presenter takes its context from this view when it is constructed.
        mPresenter = new Nico60DetailPresenter(this);
    }
    private void initView() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTopPaddingVisibility(View.GONE);
        titleBar.showTitleDivider(false);
        rvList = findViewById(R.id.rv_list);
        clContent = findViewById(R.id.cl_content_page);
        videoView = findViewById(R.id.videoView);
        viewBottomDivider = findViewById(R.id.view_bottom_divider);
        ivLike = findViewById(R.id.iv_praise);
        tvLike = findViewById(R.id.tv_likeNum);
        llShare = findViewById(R.id.ll_share);
        llPraiseContaienr = findViewById(R.id.ll_praise_container);

        titleBar.setLeftImg(R.drawable.base_back_white);
        titleBar.setRightImg(R.drawable.base_share_white);
        // Back closes the page with a result code; the right icon starts the share flow.
        titleBar.setItemClickListener(new TitleBar.ItemClickListener() {
            @Override
            public void onLeftClick() {
                Nico60DetailActivity.this.closePage();
            }

            @Override
            public void onRightClick() {
                Nico60DetailActivity.this.initShareInfo();
            }
        });
        // The title bar shows the distribution tag only when the user has joined distribution.
        titleBar.showDistTag(globalService.isJoinDistribution());
    }

    private void initListener() {
        // The like container gets an explicit 1400 argument, while the share button uses the
        // overload without it.
        RxHelper.clickViews(this::praise, 1400,
                new View[]{llPraiseContaienr});
        RxHelper.clickViews(this::initShareInfo,
                new View[]{llShare});
    }

    /**
     * Builds the share title, description and item link from data. On the first call the bitmap is
     * still null, so Glide loads the share drawable asynchronously and the dialog opens from
     * onResourceReady. Later calls open it at once with the cached bitmap.
     */
    public void initShareInfo() {
        if (data == null) {
            toast("数据初始化中");
            return;
        }
        String title = "【小禾60秒】" + data.getTitle();
        String desc = data.getShareMessage();
        String link = AppUrlAddress.getNico60DetailUrl(data.getRelaId(), String.valueOf(data.getSourceId()));
        if (shareBitmap == null) {
            Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.content_60s_share_image)
                    .into(new CustomTarget<Bitmap>(150, 150) {
                        @Override public void onLoadCleared(Drawable placeholder) {
                        }
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            shareBitmap = resource;
                            openShareView(title, desc, link, shareBitmap);
                        }
                    });
        } else
            openShareView(title, desc, link, shareBitmap);
    }

    /**
     * The dialog is built only on the first call. Later calls just show it again, so the title,
     * description, link and bitmap passed in the first call are the ones that stay in use. The
     * link is run through DistributionUtil with the user's distribution flag and user id before it
     * is stored.
     */
    public void openShareView(String title, String desc, String link, Bitmap bitmap) {
        String finalLink;
        if (shareDialog == null) {
            finalLink = DistributionUtil.getFinalLink(globalService.isJoinDistribution(), link, globalService.getUserId());
            shareDialog = new ShareDialog.Builder(this)
                    .setShareItems("wxSession", "wxTimeline", "createCover", "copyLink")
                    .setShareLinkParams(new ShareLinkParams(title, desc, finalLink, bitmap, globalService.isJoinDistribution()))
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void sharePostCover(String link) {
                            if(NetworkUtils.isNetworkAvailable(getViewContext())){
                                SharePosterParams params = new SharePosterParams();
                                params.setTitle(title);
                                params.setDesc(desc);
                                params.setLink(link);
                                params.setImgUrl(data.getFrontCoverUrl());
                                params.setShareType(5);
                                ARouterEx.Base.skipToSharePosterActivity(params).navigation();
                            } else {
                                ToastUtils.toast("网络异常");
                            }
                        }
                    })
                    .build();
        }
        shareDialog.show();
    }
    /**
     * Applies the like locally first, then reports the new state. Example: not praised with
     * praiseNum 10 becomes praised with 11, a toast shows and the animation plays. The view shows
     * 11, and the presenter is told isPraised true. Tapping again goes back to 10 with no
     * animation.
     */
    public void praise() {
        if (data == null) {
            toast("数据初始化中");
            return;
        }
        if (data.isPraised()) {
            data.setPraised(false);
            data.setPraiseNum(data.getPraiseNum() - 1);
        } else {
            ToastUtils.toast(ToastUtils.getLikeDesc());
            data.setPraised(true);
            data.setPraiseNum(data.getPraiseNum() + 1);
            showPraiseAnim();
        }
        updatePraiseView(data.isPraised(), data.getPraiseNum());
        mPresenter.praise(data.getRelaId(), data.isPraised());
    }

    /**
     * The label prefix comes from data.isPraised(), not from the isPraised argument, so data must
     * be set before this is called. The count is formatted by NumberFormatterUtils.
     */
    private void updatePraiseView(boolean isPraised, long praiseNum) {
        ivLike.setSelected(isPraised);
        tvLike.setText(String.format("%s%s", data.isPraised() ? "已赞 · " : "赞 · ", NumberFormatterUtils.formatNumToW(praiseNum, true)));
    }

    public void showPraiseAnim() {
        // The full-screen animation is created once, anchored on the like icon with a 1700
        // duration, and then reused for every like.
        if (thumbUpFullScreen == null) {
            thumbUpFullScreen=new ThumbUpFullScreen(this, ivLike);
            thumbUpFullScreen.setAnimDrawRes(R.drawable.base_anim_nico60_like_big).setDuration(1700);
        }

        thumbUpFullScreen.show();
    }

    /**
     * Finishes with result code 1 whether the user goes back through the title bar or through
     * another path that calls this.
     */
    public void closePage() {
        setResult(1);
        finish();
    }

    private void initParams() {
        ARouter.getInstance().inject(this);
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.statusBar)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * Starts both requests. The same method is the retry action, so a retry reloads the item and
     * the hot list together.
     */
    private void initEvent() {
        mPresenter.init(relaId, sourceId);
        mPresenter.initVideoList();
    }

    /**
     * Called by the presenter when the item arrives. It stores the item for liking and sharing,
     * leaves the status page, sets up the player and header, and points the web adapter at the
     * item's detail URL built from its detail id and cover URL.
     */
    @Override
    public void init(QueryNgmmLoreRes data) {
        this.data = data;
        showContent();
        initVideoData(data);
        headAdapter.setData(data);
        headAdapter.notifyDataSetChanged();
        String url = AppUrlAddress.getKnowledgeDetailUrl(data.getDetailId(), data.getFrontCoverUrl());
        webviewAdapter.setUrl(url);
        webviewAdapter.notifyDataSetChanged();
    }

    /**
     * The builder is created once but fully reconfigured and rebuilt on each call, so loading a
     * new item replaces the player source, cover and tracker. prepare is called after build so the
     * player uses the new configuration.
     */
    private void initVideoData(QueryNgmmLoreRes data) {
        if (data == null) return;
        updatePraiseView(data.isPraised(), data.getPraiseNum());

        if (nicoVideoBuilder == null) {
            nicoVideoBuilder = new NicoVideoBuilder(this);
        }
        nicoVideoBuilder.videoView(videoView.getVideoView())
                .videoPlayerCreator(new Nico60PlayerCreator(data.getContentId(), data.getRelaId(), data.getTitle()))
                .coverUrl(data.getFrontCoverUrl())
                .landscapeClickListener(onLandscapeClickListener)
                .showShareButton(true)
                .showLoop(true)
                .autoLoop(true)
                .isFirstPlayShowControl(false)
                .usePlaceHolder(true)
                .outsideSeekBar(videoView.getSeekBar())
                .videoTracker(buildVideoTracker(videoView.getVideoView(), data));
        nicoVideoBuilder.build();
        videoView.getVideoView().prepare();
    }

    /**
     * Returns null when building the tracker throws, and the builder then receives that null as
     * its tracker.
     */
    private VideoPlayTraker buildVideoTracker(NicoVideoView videoView, QueryNgmmLoreRes data) {
        VideoPlayTraker videoTracker=null;
        try{
            CommonPlayCourseBean.Builder commonBuilder = new CommonPlayCourseBean.Builder()
                    .videoId(data.getContentId())
                    .videoTitle(data.getTitle())
                    .columnName("小禾60s")
                    .nativePageName("小禾60s详情页");
            videoTracker=new VideoPlayTraker(videoView,commonBuilder);
        }catch (Exception e){
            videoTracker=null;
            e.printStackTrace();
        }

        return videoTracker;
    }

    @Override
    public void initHotVideoList(ArrayList<GetNgmmLoreListRes> list) {
        hotVideoAdapter.setData(list);
        hotVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    /**
     * Does nothing unless the server returned true. Otherwise it writes the new subscribe state
     * into the header's item and refreshes only position 0, where the header sits.
     */
    @Override
    public void updateFollowStatus(boolean alreadyFollwed, Boolean res) {
        if (!res)
            return;
        QueryNgmmLoreRes data = headAdapter.getData();
        data.setSubscribe(alreadyFollwed);
        headAdapter.setData(data);
        headAdapter.notifyItemChanged(0);
    }

    /**
     * The dialog is built once, so its listener keeps the data passed on the first call. The "yes"
     * text is the left button, wired to onNegative, which unsubscribes with skipConfirm true so no
     * second dialog appears. The confirm button keeps the subscription and only dismisses.
     */
    @Override
    public void confirmUnsubscribe(QueryNgmmLoreRes data) {
        if (confirmUnsubscribeDialog == null) {
            confirmUnsubscribeDialog = new NicoDialogStyle.Builder()
                    .titleTxt("取消订阅提示")
                    .contentTxt("取消订阅后，将无法收到内容更新提醒，真的要取消吗。")
                    .leftTxt("是的")
                    .confirmTxt("暂不取消")
                    .clickListener(new NicoDialogStyle.OnClickListener() {
                        @Override
                        public void onPositive() {
                            confirmUnsubscribeDialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onNegative() {
                            mPresenter.subscribe(data, true);
                            confirmUnsubscribeDialog.dismissAllowingStateLoss();
                        }
                    })
                    .build();
        }
        confirmUnsubscribeDialog.show(getSupportFragmentManager(), "unsubscribe");
    }

    /**
     * Pauses only when the globally current video view is this page's player, so a player owned by
     * another page is left alone.
     */
    @Override
    protected void onPause() {
        super.onPause();
        BaseVideoView currentVideoView = NicoVideoManager.newInstance().getCurrentVideoView();
        if(currentVideoView == videoView.getVideoView()){
            currentVideoView.pauseVideo();
        }
    }

    /**
     * Drops the player builder and landscape listener. It also dismisses the unsubscribe dialog if
     * it is visible, printing any exception raised while doing so.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nicoVideoBuilder != null)nicoVideoBuilder=null;
        onLandscapeClickListener = null;
        try{
            if (confirmUnsubscribeDialog != null){
                if (confirmUnsubscribeDialog.isVisible()) confirmUnsubscribeDialog.dismissAllowingStateLoss();
                confirmUnsubscribeDialog = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
