/*
 * Shows the knowledge tab of search results as one paged list with a footer. The search key comes
 * from the arguments in onCreate. onCreateView builds a KnowPresenter from that key and the
 * related data, puts a VirtualLayoutManager and a DelegateAdapter on the RecyclerView, and
 * registers for load-more and refresh. It then adds the presenter's single adapter and a footer
 * and starts the first load. The presenter drives the spinners, messages and content states
 * through the KnowContract.View callbacks here.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.knowfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.search.result.component.foot.FootAdapter;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseSearchFragment;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class KnowFragment extends BaseSearchFragment implements KnowContract.View, OnLoadMoreListener,
        OnRefreshListener {

    /**
     * Bundle.getString returns null when "search_key" is missing, so this empty default holds only
     * when there are no arguments at all.
     */
    private String searchKey = "";
    private SmartRefreshLayout srlRefresh;
    private RecyclerView recyclerView;
    private View view;
    private DelegateAdapter vAdapter;
    private KnowPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchKey = getArguments().getString("search_key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.search_result_know_fragment, container, false);

        // Created before initEvent, which needs the presenter's adapter and calls init.
        mPresenter = new KnowPresenter(new BaseModel(), this, searchKey, getRelatedData());
        initView();
        initData();
        initListener();
        initEvent();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser){
            // Sends a tracking event whenever the user brings this tab into view.
            Tracker.Search.appSearchResultClick("搜索结果页",
                    "知识",null);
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
        // The layout manager is shared with the DelegateAdapter so that the layout helper of each
        // added adapter governs its rows.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        vAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(vAdapter);
    }

    private void initEvent() {

        // Disables pull-to-refresh; the bottom load-more still triggers onLoadMore.
        srlRefresh.setEnableRefresh(false);

        // Results come first and the footer follows, because adapters are placed in the order they
        // are added.
        vAdapter.addAdapter(mPresenter.getAdapter());
        if(getContext() != null) {
            vAdapter.addAdapter(new FootAdapter(getContext()));
        }
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Shows the loading state and reloads page one through init.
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
        // Uses requireActivity, which throws IllegalStateException when no activity is attached
        // instead of returning null.
        return requireActivity();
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
    public void refreshFinish() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Ends the load-more footer animation with no delay.
        srlRefresh.finishLoadMore(0);
    }

    @Override
    protected String getEmptyNotice() {
        return getResources().getString(R.string.base_search_empty_know);
    }
}
