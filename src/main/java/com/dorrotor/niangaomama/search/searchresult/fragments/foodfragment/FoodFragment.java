/*
 * Shows the food tab of search results as a vlayout list fed by FoodPresenter, with paging through
 * the refresh layout's load-more and pull-to-refresh turned off. onCreateView finds the views
 * first, then builds the presenter from the search key read in onCreate and the related data. It
 * then sets up the DelegateAdapter, the listener and the presenter's adapter, and starts the first
 * load. It serves the presenter as KnowContract.View, closing load-more, showing toasts and
 * supplying the empty notice.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.foodfragment;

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
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseSearchFragment;
import com.dorrotor.niangaomama.search.searchresult.fragments.knowfragment.KnowContract;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class FoodFragment extends BaseSearchFragment implements KnowContract.View, OnLoadMoreListener {

    private RecyclerView rv;
    private FoodPresenter mPresenter;
    private SmartRefreshLayout refreshLayout;
    private DelegateAdapter vAdapter;

    private String searchKey = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // This is null if the argument is missing, and it replaces the empty default.
            searchKey = args.getString("search_key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.search_result_fushi_fragment, container, false);
        initView(rootView);
        // The presenter must exist before initEvent, which adds its adapter and calls init.
        mPresenter = new FoodPresenter(new BaseModel(), this, searchKey, getRelatedData());
        initData();
        initListener();
        initEvent();
        return rootView;
    }

    private void initView(View rootView) {
        rv = rootView.findViewById(R.id.rv_content_all_list_recyclerview);
        refreshLayout = rootView.findViewById(R.id.srl_content_all_list_refresh);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            Tracker.Search.appSearchResultClick("搜索结果页", "辅食", null);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initListener() {
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initData() {
        // requireActivity throws if the fragment is not attached to an activity.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        vAdapter = new DelegateAdapter(layoutManager);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(vAdapter);
    }

    private void initEvent() {
        refreshLayout.setEnableRefresh(false);
        // Only the result adapter is added here, with no count header and no footer.
        vAdapter.addAdapter(mPresenter.getAdapter());
        mPresenter.init();
    }


    @Override
    public Runnable getRetryAction() {
        // Retry shows the loading state and reloads page one from the start.
        return () -> {
            showLoading();
            mPresenter.init();
        };
    }

    @Override
    public View getContainerView() {
        return rv;
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadMoreData();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // A zero delay closes the load-more indicator at once.
        refreshLayout.finishLoadMore(0);
    }

    @Override
    protected String getEmptyNotice() {
        // The text is not empty, so showEmpty writes it into the empty layout's notice.
        return getResources().getString(R.string.base_search_empty_know);
    }
}
