/*
 * Shows a vertical list of short videos, takes its data from VideoListPresenter and passes it to
 * Nico60VideoAdapter. onViewCreated sets up the views, the refresh callbacks, the layout manager,
 * a fast snap-to-start scroller and the adapter, then creates the presenter and asks it for the
 * first page. Presenter results come back through init, which replaces the list, and update, which
 * appends to it. A scroll listener counts the visible rows, and when scrolling stops,
 * autoPlayVideo starts or resumes each video that is fully on screen. Sharing opens a dialog built
 * from the item and caches the share image after its first load.
 */
package mall.dorrotor.com.content.nico60._1.list;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ARouterUtils;
import com.dorrotor.base_lib.utils.ARouterUtilsKt;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.nico.view.NicoVideoView;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.content.nico60._1.list.component.Nico60VideoAdapter;
import mall.dorrotor.com.content.nico60._1.list.component.Nico60VideoListener;
import mall.dorrotor.com.content.nico60._1.list.component.Nico60VideoVO;

public class VideoListFragment extends BaseStatusFragment implements
        VideoListContract.View,
        OnLoadMoreListener,
        OnRefreshListener {

    /**
     * Used as the log tag for every NLog call in this fragment.
     */
    public static String tag = VideoListFragment.class.getSimpleName();
    private View fragmentView;

    private RecyclerView rvList;
    private SmartRefreshLayout refreshLayout;
    public VideoListPresenter videoListPresenter;

    public Nico60VideoAdapter nico60VideoAdapter;
    public LinearLayoutManager layoutManager;
    public LinearSmoothScroller linearSmoothScroller;
    /**
     * Reassigned to each video view that autoPlayVideo inspects, so after a pass it holds the last
     * one found, which is not necessarily the one now playing.
     */
    NicoVideoView videoView;

    /**
     * Set only in onScrolled, so autoPlayVideo loops over the count taken at the last scroll
     * event.
     */
    public int visibleCount;


    public static VideoListFragment newInstance() {
        VideoListFragment fragment = new VideoListFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_fragment_video_list, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragmentView = view;
        initView();

        initListener();

        // The code below needs an activity context, so a detached fragment returns here with no
        // layout manager, adapter or presenter, and no data is requested.
        FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        linearSmoothScroller =
                new LinearSmoothScroller(activity) {
                    // SNAP_TO_START aligns the target row's top with the list's top, so switchNext
                    // brings the next video fully into view and autoPlayVideo's full-visibility
                    // check can then pass.
                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                    // 返回：滑过1px时经历的时间(ms)。
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        //时间，这个值越小，speed越大，速度就越快
                        return 0.125f;
                    }
                };

        //绑定adapter
        nico60VideoAdapter = new Nico60VideoAdapter(activity, new Nico60VideoListener() {
            // The item's current praised flag is passed through unchanged. videoListPresenter is
            // assigned later in initData, so this works only after onViewCreated has finished.
            @Override
            public void like(Nico60VideoVO item) {
                videoListPresenter.like(item.getRelaId(), item.getPraised());
            }

            @Override
            public void share(Nico60VideoVO item) {
                openShareDialog(item);
            }

            @Override
            public void switchNext(int currentPosition) {
                NLog.info(tag, "滚动到position = " + currentPosition);
                //到了最后一条，跳不动了
                if(currentPosition == nico60VideoAdapter.getItemCount() - 1) {
                    return;
                }
                // Example: from position 3 the scroller targets 4, and at 0.125 ms per pixel a
                // 2000 px scroll takes about 250 ms.
                linearSmoothScroller.setTargetPosition(currentPosition + 1);
                layoutManager.startSmoothScroll(linearSmoothScroller);
            }

            @Override
            public void openItem(Nico60VideoVO item) {
                // Goes through launcher so that its callback can run autoplay again when the
                // detail page returns.
                ARouterUtilsKt.navigation(ARouterEx.Content.skipToNico60DetailPage(item.getRelaId(), item.getSourceId()),
                        getActivity(), launcher, null);
            }

            @Override
            public void openShareDialog(Nico60VideoVO item) {
                initShareInfo(item);
            }
        });
        //配置预加载个数,默认值2
        layoutManager.setInitialPrefetchItemCount(4);
        rvList.setAdapter(nico60VideoAdapter);
        //加载布局
        rvList.setLayoutManager(layoutManager);

        //设置缓存池，类型0最多缓存6个
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // With its own pool this list does not share recycled rows with other lists, and view type
        // 0 is the only type given a limit.
        recycledViewPool.setMaxRecycledViews(0, 6);
        rvList.setRecycledViewPool(recycledViewPool);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //播放完全可见的项
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取第一项和最后一项的位置
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                //根据第一项和最后一项的位置，计算第一项到最后一项的子项个数
                visibleCount = lastVisibleItemPosition - firstVisibleItemPosition + 1;
            }
        });


        // initData must come before initEvent, because it creates the presenter that initEvent
        // calls.
        initData();

        initEvent();


    }

    /**
     * Builds the share title, text and detail URL from the item, then opens the dialog. On the
     * first call the bundled image is loaded asynchronously at 150x150 and the dialog opens only
     * once it is ready. Later calls reuse the cached shareBitmap and open the dialog at once.
     */
    public void initShareInfo(Nico60VideoVO item) {
        String title = "【妮妹60秒】" + item.getTitle();
        String shareDesc = item.getShareMessage();
        String url = AppUrlAddress.getNico60DetailUrl(item.getRelaId(),
                String.valueOf(item.getSourceId()));
        if(shareBitmap == null) {
            Glide.with(VideoListFragment.this)
                    .asBitmap()
                    .load(R.drawable.content_60s_share_image)
                    .into(new CustomTarget<Bitmap>(150, 150) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            shareBitmap = bitmap;
                            openShareView(title, shareDesc, url, shareBitmap);
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable) {
                        }
                    });
        }else {
            openShareView(title, shareDesc, url, shareBitmap);
        }
    }

    /**
     * Filled by the first load in initShareInfo and reused for every later share from this
     * fragment.
     */
    public Bitmap shareBitmap;
    private ShareDialog shareDialog;
    public void openShareView(String title,
                              String shareDesc,
                              String url,
                              Bitmap bitmap
    ){
        // The dialog is built for each call, so it carries the current item's data.
        shareDialog = new ShareDialog.Builder(getActivity())
                .setShareItems("wxSession", "wxTimeline", "copyLink")
                .setShareLinkParams(new ShareLinkParams(title,
                        shareDesc,
                        url,
                        bitmap
                ))
                .setShareListener(new ShareDialog.SimpleShareListener())
                .build();

        shareDialog.show();
    }

    /**
     * Must run before initListener, which uses refreshLayout.
     */
    private void initView() {
        rvList = fragmentView.findViewById(R.id.rv_list);
        refreshLayout = fragmentView.findViewById(R.id.srl_refresh_layout);
    }


    private void initListener(){
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initData() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // Besides initEvent, the adapter listener's like also calls this presenter, so it must be
        // set before either is used.
        videoListPresenter = new VideoListPresenter(this);
    }

    private void initEvent(){
        videoListPresenter.init();
    }


    /**
     * A retry reloads the first page, the same as pull-to-refresh.
     */
    @Override
    public Runnable getRetryAction() {
        return () -> initEvent();
    }

    @Override
    public View getContainerView() {
        return rvList;
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    /**
     * Replaces the whole list with a fresh first page. The status view is switched to content,
     * each response becomes a VideListBean, autoplay of the first item is switched back on, and
     * notifyDataSetChanged redraws every row. An empty list clears the adapter.
     */
    @Override
    public void init(ArrayList<GetNgmmLoreListRes> list) {
        showContent();
        ArrayList<Nico60VideoVO> videoDatas = new ArrayList<>();

        for (GetNgmmLoreListRes res:list) {
            VideListBean videListBean = new VideListBean(res);
            videoDatas.add(videListBean);
        }


        nico60VideoAdapter.setFirstAutoPlay(true);
        nico60VideoAdapter.setDatas(videoDatas);
        nico60VideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        // A delay of 0 ends the load-more footer at once. The presenter can call this twice per
        // request, from success and from onComplete.
        refreshLayout.finishLoadMore(0);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * Appends a page to the adapter's current list and reports only the new range, so rows already
     * shown are not rebound. Example: with 10 items and 10 new ones, start is 10 and rows 10 to 19
     * are inserted; an empty page inserts a range of length 0.
     */
    @Override
    public void update(ArrayList<GetNgmmLoreListRes> list) {
        List<Nico60VideoVO> datas = nico60VideoAdapter.getDatas();
        if(datas == null) {
            datas = new ArrayList<>();
        }
        int start = datas.size();
        for (GetNgmmLoreListRes res:list){
            datas.add(new VideListBean(res));
        }
        nico60VideoAdapter.setDatas(datas);
        nico60VideoAdapter.notifyItemRangeInserted(start, datas.size() - start);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        videoListPresenter.loadMore();
    }

    /**
     * Pull-to-refresh starts again from page 1 through the presenter's init.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initEvent();
    }


    //离开页面时暂停视频
    @Override
    public void onPause() {
        super.onPause();
        NicoVideoManager.newInstance().pauseVideo();
    }


    /**
     * Created as a field initializer, so it exists as soon as the fragment is constructed.
     * Whatever the detail page returns, the callback runs autoplay on the list, which can start or
     * resume the fully visible video that onPause stopped.
     */
    public final ActivityResultLauncher<Intent> launcher =
            ARouterUtils.Companion.createLauncher(this, new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    autoPlayVideo(rvList);
                }
            });
    /**
     * Looks at the first visibleCount attached child views (child indices, not adapter positions)
     * and acts only on a video whose local visible rect covers its full height. Example: a 600 px
     * video scrolled 100 px past the top gives rect.top 100 and is skipped, while a fully shown
     * one gives top 0 and bottom 600. State 0 leads to prepare, state 5 to resumeVideo, and any
     * other state is left as it is.
     */
    public void autoPlayVideo(RecyclerView recyclerView){
        //获取第一项和最后一项的位置
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        NLog.info(tag, "firstVisibleItemPosition = " + firstVisibleItemPosition+",lastVisibleItemPosition = "+lastVisibleItemPosition);

        NLog.info(tag, "visibleCount = " + visibleCount);

        Rect rect = new Rect();
        for (int    i = 0; i < visibleCount; i++) {
            // A null list, a missing child, or a row without a videoView is skipped, and the loop
            // moves on to the next index.
            if (recyclerView == null || recyclerView.getChildAt(i) == null || recyclerView.getChildAt(i).findViewById(R.id.videoView) == null) {
                continue;
            }
            //视频完全可见时才播放
            videoView = recyclerView.getChildAt(i).findViewById(R.id.videoView);
            videoView.getLocalVisibleRect(rect);
            int videoHeight = videoView.getHeight();
            NLog.info(tag, "videoHeight = " + videoHeight);
            NLog.info(tag, "rect = " + rect.top + ",bottom = " + rect.bottom);
            if (rect.top == 0 && rect.bottom == videoHeight) {
                //空闲状态，开始准备播放
                if (videoView.getCurrentState() == 0) {
                    NLog.info(tag, "找到了第一个可见的");
                    videoView.prepare();
                } else if (videoView.getCurrentState() == 5) {
                    //暂停状态，继续播放
                    videoView.resumeVideo();
                }
            }
        }
    }

}
