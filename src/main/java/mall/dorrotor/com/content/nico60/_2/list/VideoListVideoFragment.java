/*
 * Shows a vertical, page-snapping video feed with a bottom follow bar, sharing, liking, play
 * tracking, pull-to-refresh and load-more. Work flows through VideoListVideoPresenter:
 * onActivityCreated creates it and calls initEvent, and the presenter answers through the View
 * callbacks (initVideoListView, loadMoreSuccess/Fail, subscribe, like and share results). The
 * adapter's item list is shared state: initVideoListView supplies it, loadMoreSuccess appends to
 * it, and the like handlers change items in place. The presenter exists only after
 * onActivityCreated, yet the subscribe, like and share listeners call it without a null check.
 */
package mall.dorrotor.com.content.nico60._2.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.base_lib.tracker.bean.share.ShareCommodity;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.nicobox.R;
import com.ralvavan.niangaomama.micropage.component.nico60.Douyin60LikeEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dyp.com.library.nico.douyin.DouYinVideoView;
import com.dorrotor.base_lib.utils.FilterClickListener;

import java.net.URLEncoder;
import java.util.List;

import mall.dorrotor.com.content.nico60._2.IDouyinFragment;
import mall.dorrotor.com.content.nico60._2.Nico60SubscribeEvent;
import mall.dorrotor.com.content.nico60._2.VideoListActivity;
import mall.dorrotor.com.content.nico60._2.list.adapter.VideoFlowAdapter;
import mall.dorrotor.com.content.nico60._2.list.widget.DouyinRecyclerView;
import mall.dorrotor.com.content.nico60._2.list.widget.DouyinVideoErroPage;
import mall.dorrotor.com.content.nico60._2.list.widget.FocusBottomView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListVideoFragment extends BaseStatusFragment implements VideoListVideoContract.View, IDouyinFragment {

    /**
     * Log tag passed to every NLog call in this class.
     */
    public static final String tag = "VideoListVideoFragment";

    public DouyinVideoErroPage douyinVideoErroPage;
    public LottieAnimationView lav;
    public RelativeLayout rlTipsBg;

    public VideoListVideoPresenter videoListVideoPresenter;
    public RecyclerView recyclerView;
    /**
     * Last list response given to initVideoListView, or null before that or when that call
     * receives null; share and initSubscribeView read it.
     */
    public NgmmLoreListRes viewData;
    private SmartRefreshLayout smartRefreshLayout;

    public LinearLayoutManager virtualLayoutManager;
    public VideoFlowAdapter videoListAdapter;
    private FocusBottomView focusBottomView;
    private ImmersionBar mImmersionBar;
    public PagerSnapHelper pagerSnapHelper;

    //是否是筛选的视频列表数据
    public boolean isFilterMode;
    //额外的viewData型data
    private NgmmLoreListRes extraData;
    /**
     * Next page number passed to the presenter together with extraData on every initEvent call.
     */
    private int extraNextPage;
    /**
     * initVideoListView scrolls to the first item whose contentId equals this value.
     */
    private String assignContentId;
    /**
     * When set, initVideoListView converts it and inserts it at index 0 of the list on every call.
     */
    private HomeLoreRes.LoreVOListItem singleLoreVO;
    public String title;
    public String videoType;
    /**
     * Read only in shareVideo, where a null value leaves the share URL without the distribution
     * rewrite.
     */
    IGlobalService globalService;

    /**
     * Arguments are stored directly on fields, not in a Bundle, so they are set only on instances
     * built through this method.
     */
    public static VideoListVideoFragment newInstance(boolean isFilterMode, @Nullable NgmmLoreListRes extraData, int extraNextPage, String assignContentId, HomeLoreRes.LoreVOListItem singleLoreVO, String title, String videoType) {
        VideoListVideoFragment fragment = new VideoListVideoFragment();
        fragment.isFilterMode = isFilterMode;
        fragment.extraData = extraData;
        fragment.extraNextPage = extraNextPage;
        fragment.assignContentId = assignContentId;
        fragment.singleLoreVO = singleLoreVO;
        fragment.title = title;
        fragment.videoType = videoType;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.content_fragment_video_list_video, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so like events arrive for the whole
        // fragment life, including before the adapter exists; onDouyinLikeEvent checks for that.
        EventBusX.register(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        focusBottomView = view.findViewById(R.id.focusBottomView);
        lav = view.findViewById(R.id.lav);
        rlTipsBg = view.findViewById(R.id.rl_tips_bg);

        douyinVideoErroPage = view.findViewById(R.id.douyinVideoErrorPage);
        // Retry hides the error page, shows loading and reloads from the start through initEvent,
        // which uses the presenter without a null check.
        douyinVideoErroPage.setReloadListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                douyinVideoErroPage.setVisibility(View.GONE);
                showLoading();
                initEvent();
            }
        });

        // showError turns refresh and load-more off; initVideoListView turns them back on when
        // data arrives.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if(videoListVideoPresenter != null){
                videoListVideoPresenter.loadMore();
            }
        });
        // A pull reloads the first page through initEvent; the spinner stops only when
        // finishRefresh is called.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if(videoListVideoPresenter != null){
                initEvent();
            }
        });

        initVideoListBottomView();
        initRecyclerView();
        //视频播放的吸附效果，Recyclerview是没有相应处理的，所以这里将其添加到根据快速滚动的监听
        pagerSnapHelper = new PagerSnapHelper();
        // Clears any existing fling listener, since PagerSnapHelper.attachToRecyclerView throws
        // IllegalStateException when one is already set.
        recyclerView.setOnFlingListener(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the snapped page becomes the current video. For example, a
                // swipe from item 3 to item 4 gives position 4, which differs from 3, so 4 is
                // stored, scrolled to and rebound with payload false. If the position is
                // unchanged, nothing is rebound.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = pagerSnapHelper.findSnapView(virtualLayoutManager);
                    // findSnapView returns null when the layout manager has no children, as with
                    // an empty list.
                    if(snapView == null){
                        return;
                    }
                    int position = recyclerView.getChildLayoutPosition(snapView);
                    if(videoListAdapter != null && position != videoListAdapter.getCurrentVideoPosition()) {
                        videoListAdapter.setCurrentVideoPosition(position);
                        recyclerView.scrollToPosition(position);
                        videoListAdapter.notifyItemChanged(position, false);
                    }
                }
            }
        });
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        // Dismissing the tip stops the animation and stores the flag, so showOperateTip will not
        // show it again.
        rlTipsBg.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                lav.pauseAnimation();
                rlTipsBg.setVisibility(View.GONE);
                SharePreferenceUtils.setDouyinVideoTips(getContext(), true);
            }
        });
    }

    /**
     * Runs after each successful initVideoListView, but it plays the guide only while the stored
     * tip flag is still false.
     */
    private void showOperateTip(){
        if(!SharePreferenceUtils.getDouyinVideoTips(getContext())){
            lav.setImageAssetsFolder("guide/images");
            lav.setAnimation("guide/data.json");
            lav.playAnimation();
            rlTipsBg.setVisibility(View.VISIBLE);
        }
    }

    private void initVideoListBottomView(){
        focusBottomView.setListener(new FocusBottomView.VideoListBottomViewListener() {
            @Override
            public void subscribe(NgmmLoreListRes data) {
                // A null item is ignored. Otherwise the stored state is flipped: a subscribed item
                // asks the presenter for subscribe(false).
                if(data == null){
                    return;
                }
                boolean isSubscribe = data.isSubscribe();
                //直接取反
                videoListVideoPresenter.subscribe(!isSubscribe);
            }

            @Override
            public void openUserVideoListPage(NgmmLoreListRes data) {
                FragmentActivity activity = getActivity();
                // Only a VideoListActivity host can switch to the user page; under any other host
                // the tap does nothing.
                if(activity instanceof VideoListActivity){
                    ((VideoListActivity)activity).switchUserVideoListPage();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after onViewCreated has installed the listeners that call it.
        videoListVideoPresenter = new VideoListVideoPresenter(this);
        mImmersionBar = ImmersionBar.with(this);
        // The status bar is styled now only if the page is visible; otherwise setUserVisibleHint
        // does it later. initStatusBar checks for null because the hint can arrive before this
        // method has run.
        if(getUserVisibleHint()){
            initStatusBar();
        }
        showLoading();
        initEvent();
    }

    private void initStatusBar(){
        if(mImmersionBar == null){
            return;
        }
        mImmersionBar.statusBarDarkFont(false)
                .init();
    }

    @Override
    public String getVideoType() {
       return videoType;
    }

    /**
     * Shared by the first load, pull-to-refresh and error-page retry; it always passes the same
     * filter mode, extra data and start page.
     */
    public void initEvent(){
        videoListVideoPresenter.initVideoListData(isFilterMode, extraData, extraNextPage);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            initStatusBar();
        }
    }

    private void initRecyclerView(){
        // Custom layout manager from DouyinRecyclerView, laid out vertically so each item fills
        // one snapped page.
        virtualLayoutManager = new DouyinRecyclerView.DouyinLayoutMananger(getContext());
        virtualLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        videoListAdapter = new VideoFlowAdapter(getContext());
        videoListAdapter.setListener(new VideoFlowAdapter.VideoListListener() {
            @Override
            public void nextPage(int position) {
                // Smooth scroll only; the idle-state scroll listener then makes the new page the
                // current video.
                recyclerView.smoothScrollToPosition(position);
            }

            @Override
            public void likeVideo(NgmmLoreListRes.LoreListItem loreListItem) {
                videoListVideoPresenter.like(loreListItem);
            }

            @Override
            public void shareVideo(NgmmLoreListRes.LoreListItem videoData) {
                if(videoData == null){
                    return;
                }
                RequestBuilder<Bitmap> loadBuiler;
                // The share thumbnail uses the list header image when viewData has one, otherwise
                // the bundled avatar drawable, and is decoded to 150x150.
                if(viewData != null && !TextUtils.isEmpty(viewData.getHeaderImgUrl())){
                    loadBuiler = Glide.with(getViewContext())
                            .asBitmap()
                            .load(viewData.getHeaderImgUrl());
                }else{
                    loadBuiler = Glide.with(getViewContext())
                            .asBitmap()
                            .load(R.drawable.content_60s_video_user_list_avator);
                }
                loadBuiler.into(new CustomTarget<Bitmap>(150, 150) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // relaId and sourceId go through %d, so they must be integral. For
                        // example, relaId 12, sourceId 7 and videoType "a" give host +
                        // "gm60SecondPortrait/detail?relaId=12&sourceId=7&videoType=a".
                        String shareUrl = String.format(AppUrlAddress.getAppHostUrl() + "gm60SecondPortrait/detail?relaId=%d&sourceId=%d&videoType=%s", videoData.getRelaId(), videoData.getSourceId(), videoType);
                        try {
                            // A null title makes URLEncoder.encode throw NullPointerException,
                            // which is caught here, so the alias parameter is left off and sharing
                            // still goes on.
                            String columnName = URLEncoder.encode(title, "UTF-8");
                            if(!TextUtils.isEmpty(columnName)){
                                shareUrl = shareUrl + "&componentNameAlias="+columnName;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // For users in distribution, DistributionUtil rewrites the URL with their
                        // user id. The dialog title is "【column】video title", with a string
                        // resource used as the column when title is empty.
                        if (globalService != null && globalService.isJoinDistribution()) {
                            shareUrl = DistributionUtil.getDistUrl(shareUrl, globalService.getUserId());
                        }

                        //分享标题格式：【专栏名称】xxx
                        openShareDialog(shareUrl, "【"+( TextUtils.isEmpty(title) ? getString(R.string.library_feed_stream_horizontal_video_column_name) : title)+"】" + videoData.getTitle(), videoData.getShareMessage(), resource, videoData);
                    }
                    // Nothing to release: the bitmap is handed straight to the share dialog in
                    // onResourceReady.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                // Reported to the presenter as soon as the image load starts, before the dialog
                // opens and whether or not the user finishes sharing.
                videoListVideoPresenter.share(videoData);
            }

            @Override
            public void recordPlayRecord(NgmmLoreListRes.LoreListItem loreListItem) {
                // Only items whose hasLearned is 0 are recorded, always with progress 1.0f.
                if(videoListVideoPresenter != null && loreListItem != null && loreListItem.getHasLearned() == 0){
                    videoListVideoPresenter.updatePlayBehavior(loreListItem.getRelaId(),loreListItem.getSourceId(),loreListItem.getCourseId(),loreListItem.getBizType(), 1.0f);
                }
            }

            @Override
            public void onVideoStop(DouYinVideoView douYinVideoView, NgmmLoreListRes.LoreListItem data) {
                if(douYinVideoView != null && data != null){
                    try{
                        NLog.info(tag, "onVideoStop");
                        // Float division never throws. A zero duration gives NaN for position 0
                        // and Infinity otherwise. For example, 15000 of 30000 gives process 0.5,
                        // and 30000 of 30000 gives 1.0 with isFinish true.
                        long position = douYinVideoView.getCurrentPositionWhenPlaying();
                        long duration = douYinVideoView.getDuration();
                        float process = (float) position / duration;
                        boolean isFinish = false;
                        if(position > 0 && position == duration){
                            isFinish = true;
                        }
                        // The page name is "APP首页" in filter mode and "糕妈60秒列表" otherwise; any
                        // tracking failure is swallowed.
                        Tracker.Content.nico60PlayCourse(
                                new CommonPlayCourseBean.Builder()
                                        .videoTitle(data.getTitle())
                                        .videoId(data.getContentId())
                                        .isFinished(isFinish)
                                        .nativePageName(isFilterMode ? "APP首页" : "糕妈60秒列表")
                                        .process(process)
                                        .playtime((float) position)
                                        .columnName("糕妈60s"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        // The adapter asks through this callback whether the fragment is the visible page, using
        // the user-visible hint.
        videoListAdapter.setWindowVisibleListener(() -> {
            boolean currentFragmentVisible = getUserVisibleHint();
            NLog.info(tag, "userVisibleHint = " + currentFragmentVisible);
            return currentFragmentVisible;
        });
        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setAdapter(videoListAdapter);
    }

    /**
     * Offers session, timeline and copy-link targets. startShare reports the chosen platform and
     * final URL, and swallows any exception thrown while building the tracking record.
     */
    public void openShareDialog(String shareUrl, String shareTitle, String shareDes, Bitmap bitmap, NgmmLoreListRes.LoreListItem videoData){
        new ShareDialog.Builder(getActivity())
                .setShareItems("wxSession", "wxTimeline", "copyLink")
                .setShareLinkParams(new ShareLinkParams(shareTitle, shareDes, shareUrl, bitmap))
                .setShareListener(new ShareDialog.SimpleShareListener(){
                    @Override
                    public void startShare(@Nullable String toPlatform, @Nullable String url) {
                        try{
                            ShareCommodity shareCommodity = new ShareCommodity();
                            shareCommodity.setBusinessLine("免费知识");
                            shareCommodity.setColumnName("糕妈60s");
                            shareCommodity.setPosition("糕妈60秒视频播放页");
                            shareCommodity.setShareUrl(url);
                            shareCommodity.setShareMethod(toPlatform);
                            shareCommodity.setVideoId(videoData.getContentId());
                            shareCommodity.setVideoTitle(videoData.getTitle());
                            Tracker.Share.shareNico60(shareCommodity);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .show();
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh animation started by the refresh listener.
        smartRefreshLayout.finishRefresh();
    }
    @Override
    public void initVideoListView(NgmmLoreListRes viewData) {
        // Content is shown before the null check; a null response then switches to the error page
        // through showError.
        this.showContent();
        this.viewData = viewData;
        if(viewData == null){
            showError();
        }else{
            if(!TextUtils.isEmpty(title)) {
                this.viewData.setCourseTitle(title);
            }
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setEnableLoadMore(true);
            douyinVideoErroPage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter gets the response's own list; later appends and like updates change that
            // same list.
            videoListAdapter.setViewData(this.viewData.getData());
            videoListAdapter.notifyDataSetChanged();
            focusBottomView.initViewData(this.viewData);
            List<NgmmLoreListRes.LoreListItem> dataList = this.viewData.getData();
            if(dataList != null) {
                // The extra item is inserted after notifyDataSetChanged, and the search below
                // counts it. For example, with it inserted, a match at index 3 is the third item
                // of the response.
                if(singleLoreVO != null){
                    dataList.add(0, singleLoreVO.convertTo());
                }
                //滚动到初始的ContentId
                int length = dataList.size();
                // Scrolls to and marks the first item whose contentId equals assignContentId,
                // skipping empty ids. With no match, the list stays at its first position.
                for(int i = 0; i < length; i++){
                    String contentId = dataList.get(i).getContentId();
                    if(TextUtils.isEmpty(contentId)) {
                        continue;
                    }
                    if(contentId.equals(assignContentId)){
                        virtualLayoutManager.scrollToPosition(i);
                        videoListAdapter.setCurrentVideoPosition(i);
                        videoListAdapter.notifyItemChanged(i, false);
                        break;
                    }
                }
            }
            showOperateTip();
        }
    }

    @Override
    public void loadMoreSuccess(NgmmLoreListRes response) {
        // A delay of 0 ends the load-more animation at once.
        smartRefreshLayout.finishLoadMore(0);
        // A null response or null data list is treated as the end of the feed.
        if(response == null || response.getData() == null){
            ToastUtils.toast("没有更多数据了~");
        }else {
            // New items are added to the adapter's own list and only the new range is announced.
            // For example, 10 old items plus 5 new ones give notifyItemRangeInserted(10, 5). If
            // the adapter has no list, the response is dropped.
            List<NgmmLoreListRes.LoreListItem> oldLoreItems = videoListAdapter.getViewData();
            if(oldLoreItems != null){
                int oldDataLength = oldLoreItems.size();
                oldLoreItems.addAll(response.getData());
                videoListAdapter.setViewData(oldLoreItems);
                int currentIndex = oldLoreItems.size();
                videoListAdapter.notifyItemRangeInserted(oldDataLength, currentIndex - oldDataLength);
            }
        }
    }

    @Override
    public void loadMoreFail(Throwable e) {
        smartRefreshLayout.finishLoadMore(0);
        // Only ServerException messages are shown; other errors end the load silently.
        if(e instanceof ServerException){
            ToastUtils.toast(e.getMessage());
        }
    }

    @Override
    public void shareSuccess() {

    }

    @Override
    public void shareFail(Throwable e) {
        // Unlike the other failure callbacks, this shows the message of any non-null error.
        if(e != null){
            ToastUtils.toast(e.getMessage());
        }
    }


    @Override
    public void subscribeFail(Throwable e) {
        // As with load-more, only ServerException messages reach the user.
        if(e instanceof ServerException){
            ToastUtils.toast(e.getMessage());
        }
    }

    @Override
    public void subscribeSuccess(boolean subscribe, Boolean updateUI) {
        // updateUI is unboxed here, so it must not be null. The subscribe event is posted whether
        // or not a toast is shown.
        if(updateUI){
            if(subscribe){
                ToastUtils.toast("关注成功~");
            }else{
                ToastUtils.toast("取消关注~");
            }
        }
        Nico60SubscribeEvent subscribeEvent = new Nico60SubscribeEvent();
        subscribeEvent.setSubscribe(subscribe);
        EventBusX.post(subscribeEvent);
    }

    @Override
    public void initSubscribeView(boolean isSubscribe) {
        // Expects viewData to be set already, that is, after initVideoListView has received a
        // non-null response.
        viewData.setSubscribe(isSubscribe);
        focusBottomView.initViewData(viewData);
    }

    @Override
    public void likeFail(Throwable e) {
        // Non-server like errors are ignored without feedback.
        if(e instanceof ServerException){
            ToastUtils.toast(e.getMessage());
        }
    }

    @Override
    public void likeSuccess(NgmmLoreListRes.LoreListItem referData, Boolean updateUi) {
        // Posts the new praise state for this relaId, which this fragment also receives in
        // onDouyinLikeEvent, and then puts referData back at the index of the first equal element,
        // if one is found.
        if(referData == null){
            return;
        }
        long relaId = referData.getRelaId();
        boolean isPraise = referData.isPraised();
        Douyin60LikeEvent douyinLikeEvent = new Douyin60LikeEvent();
        douyinLikeEvent.setPraise(isPraise);
        douyinLikeEvent.setRelaId(relaId);
        EventBusX.post(douyinLikeEvent);
        List<NgmmLoreListRes.LoreListItem> list = videoListAdapter.getViewData();
        int index = list.indexOf(referData);
        if(index != -1){
            list.set(index, referData);
        }
    }

    @Override
    public Context getViewContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public View getContainerView() {
        return recyclerView;
    }

    @Override
    public Runnable getRetryAction() {
        // No retry action is supplied; reloading goes through the error page's own listener.
        return null;
    }

    @Override
    public void showError() {
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        douyinVideoErroPage.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate.
        super.onDestroy();
        EventBusX.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDouyinLikeEvent(Douyin60LikeEvent douyinLikeEvent){
        if(douyinLikeEvent == null){
            return;
        }
        try{
            //直接在当前内部内存中修改,不重新回调页面逻辑
            if(videoListAdapter == null){
                return;
            }
            List<NgmmLoreListRes.LoreListItem> dataList = videoListAdapter.getViewData();
            if(CollectionUtils.isEmpty(dataList)){
                return;
            }
            for(int i = 0; i < dataList.size(); i++){
                NgmmLoreListRes.LoreListItem item = dataList.get(i);
                long relaId = item.getRelaId();
                if(douyinLikeEvent.getRelaId() == relaId){
                    item.setPraised(douyinLikeEvent.isPraise());
                    videoListAdapter.setViewData(dataList);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
