/*
 * Shows the posts of one topic as a two-column staggered list with pull-to-refresh and paging. The
 * fragment only wires views. A TopicPostsPresenter built from the topic id and order type supplies
 * the posts adapter and an empty-state adapter, which are stacked in one DelegateAdapter. The
 * fragment asks the presenter to load on creation, refresh, retry and load-more. Event-bus events
 * for likes, post edits and login changes are passed on; a login change only sets a flag that
 * triggers one reload the next time the fragment resumes or is shown. Has-data and edit-post
 * callbacks go to an optional host listener.
 */
package mall.dorrotor.com.home.topic.detail.posts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.LoginStatusEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.event.status.PostStatusEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the analytics SDK from recording an automatic page view for this fragment.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class TopicPostsFragment extends BaseStatusFragment implements TopicPostsContract.View, OnLoadMoreListener, OnRefreshListener  {

    /**
     * Sort orders handed to the presenter; each newInstance caller picks one per list.
     */
    public static final int ORDER_TYPE_LATEST = 1;//最新
    public static final int ORDER_TYPE_HOT = 2;//热门

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;
    private View view;

    private TopicPostsListener listener;

    private TopicPostsPresenter mPresenter;

    /**
     * Login state seen last; each LoginStatusEvent is compared with it, so repeated events with an
     * unchanged state do not force a reload.
     */
    private boolean isLogin;
    /**
     * Set when the login state changed and consumed by onResume or onHiddenChanged, whichever
     * comes first, so the list reloads only once.
     */
    private boolean isNeedRefresh;

    private long topicId;
    private int orderType;

    /**
     * Stores the values both in fields and in the arguments bundle, so onCreate can restore them
     * when the system recreates the fragment without this factory.
     */
    public static TopicPostsFragment newInstance(long topicId, int orderType) {
        TopicPostsFragment topicPostsFragment = new TopicPostsFragment();
        topicPostsFragment.topicId = topicId;
        topicPostsFragment.orderType = orderType;
        Bundle args = new Bundle();
        args.putLong("topicId", topicId);
        args.putInt("orderType", orderType);
        topicPostsFragment.setArguments(args);
        return topicPostsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            topicId = args.getLong("topicId");
            orderType = args.getInt("orderType");
        }

        // Paired with EventBusX.unregister in onDestroy; the login state is captured now so later
        // events can be compared against it.
        EventBusX.register(this);
        isLogin = LoginUtils.isLogin(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isNeedRefresh)
            return;

        isNeedRefresh = false;
        showLoading();
        mPresenter.init(topicId);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only a change to visible with a pending login change reloads; hiding, or showing with
        // nothing pending, does nothing.
        if (hidden || !isNeedRefresh)
            return;

        isNeedRefresh = false;
        showLoading();
        mPresenter.init(topicId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.home_fragment_topic_detail_posts, container, false);

        // Order matters: views are looked up before listeners use them, and initData creates
        // mPresenter before initEvent, onResume or the event handlers call it.
        initView();
        initListener();
        initData();
        initEvent();

        return view;
    }

    private void initView() {
        rvList = view.findViewById(R.id.rv_list);
        refreshLayout = view.findViewById(R.id.refresh_layout);
    }

    private void initListener() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        mPresenter = new TopicPostsPresenter(new TopicPostsModel(getActivity(), topicId), this, orderType);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        // The posts adapter comes first, so the empty-state row, when present, is laid out below
        // the posts.
        adapter.addAdapter(mPresenter.getAdapter());
        adapter.addAdapter(mPresenter.getEmptyAdapter());
    }

    private void initEvent() {
        mPresenter.init(topicId);
    }

    @Override
    public StaggeredGridLayoutHelper getStaggeredLayoutHelper() {
        // Two columns with 5dp padding on the top, left and right and 12dp at the bottom.
        StaggeredGridLayoutHelper layoutHelper = new StaggeredGridLayoutHelper();
        layoutHelper.setLane(2);

        int left = ScreenUtils.dp2px(getViewContext(), 5);
        int bottom = ScreenUtils.dp2px(getViewContext(), 12);
        layoutHelper.setPaddingTop(left);
        layoutHelper.setPaddingLeft(left);
        layoutHelper.setPaddingRight(left);
        layoutHelper.setPaddingBottom(bottom);

        return layoutHelper;
    }

    @Override
    public void finishLoadMore() {
        // A delay of 0 ms ends the load-more animation at once.
        refreshLayout.finishLoadMore(0);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Override
    public void openPostPage(long id) {
        ARouterEx.Home.skipToArticlePage(id).navigation(requireActivity());
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void notifyHasData(boolean hasData) {
        // Forwards to the host only if setListener was called; otherwise the notice is dropped.
        if (listener == null) {
            return;
        }

        listener.notifyHasData(hasData);
    }

    @Override
    public void openEditTopicPost() {
        if (listener == null)
            return;

        listener.openEditTopicPost();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry runs the same presenter init as the first load and pull-to-refresh.
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        return rvList;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initEvent();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more is handed to the presenter, while refresh instead restarts it with init.
        mPresenter.loadMoreData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusX.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event) {
        // Runs on the main thread (ThreadMode.MAIN); the presenter gets the post id and its new
        // like state.
        mPresenter.notifyLikeStatus(event.getPostId(), event.isLike());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostChangeEvent(PostStatusEvent event) {
        mPresenter.notifyPostChange(event.getPostId(), event.getPostTitle(), event.getPostContent(), event.getPostCover(), event.getPostStatusEnum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        boolean isLogin = event.isLogin();
        // The list is not reloaded here; the flag defers the reload to the next onResume or show.
        if (this.isLogin != isLogin) {
            this.isLogin = isLogin;
            isNeedRefresh = true;
        }

    }

    /**
     * Optional host callback; it may stay null, in which case notifyHasData and openEditTopicPost
     * do nothing.
     */
    public void setListener(TopicPostsListener listener) {
        this.listener = listener;
    }
}
