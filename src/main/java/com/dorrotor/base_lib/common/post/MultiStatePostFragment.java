/*
 * Shows a two-lane staggered list of posts in one of three modes (published, liked or essence) for
 * the user id given in the fragment arguments, with pull-to-refresh and load-more. onCreateView
 * finds the views, wires the refresh listeners and builds the presenter and a DelegateAdapter that
 * holds the presenter's post adapter followed by its empty-state adapter. The first load starts in
 * onActivityCreated. Refresh and retry call the presenter's init, which goes back to page one, and
 * load-more asks for the next page. While the fragment is registered with EventBus, like and
 * post-edit events are passed to the presenter, and post totals go to the host activity when it
 * implements the interaction interface.
 */
package com.dorrotor.base_lib.common.post;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.event.status.PostStatusEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * text:展示原创或点赞的内容
 */

@SensorsDataIgnoreTrackAppViewScreen
public class MultiStatePostFragment extends BaseStatusFragment implements MultiStatePostContract.View, OnRefreshListener, OnLoadMoreListener {

    /**原创*/
    public static final int PUBLISH_STATE = 1;

    /**点赞*/
    public static final int LIKE_STATE = 2;

    /**精华*/
    public static final int ESSENCE_STATE = 3;

    /**
     * Bundle key for the mode, read back in onCreate.
     */
    public static final String INTENT_CURRENT_STATE = "currentState";
    /**
     * Bundle key for the user id whose posts are listed.
     */
    public static final String INTENT_USER_ID = "followId";

    /**
     * Marks int parameters meant to take PUBLISH_STATE, LIKE_STATE or ESSENCE_STATE; SOURCE
     * retention means it is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PostStateDef {

    }

    /**
     * Mode taken from the arguments; it stays 0 without arguments, and then the presenter's init
     * and loadMoreData match no branch and request nothing.
     */
    private int currentState;

    /**
     * Created in initData during onCreateView; onLoadMore, retry and the event handlers all call
     * it, so they depend on the view having been created.
     */
    private MultiStatePostPresenter mPresenter;

    private View fragmentView;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView mRvList;

    /**
     * Host activity, set in onAttach only when it implements the interface and cleared in
     * onDetach, so every use must null-check it.
     */
    private MultiStatePostFragmentInteraction interactionListener;
    private long followId; //用户的ID

    /**
     * Stores the mode and the user id in the arguments Bundle, which Android keeps when it
     * recreates the fragment, instead of passing them through a constructor.
     */
    public static MultiStatePostFragment newInstance(@PostStateDef int currentState, long followId) {
        MultiStatePostFragment fragment = new MultiStatePostFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INTENT_CURRENT_STATE, currentState);
        bundle.putLong(INTENT_USER_ID, followId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so like and edit events are received for
        // the whole fragment lifetime, not only while the view exists.
        EventBusX.register(this);
        if (getArguments() != null) {
            currentState = getArguments().getInt(INTENT_CURRENT_STATE);
            followId = getArguments().getLong(INTENT_USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.base_common_fragment, container, false);
        // Order matters: initView must find refreshLayout and mRvList before initListener and
        // initData use them.
        initView();
        initListener();
        initData();
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is requested here, after onCreateView has built the presenter and
        // adapters.
        initEvent();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void ptrRefreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setEnableLoadMore(boolean isEnable) {
        refreshLayout.setEnableLoadMore(isEnable);
    }

    @Override
    public void setPostPublishNum(int pageSize) {
        // The value passed is the server's total number of published posts, not a page size, and
        // it is dropped when no host listener is attached.
        if (interactionListener != null)
            interactionListener.setPostPublishNum(pageSize);
    }

    @Override
    public void setPostEssenceNum(int pageSize) {
        if (interactionListener != null)
            interactionListener.setPostEssenceNum(pageSize);
    }

    @Override
    public StaggeredGridLayoutHelper getStaggeredLayoutHelper() {
        // Two lanes, with 5dp converted to pixels for the screen density as the top, left and
        // right padding.
        StaggeredGridLayoutHelper layoutHelper = new StaggeredGridLayoutHelper();
        layoutHelper.setLane(2);
        int dp5 = ScreenUtils.dp2px(getViewContext(), 5);
        layoutHelper.setPaddingTop(dp5);
        layoutHelper.setPaddingLeft(dp5);
        layoutHelper.setPaddingRight(dp5);
        return layoutHelper;
    }

    @Override
    public void finishLoadMore() {
        // A delay of 0 closes the load-more footer at once.
        refreshLayout.finishLoadMore(0);
    }

    @Override
    public void showMsg(String message) {
        toast(message);
    }

    @Override
    public void openPostPage(long postId) {
        // Builds the route to the article page for this post and performs the navigation.
        ARouterEx.Home.skipToArticlePage(postId).navigation();
    }

    /**
     * 下拉刷新
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads from page one; the presenter closes the refresh header through
        // ptrRefreshFinish on success and on failure.
        initEvent();
    }

    /**
     * 上啦加载更多
     *
     * @param refreshlayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Requests the page held in the presenter's pageNumber.
        mPresenter.loadMoreData();
    }

    private void initView() {
        refreshLayout = fragmentView.findViewById(R.id.refresh_layout);
        mRvList = fragmentView.findViewById(R.id.rv_list);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initData() {
        // The model is bound to this mode and user id, and it decides which list endpoint every
        // request uses.
        mPresenter = new MultiStatePostPresenter(this, new MultiStatePostModel(currentState, followId));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getViewContext(), VirtualLayoutManager.VERTICAL);
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(delegateAdapter);
        // Post list first, empty-state adapter after it; each getter also creates the object the
        // presenter writes results into, so both calls must come before any init.
        delegateAdapter.addAdapter(mPresenter.getPostListAdapter());
        delegateAdapter.addAdapter(mPresenter.getPostEmptyAdapter());
    }

    private void initEvent() {
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Switches to the loading state, then reloads from page one.
        return () -> {
            showLoading();
            initEvent();
        };
    }

    @Override
    public View getContainerView() {
        // The list is the content view that the base status fragment shows or hides.
        return mRvList;
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_pager_status_post_empty;
    }

    @Override
    public void showContent() {
        super.showContent();
        // Load-more is on only in the content state; the empty and error states turn it off.
        setEnableLoadMore(true);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        setEnableLoadMore(false);
    }

    @Override
    public void showError() {
        setEnableLoadMore(false);
        super.showError();
    }

    /**
     * Delivered on the main thread, so the presenter can update adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event) {
        mPresenter.notifyLikeStatus(event.getPostId(), event.isLike());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostChangeEvent(PostStatusEvent event) {
        // Passes every field on; the presenter acts only when the status is UPDATE.
        mPresenter.notifyPostChange(event.getPostId(), event.getPostTitle(), event.getPostContent(), event.getPostCover(), event.getPostStatusEnum());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface get no count callbacks.
        if (context instanceof MultiStatePostFragmentInteraction) {
            interactionListener = (MultiStatePostFragmentInteraction) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so count callbacks that arrive after detach do not reach the old activity.
        interactionListener = null;
    }
}
