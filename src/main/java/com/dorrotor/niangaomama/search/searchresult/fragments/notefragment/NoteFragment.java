/*
 * Shows the note tab of search results as a two-column staggered grid beneath a count and sort
 * header. onCreate registers the fragment on the event bus and reads the search key. onCreateView
 * builds a NotePresenter, wires the VirtualLayoutManager and DelegateAdapter, and adds the
 * presenter's header and grid adapters before the first load. Like-status events from elsewhere
 * are forwarded to the presenter so visible cards stay in step. A change of login state reloads
 * page one. The fragment stays registered until onDestroy.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.notefragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseSearchFragment;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteFragment extends BaseSearchFragment implements NoteContract.View, OnLoadMoreListener,
        OnRefreshListener {

    private String searchKey = "";
    private SmartRefreshLayout srlRefresh;
    private RecyclerView recyclerView;
    private View view;
    private DelegateAdapter vAdapter;
    private NotePresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive while no view
        // exists; the handler then relies on mPresenter having been created in onCreateView.
        EventBusX.register(this);
        if (getArguments() != null) {
            searchKey = getArguments().getString("search_key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.search_result_know_fragment, container, false);

        // The presenter must be built before initEvent, which takes its two adapters and calls
        // init.
        mPresenter = new NotePresenter(new BaseModel(), this, searchKey, getRelatedData());
        initView();
        initData();
        initListener();
        initEvent();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser){
            // Sends a tracking event whenever this tab becomes visible.
            Tracker.Search.appSearchResultClick("搜索结果页",
                    "笔记",null);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initView() {
        srlRefresh = view.findViewById(R.id.srl_content_all_list_refresh);
        recyclerView = view.findViewById(R.id.rv_content_all_list_recyclerview);
    }

    private void initListener() {
        srlRefresh.setOnLoadMoreListener(this);
        srlRefresh.setOnRefreshListener(this);
    }

    private void initData() {
        // The DelegateAdapter shares the RecyclerView's layout manager, so the staggered helper
        // below can lay out the grid rows.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        vAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(vAdapter);
    }

    private void initEvent() {

        // Pull-to-refresh is off; reloads come from retry, sort changes or login changes.
        srlRefresh.setEnableRefresh(false);
        // The header adapter is added before the grid, so it sits above the results. No footer is
        // added in this tab.
        vAdapter.addAdapter(mPresenter.getTopNumAdapter());
        vAdapter.addAdapter(mPresenter.getAdapter());
        mPresenter.init();
    }

    @Override
    public StaggeredGridLayoutHelper getStaggeredLayoutHelper() {
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        staggeredGridLayoutHelper.setLane(2);
        int padding = ScreenUtils.dp2px(getViewContext(),5);
        int belowPadding = ScreenUtils.dp2px(getViewContext(),12);
        staggeredGridLayoutHelper.setPaddingTop(padding);
        staggeredGridLayoutHelper.setPaddingLeft(padding);
        staggeredGridLayoutHelper.setPaddingRight(padding);
        staggeredGridLayoutHelper.setPaddingBottom(belowPadding);
        return staggeredGridLayoutHelper;
    }

    @Override
    public Runnable getRetryAction() {
        // Shows the loading state and restarts from page one.
        return () -> {
            showLoading();
            mPresenter.init();
        };
    }

    @Override
    public View getContainerView() {
        return recyclerView;
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null when the fragment is detached.
        return getActivity();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.init();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void openPostPage(long postId) {
        // Opens the article page for the given post through the router.
        ARouterEx.Home.skipToArticlePage(postId).navigation();
    }

    @Override
    public void refreshFinish() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Ends the footer animation with no delay.
        srlRefresh.finishLoadMore(0);
    }

    /**
     * Runs on the main thread because the presenter changes adapter state in response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event) {
        mPresenter.notifyLikeStatus(event.getPostId(), event.isLike());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so that the bus no longer delivers events to this
        // fragment.
        EventBusX.unregister(this);
    }

    @Override
    protected String getEmptyNotice() {
        return getResources().getString(R.string.base_search_empty_note);
    }

    @Override
    public void onLoginStateUpdate(long uid) {
        super.onLoginStateUpdate(uid);
        // A login change can arrive before onCreateView has built the presenter, so the reload is
        // skipped in that case.
        if(mPresenter != null){
            mPresenter.init();
        }
    }
}
