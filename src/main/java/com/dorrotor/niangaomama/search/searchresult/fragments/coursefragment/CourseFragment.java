/*
 * Shows the course tab of search results as a vlayout list: a count and sort header from the
 * presenter, then the result list, with paging through the refresh layout's load-more.
 * onCreateView builds the presenter from the search key read in onCreate and the related data,
 * then sets up the views, the DelegateAdapter, the listener and the adapters in that order.
 * initEvent needs vAdapter from initData and an already built presenter. The presenter calls back
 * through BaseContract.View to end loading, show messages and report whether more pages exist.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.coursefragment;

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
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.search.result.component.foot.FootAdapter;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseContract;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseSearchFragment;
import com.dorrotor.niangaomama.search.searchresult.fragments.VSpaceItemDecoration;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class CourseFragment extends BaseSearchFragment implements BaseContract.View, OnLoadMoreListener {

    private RecyclerView recyclerView;
    private CoursePresenter mPresenter;
    private SmartRefreshLayout refreshLayout;
    private DelegateAdapter vAdapter;

    private String searchKey = "";
    private boolean isFootAdded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getString returns null when the key is absent, and that null replaces the empty
            // default.
            searchKey = args.getString("search_key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.search_result_know_fragment, container, false);
        mPresenter = new CoursePresenter(new BaseModel(), this, searchKey, getRelatedData());
        initView(rootView);
        initData();
        initListener();
        initEvent();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            Tracker.Search.appSearchResultClick("搜索结果页", "课程", null);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.srl_content_all_list_refresh);
        recyclerView = rootView.findViewById(R.id.rv_content_all_list_recyclerview);
        // Only one spacing decoration is added; with column 1, items from position 2 on get an 8dp
        // top gap.
        if (recyclerView.getItemDecorationCount() < 1) {
            recyclerView.addItemDecoration(new VSpaceItemDecoration(ScreenUtils.dp2px(8), 1));
        }
    }

    private void initListener() {
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initData() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        vAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(vAdapter);
    }

    private void initEvent() {
        // Pull-to-refresh is turned off, which leaves load-more as the only gesture on this
        // layout.
        refreshLayout.setEnableRefresh(false);
        // The header is added first so it sits above the results, and init runs only after both
        // adapters are attached.
        vAdapter.addAdapter(mPresenter.getTopNumAdapter());
        vAdapter.addAdapter(mPresenter.getAdapter());
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry shows the loading state again and asks for the first page once more.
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
        return super.getContext();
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
    public void finishLoadMore(boolean foot) {
        // The load-more indicator closes after 300 ms.
        refreshLayout.finishLoadMore(300);
        // A false foot means no more pages. The logo footer is added once, guarded by isFootAdded,
        // after a 100 ms delay, and is skipped if the fragment has no context by then.
        if (!foot && !isFootAdded) {
            isFootAdded = true;
            refreshLayout.postDelayed(() -> {
                if (getContext() != null) {
                    FootAdapter mFootAdapter = new FootAdapter(getContext());
                    mFootAdapter.setHasLogo(true);
                    vAdapter.addAdapter(mFootAdapter);
                }
            }, 100);
        }
    }

    @Override
    protected String getEmptyNotice() {
        // Returning an empty string makes showEmpty keep the layout's default notice.
        return "";
    }
}
