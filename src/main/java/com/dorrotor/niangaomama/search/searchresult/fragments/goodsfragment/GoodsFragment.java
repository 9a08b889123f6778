/*
 * Shows the goods tab of search results as a list that loads further pages at the bottom. onCreate
 * reads the search key from the arguments. onCreateView builds a GoodsPresenter from that key and
 * the related data, finds the views, gives the RecyclerView a VirtualLayoutManager with a
 * DelegateAdapter, and registers this fragment for load-more and refresh. It then stacks the
 * presenter's count header, the presenter's result adapter and a footer, and asks the presenter
 * for the first page. The presenter reports back through the GoodsContract.View methods here,
 * which end the spinners and show messages.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.goodsfragment;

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
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseSearchFragment;
import com.dorrotor.niangaomama.search.searchresult.fragments.VSpaceItemDecoration;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class GoodsFragment extends BaseSearchFragment implements GoodsContract.View, OnLoadMoreListener,
        OnRefreshListener {

    /**
     * Starts empty, but an argument bundle without "search_key" sets it to null, because
     * Bundle.getString returns null for a missing key.
     */
    private String searchKey = "";
    private SmartRefreshLayout srlRefresh;
    private RecyclerView recyclerView;
    private View view;
    private DelegateAdapter vAdapter;
    private GoodsPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchKey = getArguments().getString("search_key");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.search_result_know_fragment, container, false);
        // The presenter must exist before initEvent runs, because initEvent asks it for adapters
        // and starts the first load.
        mPresenter = new GoodsPresenter(new BaseModel(), this, searchKey, getRelatedData());
        initView();
        initData();
        initListener();
        initEvent();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser){
            // Sends a tracking event each time this tab becomes visible to the user, before the
            // base class records the new visibility.
            Tracker.Search.appSearchResultClick("搜索结果页",
                    "商品",null);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initView() {
        srlRefresh = view.findViewById(R.id.srl_content_all_list_refresh);
        recyclerView = view.findViewById(R.id.rv_content_all_list_recyclerview);

        // Adds the 8dp spacing decoration only if the RecyclerView has none yet, so a second pass
        // cannot stack decorations and double the gaps.
        if(recyclerView.getItemDecorationCount() < 1){
            recyclerView.addItemDecoration(new VSpaceItemDecoration(ScreenUtils.dp2px(8), 2));
        }
    }

    private void initListener() {
        srlRefresh.setOnLoadMoreListener(this);
        srlRefresh.setOnRefreshListener(this);
    }

    private void initData() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        // The DelegateAdapter is built on the same layout manager the RecyclerView uses, so each
        // sub-adapter's layout helper lays out its own run of rows.
        vAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(vAdapter);
    }

    private void initEvent() {
        // Pull-to-refresh is turned off while load-more stays on, so a reload happens only through
        // init, for example from the retry action.
        srlRefresh.setEnableRefresh(false);
        // The order of addAdapter calls sets the order on screen: count header first, then
        // results, then footer.
        vAdapter.addAdapter(mPresenter.getTopNumAdapter());
        vAdapter.addAdapter(mPresenter.getNewAdapter());
        // The footer is added only when an activity is attached, because getContext below returns
        // the activity.
        if(getContext() != null) {
            vAdapter.addAdapter(new FootAdapter(getContext()));
        }
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Puts the view back into its loading state and restarts from page one through the
        // presenter's init.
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
        // Replaces Fragment.getContext with the hosting activity, so it returns null once the
        // fragment is detached.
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
    public void refreshFinish() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // A delay of 0 ends the load-more footer animation at once.
        srlRefresh.finishLoadMore(0);
    }

    @Override
    protected String getEmptyNotice() {
        return getResources().getString(R.string.base_search_empty_goods);
    }
}
