/*
 * Shows the collected recipes in a two-column staggered grid inside a pull-to-refresh layout, and
 * hands every data operation to its presenter. onCreateView inflates the layout, creates the
 * presenter, binds the views, attaches the presenter's adapter and listeners, and finally starts
 * the first page request. The presenter calls back into this view to end the refresh or load-more
 * animations, show toasts and states, and report the first page size. That size goes to the host
 * through the base class's one-shot notify.
 */
package com.dorrotor.app.person.collect.foodfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorrotor.app.person.collect.CollectBaseFragment;
import com.dorrotor.base_lib.net.res.solidfood.MyCollectBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CollectFoodFragment extends CollectBaseFragment implements CollectFoodContract.View, OnLoadMoreListener, OnRefreshListener {

    private View view;
    private CollectFoodPresenter mPresenter;
    private SmartRefreshLayout srlRefresh;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.psrson_collect_food_know_fragment, container, false);
        // The presenter must exist before initData, which asks it for the adapter. initView must
        // run before initData and initListener, because both use the views it finds.
        mPresenter = new CollectFoodPresenter(this);
        initView();
        initData();
        initListener();
        initEvent();
        return view;
    }

    /**
     * 用于 view 的初始化
     */
    private void initView() {
        srlRefresh = view.findViewById(R.id.srl_content_all_list_refresh);
        recyclerView = view.findViewById(R.id.rv_content_all_list_recyclerview);
    }

    /**
     * 用于 view 的监听
     */
    private void initListener() {
        srlRefresh.setOnLoadMoreListener(this);
        srlRefresh.setOnRefreshListener(this);
    }

    /**
     * 用于数据的初始化展示
     */
    private void initData() {
        // Two columns scrolling vertically, where items keep their own heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mPresenter.getAdapter());
        recyclerView.addItemDecoration(new VHSpaceItemDecoration(
                ScreenUtils.dp2px(6),
                ScreenUtils.dp2px(6)
        ));
    }

    /**
     * 初始化数据加载
     */
    private void initEvent() {
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry shows the loading state and restarts from the first page.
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
        return getActivity();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads from page 1, which replaces the held list.
        mPresenter.init();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void refreshFinish() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // A zero delay ends the load-more footer at once.
        srlRefresh.finishLoadMore(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInitData(List<MyCollectBean> dataList) {
        // Only the first call reaches the host listener. The presenter calls this before choosing
        // between the empty and content states, so an empty first page is reported too.
        notifyDataLoad(CollectionUtils.size(dataList));
    }
}
