/*
 * Lists sign-in log posts in a paged RecyclerView with pull-down and load-more gestures, and lets
 * each entry be liked, opened, previewed or shared. onViewCreated builds the views, two
 * sub-adapters (log items at index 0, a footer after them) and the presenter; onActivityCreated
 * then starts the first load. The presenter calls back through ECERecordContract.View to fill the
 * list, append to it, or switch to the empty, content or error state. Like and comment counts are
 * kept in step by EventBus events that edit, in place, the beans held by the item adapter. Sharing
 * loads a cover bitmap first and opens the share dialog only after that.
 */
package com.dorrotor.niangaomama.learn.index.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.PostCommentStatusEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.model.PostModel;
import com.dorrotor.base_lib.module.LearnSignMissionUtil;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.res.learn.LearnShareSuccessResponse;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonLearnSignBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.niangaomama.learn.index.IInteractionScrollListener;
import com.dorrotor.niangaomama.learn.index.component.empty.CHomeFooterAdapter;
import com.dorrotor.niangaomama.learn.index.record.bean.ECEHomeRecordShareBean;
import com.dorrotor.niangaomama.learn.index.record.component.CSignLogsItemAdapter;
import com.dorrotor.niangaomama.learn.index.record.component.CSignLogsItemListener;
import com.dorrotor.niangaomama.learn.index.record.component.item.CSignLogsPictureListener;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.ILearnTrialFragment;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.LearnTrialPushHeader;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ECERecordFragment extends BaseStatusFragment implements OnRefreshListener,
        ECERecordContract.View, CSignLogsItemListener,
        OnLoadMoreListener, CSignLogsPictureListener {

    public static final String tag = "ECERecordFragment";

    /*
     * === UI
     */

    private View fragmentView;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;

    //===== List ===
    private DelegateAdapter vAdapter;

    private ECERecordInteractionListener onInteractionListener;

    /**
     * Taken from the host in onAttach when the host implements the interface; while it is null,
     * the scroll flag never changes.
     */
    public IInteractionScrollListener scrollListener;
    private ECERecordPresenter mPresenter;
    private ECEHomeRecordShareBean mECEHomeRecordShareBean;

    /**
     * True between a start-scroll report and the next reported end; it decides whether an idle
     * state reports endScroll.
     */
    public boolean isStartScroll;
    /**
     * When set, pulling down hands the gesture to this host instead of reloading the list.
     */
    private ILearnTrialFragment mILearnTrialFragment;

    /**
     * The fields are assigned directly rather than through fragment arguments, so they are present
     * only on instances created by this method.
     */
    public static ECERecordFragment newInstance(ECEHomeRecordShareBean eceRecordShareBean, ILearnTrialFragment learnTrialFragment) {
        ECERecordFragment fragment = new ECERecordFragment();
        fragment.mECEHomeRecordShareBean = eceRecordShareBean;
        fragment.mILearnTrialFragment = learnTrialFragment;
        return fragment;
    }

    /*
     * = Life
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy, so like and comment events can
        // arrive before the view exists; both handlers return early while vAdapter is still null.
        super.onCreate(savedInstanceState);
        // 注册eventbus
        EventBusX.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_fragment_ece_record, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentView = view;

        // Order matters: initView finds the views that initListener and initData use, and initData
        // creates mPresenter before onActivityCreated calls initEvent.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEvent();
    }

    private void initView() {
        refreshLayout = fragmentView.findViewById(R.id.refresh_layout_learn_ece_record);
        // The custom header shows its two texts while pulling and when releasing will trigger
        // onRefresh.
        refreshLayout.setHeaderHeight(120);
        LearnTrialPushHeader learnTrialHeader = new LearnTrialPushHeader(getActivity());
        learnTrialHeader.updateText("下拉查看介绍", "释放查看介绍");
        refreshLayout.setRefreshHeader(learnTrialHeader);

        rvList = fragmentView.findViewById(R.id.rv_list_learn_ece_record);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // endScroll fires only when the list goes idle after a reported start; any other
                // state change sets the flag and calls startScroll. Both branches do nothing when
                // no scrollListener is attached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isStartScroll) {
                    if (scrollListener != null) {
                        isStartScroll = false;
                        scrollListener.endScroll();
                    }
                } else {
                    if (scrollListener != null) {
                        isStartScroll = true;
                        scrollListener.startScroll();
                    }
                }
            }
        });
    }

    private void initData() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireContext(), VirtualLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // Sub-adapters are added in order, so the sign-log adapter is index 0; every
        // findAdapterByIndex(0) below depends on this.
        vAdapter = new DelegateAdapter(layoutManager);

        CSignLogsItemAdapter cSignLogsItemAdapter = new CSignLogsItemAdapter(getContext(), this, this);
        CHomeFooterAdapter cHomeFooterAdapter = new CHomeFooterAdapter(getContext());
        vAdapter.addAdapter(cSignLogsItemAdapter);
        vAdapter.addAdapter(cHomeFooterAdapter);

        rvList.setAdapter(vAdapter);
        mPresenter = new ECERecordPresenter(this, LearnModel.newInstance(), PostModel.newInstance());
    }

    private void initEvent() {
        // Makes the presenter reset to page 1 and reload. This is also the retry action, and the
        // refresh path when there is no trial host.
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        // The list is the container handed to the base class, together with the three status
        // layouts below.
        return rvList;
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.learn_record_tab_empty;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.learn_phase_course_tab_error;
    }

    @Override
    public int generateLoadingLayoutId() {
        return R.layout.learn_phase_course_tab_loading;
    }

    /**
     * ==============
     * 事件回调
     * <p>
     * ============
     */
    // OnRefreshListener
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without a trial host, pull-to-refresh reloads page 1 and the presenter ends the refresh.
        // With one, it asks the host to move to position 1 and closes the header after 50 ms
        // without reloading.
        if (mILearnTrialFragment == null) {
            initEvent();
            return;
        }
        mILearnTrialFragment.pushToPushPosition(1);
        this.refreshLayout.finishRefresh(50);
    }

    // OnLoadMoreListener
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the presenter's current page; the presenter ends the load-more state on both
        // success and failure.
        mPresenter.loadMore();
    }

    // ECERecordContract.View
    @Override
    public void initSignLogs(BaseListResponse<SignLogBean> response) {
        // A null response shows the empty state and leaves the count and the list untouched.
        if (response == null) {
            showEmpty();
            return;
        }

        if (onInteractionListener != null) {
            // Passes the server's total count to the host; this can differ from the number of
            // items loaded so far.
            onInteractionListener.initRecordNum(response.getTotalNumber());
        }

        DelegateAdapter.Adapter adapter = vAdapter.findAdapterByIndex(0);
        if (adapter instanceof CSignLogsItemAdapter) {
            CSignLogsItemAdapter cSignLogsItemAdapter = (CSignLogsItemAdapter) adapter;
            // Replaces the whole list, so a reload discards any pages loaded before it.
            cSignLogsItemAdapter.setSignLogList(response.getData());
            cSignLogsItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateSignLogs(ArrayList<SignLogBean> list) {
        DelegateAdapter.Adapter adapter = vAdapter.findAdapterByIndex(0);
        if (adapter instanceof CSignLogsItemAdapter) {
            CSignLogsItemAdapter cSignLogsItemAdapter = (CSignLogsItemAdapter) adapter;
            ArrayList<SignLogBean> signLogs = cSignLogsItemAdapter.getSignLogList();
            if (signLogs == null) {
                signLogs = new ArrayList<>();
                cSignLogsItemAdapter.setSignLogList(signLogs);
            }
            // The old size is the insertion point: with 20 loaded and 20 new, rows 20 to 39 of the
            // sub-adapter are reported as inserted.
            int index = signLogs.size();
            signLogs.addAll(list);
            cSignLogsItemAdapter.notifyItemRangeInserted(index, list.size());
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // A zero delay closes the footer at once.
        refreshLayout.finishLoadMore(0);
    }

    // CSignLogsItemListener
    @Override
    public void openPersonalPage(long userId) {
        ARouterEx.Person.skipToPersonPage(userId).navigation(requireActivity());
    }

    @Override
    public void openPostPageAndComment(long postId) {
        ARouterEx.Home.skipToArticlePage(postId).navigation(requireActivity());
    }

    @Override
    public void setLikePost(long userId, long postId, int postType, boolean isNotLiked) {
        // The shown like count is not changed here; onLikeStatusEvent changes it.
        mPresenter.likePost(userId, postId, postType, isNotLiked);
    }

    @Override
    public void shareSignLogs(long postId, long postUserId, String shareTitle, String shareCover) {
        // Without the share bean there is no day count to build a title from, so the tap is
        // ignored.
        if (mECEHomeRecordShareBean == null) {
            return;
        }
        String title = "星苗学堂｜我陪孩子边玩边学的第" + mECEHomeRecordShareBean.getTotalDays() + "天";
        String url = AppUrlAddress.getAppHostUrl() + "app/postshare/" + postId;
        // The caller's shareTitle becomes the description and the generated day-count title
        // becomes the share title; the link points to the post's share page on the app host.
        prepareShareSignLogs(postId, postUserId, title, shareTitle, url, shareCover);
    }

    private void prepareShareSignLogs(long postId, long postUserId, String shareTitle, String shareDesc, String shareLink, String shareCover) {
        // Glide.with(this) ties the load to the fragment's lifecycle. The cover is decoded at 200
        // × 200, and only onResourceReady opens the dialog, so a load that never delivers a bitmap
        // opens nothing.
        Glide.with(this).asBitmap()
                .load(shareCover)
                .into(new CustomTarget<Bitmap>(200, 200) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        openShareDialog(postId, postUserId, shareTitle, shareDesc, shareLink, shareCover, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    public void openShareDialog(long postId, long postUserId, String shareTitle, String shareDesc, String shareLink, String shareCover, Bitmap shareCoverBitmap) {
        // Offers four share items; choosing the cover item routes to openSharePostCover instead of
        // a link share.
        new ShareDialog
                .Builder(getActivity())
                .setShareItems("wxSession", "wxTimeline", "createCover", "copyLink")
                .setShareLinkParams(new ShareLinkParams(shareTitle, shareDesc, shareLink, shareCoverBitmap))
                .setShareListener(new ShareDialog.SimpleShareListener() {
                    @Override
                    public void sharePostCover(String shareChannel) {
                        openSharePostCover(postId, postUserId, shareTitle, shareDesc, shareCover);
                    }

                    @Override
                    public void startShare(String shareChannel, String shareResult) {
                        // Every share attempt is tracked with the post author's id and the
                        // channel, whatever the outcome.
                        CommonLearnSignBean.Builder sensorBean = new CommonLearnSignBean.Builder();
                        sensorBean.action("打卡_分享")
                                .fromType(tag)
                                .extra("articleUserId = " + postUserId + " 分享至 -> " + shareChannel);
                        Tracker.App.learnSignTracker(sensorBean.build());

                        //分享成功任务
                        if (LoginUtils.getUserId() == postUserId
                                && (shareChannel.equals("微信") || shareChannel.equals("朋友圈"))) {
                            LearnSignMissionUtil.missionShareSuccess(getContext(), 3, postId, new LearnSignMissionUtil.SimpleMissionShareListener() {
                                @Override
                                public void ackShareSuccess(LearnShareSuccessResponse response) {
                                    super.ackShareSuccess(response);
                                }
                            });
                        }
                    }
                })
                .build()
                .show();
    }

    // CSignLogsPictureListener
    @Override
    public void openPreviewPicturePage(int i, List<String> images) {
        // The cast requires images to be an ArrayList at runtime; i is passed through unchanged.
        ARouterEx.Base.skipToPreviewImageActivity(i, (ArrayList<String>) images).navigation(requireActivity());
    }

    /*
     * = Life
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is picked up only if the host context implements it; a host that
        // implements neither leaves both null.
        if (context instanceof ECERecordInteractionListener) {
            onInteractionListener = (ECERecordInteractionListener) context;
        }

        if (context instanceof IInteractionScrollListener) {
            scrollListener = (IInteractionScrollListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the record-count listener; scrollListener is left as it was.
        onInteractionListener = null;
    }

    public void openSharePostCover(long postId, long postUserId, String shareTitle, String shareDesc, String shareCover) {
        // The last argument is 20 when the current user owns the post and 6 otherwise.
        ARouterEx.Post.skipToPostResultActivity(shareTitle, shareDesc, shareCover, postId, postUserId, LoginUtils.getUserId(requireContext()) == postUserId ? 20 : 6).navigation(requireActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销eventbus
        EventBusX.unregister(this);
    }

    /**
     * 点赞事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event) {
        long postId = event.getPostId();
        boolean isLike = event.isLike();
        if (vAdapter == null) {
            return;
        }
        // 根据EventBus更新Adapter的数据
        DelegateAdapter.Adapter adapter = vAdapter.findAdapterByIndex(0);
        if (adapter instanceof CSignLogsItemAdapter) {
            ArrayList<SignLogBean> signLogs = ((CSignLogsItemAdapter) adapter).getSignLogList();
            for (int index = 0; index < signLogs.size(); index++) {
                SignLogBean bean = signLogs.get(index);
                // Only a post whose like state differs from the event is changed, so a repeated
                // event does not count twice. For example, likeNum 5 with isLike 0 and a like
                // event becomes 6 with isLike 1, and the same event again is skipped.
                boolean isCurLike = (bean.getIsLike() == 1);
                if (bean.getPostId() == postId && isCurLike != isLike) {
                    if (isLike) {
                        bean.setLikeNum(bean.getLikeNum() + 1);
                    } else {
                        bean.setLikeNum(bean.getLikeNum() - 1);
                    }
                    bean.setIsLike(isLike ? 1 : 0);
                    // The sign-log adapter is first, so its index equals the global position in
                    // vAdapter; the loop stops at the first match.
                    vAdapter.notifyItemChanged(index);
                    break;
                }
            }
        }
    }

    /**
     * 评论状态改变回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChange(PostCommentStatusEvent event) {
        // 获取文章的id
        long likeId = event.getPostId();
        // 添加一条评论还是一条评论取消
        int changeNum = event.isAdd() ? 1 : -1;
        if (vAdapter == null) {
            return;
        }
        // 获取adapter
        CSignLogsItemAdapter adapter = (CSignLogsItemAdapter) vAdapter.findAdapterByIndex(0);
        // The cast above relies on index 0 being the sign-log adapter, as set up in initData.
        if (adapter == null) {
            return;
        }
        List<SignLogBean> list = adapter.getSignLogList();
        // 更新signLogs中对应帖子的评论个数
        if (list == null || list.size() < 1) {
            return;
        }
        for (SignLogBean item : list) {
            if (item.getPostId() == likeId) {
                // Counts never go below zero: 0 with a removal event gives -1, which is stored as
                // 0. Every item with this post id is updated, and each match refreshes the whole
                // sub-adapter.
                long newCommentNum = item.getCommentNum() + changeNum;
                if (newCommentNum < 0) {
                    newCommentNum = 0;
                }
                item.setCommentNum(newCommentNum);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
