/*
 * Shows a pull-to-refresh list with a featured-user section stacked above a two-column staggered
 * post grid, and passes user and bus actions to FocusPresenter, which calls back through the view
 * contracts. onCreateView finds the views, wires the refresh listeners and builds the RecyclerView
 * from a VirtualLayoutManager and a DelegateAdapter whose two sub-adapters come from the
 * presenter. onActivityCreated issues the first load. Login changes and successful posts only set
 * a flag, and the reload runs on the next resume or unhide. Like, follow, delete and edit events
 * are forwarded for in-place updates.
 */
package mall.ngmm365.com.home.focus;

import android.content.Context;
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
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.actions.Event;
import com.dorrotor.base_lib.event.status.FollowStatusEvent;
import com.dorrotor.base_lib.event.status.LoginStatusEvent;
import com.dorrotor.base_lib.event.status.PostCummnitySucessEvent;
import com.dorrotor.base_lib.event.status.PostDeleteEvent;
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

import mall.ngmm365.com.home.base.IAutoRefresh;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusFragment extends BaseStatusFragment implements FocusContract.View, MultiStaggerContract.View, IAutoRefresh, OnLoadMoreListener, OnRefreshListener{
    public static String tag = FocusFragment.class.getSimpleName();

    private View mFragmentView;

    private RecyclerView mRvList;
    private SmartRefreshLayout refreshLayout;

    private FocusPresenter presenter;

    /**
     * Set by a real login change or a successful post; onResume or onHiddenChanged clears it and
     * reloads from page one, so the reload runs at most once per flag.
     */
    private boolean isNeedRefresh;

    /**
     * Set only by a user pull-to-refresh, so the hide-red-point action is posted after that
     * refresh and not after retries or event-driven reloads.
     */
    private boolean isHideFocusTabRedPoint;
    public static FocusFragment newInstance() {
        return new FocusFragment();
    }

    /**
     * Login state snapshot compared with each LoginStatusEvent, so repeated events with the same
     * state don't trigger a reload.
     */
    private boolean isLogin;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment life, paired with the unregister in onDestroy, so
        // events are still received while hidden and can queue a refresh.
        EventBusX.register(this);
        isLogin = LoginUtils.isLogin(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with hide/show does not get onResume, so this covers becoming
        // visible again.
        if(!hidden && isNeedRefresh){
            isNeedRefresh = false;
            showLoading();
            presenter.init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isNeedRefresh) {
            isNeedRefresh = false;
            showLoading();
            presenter.init();
        }

        // Runs on every resume; the presenter only acts when a user is logged in.
        presenter.initFeedService();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(R.layout.home_fragment_login_focus, container, false);
        // Order matters: initView finds the views that initListener and initData use, and initData
        // creates the presenter that later callbacks rely on.
        initView();
        initListener();
        initData();
        return mFragmentView;
    }

    private void initView() {
        mRvList = mFragmentView.findViewById(R.id.rv_list);
        refreshLayout = mFragmentView.findViewById(R.id.refresh_layout);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initData() {
        presenter = new FocusPresenter(this, new FocusModel());

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        mRvList.setLayoutManager(
                layoutManager
        );

        // Its own pool, keeping at most 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvList.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // The order of addAdapter calls sets the section order: featured users first, then the
        // post grid.
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        adapter.addAdapter(
                presenter.getTodayStarDetailAdapter()
        );
        adapter.addAdapter(
                presenter.getAdapter()
        );

        mRvList.setAdapter(
                adapter
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load, placed after onCreateView so the presenter and both adapters already exist.
        presenter.init();
    }

    @Override
    public StaggeredGridLayoutHelper getStaggeredLayoutHelper() {
        // Two lanes, 5dp padding on the top and sides and 12dp at the bottom; dp2px scales by
        // density, so at density 3 that is 15px and 36px.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        //列数
        staggeredGridLayoutHelper.setLane(2);
        //设置padding
        final int diver5 = ScreenUtils.dp2px(getViewContext(), 5);
        final int diver12 = ScreenUtils.dp2px(getViewContext(), 12);
        staggeredGridLayoutHelper.setPaddingTop(diver5);
        staggeredGridLayoutHelper.setPaddingLeft(diver5);
        staggeredGridLayoutHelper.setPaddingRight(diver5);
        staggeredGridLayoutHelper.setPaddingBottom(diver12);
        return staggeredGridLayoutHelper;
    }

    @Override
    public void finishLoadMore() {
        // A delay of 0 ends the load-more footer at once.
        refreshLayout.finishLoadMore(0);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry reloads both sections from page one with the loading state shown.
        return () -> {
            showLoading();
            presenter.init();
        };
    }

    @Override
    public View getContainerView() {
        return mRvList;
    }

    @Override
    public void autoRefresh() {
        // Jumps back to the top only when the list is showing, then triggers the refresh header.
        if(mRvList.getVisibility() == View.VISIBLE){
            mRvList.smoothScrollToPosition(0);
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Override
    public void openPostPage(long postId) {
        ARouterEx.Home.skipToArticlePage(postId).navigation(requireContext());
    }

    @Override
    public void openPersonPage(long userId) {
        ARouterEx.Person.skipToPersonPage(userId).navigation(requireContext());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads both sections; the flag is read in refreshFinish once a response arrives.
        presenter.init();
        isHideFocusTabRedPoint = true;
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
        // init reports finish once per request, so the first one clears the flag and the event is
        // posted only once per refresh.
        if(isHideFocusTabRedPoint){
            isHideFocusTabRedPoint = false;
            EventBusX.post(new Event("com.ngmm.action.hide_feed_redpoint"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event){
        presenter.notifyLikeStatus(event.getPostId(), event.isLike());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStatusEvent(FollowStatusEvent event){
        presenter.notifyFollowStatus(event.getFollowId(), event.getFollowStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStatusEvent(PostDeleteEvent event){
        presenter.notifyPostDelete(event.getPostId(), event.getAuthorId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostChangeEvent(PostStatusEvent event) {
        presenter.notifyPostChange(event.getPostId(),
                                   event.getPostTitle(),
                                   event.getPostContent(),
                                   event.getPostCover(),
                                   event.getPostStatusEnum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        boolean isLoginInner = event.isLogin();
        // Only a transition marks the screen for reload; the reload waits until it is visible.
        if (isLogin != isLoginInner) {
            isLogin = isLoginInner;
            isNeedRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostResultEvent(PostCummnitySucessEvent event) {
        // A new post marks the feed stale; it reloads on the next resume or unhide.
        isNeedRefresh = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }
}
