/*
 * Shows the user's gain records in a pull-to-refresh list backed by WalletGainAdapter.
 * onCreateView inflates the layout and creates a WalletFragmentPresenter with this fragment as its
 * view. It then finds the views, sets up the adapter, registers the refresh and load-more
 * listeners, and starts the first gain request, in that order. The listeners only call the
 * presenter's gain methods. The results come back through the view callbacks, which hand the
 * records to the adapter or drive the SmartRefreshLayout indicators. The pay callbacks do nothing,
 * because this fragment only requests gain data.
 */
package com.dorrotor.app.person.wallet.fragment.gain;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.person.wallet.fragment.WalletFragmentContract;
import com.dorrotor.app.person.wallet.fragment.WalletFragmentPresenter;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.net.res.QueryChargeListRes;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class WalletGainFragment extends BaseStatusFragment implements WalletFragmentContract.View, OnLoadMoreListener, OnRefreshListener {
    private SmartRefreshLayout srlRefresh;
    private RecyclerView recyclerView;
    private View view;

    private WalletGainAdapter gainAdapter;
    private WalletFragmentPresenter mPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.person_fragment_wallet_pay, container, false);
        mPresenter = new WalletFragmentPresenter(this);
        // initView must run before initData and initListener, which use the views it finds, and
        // the adapter is attached before initEvent starts the first request, so that request's
        // results have somewhere to go.
        initView();
        initData();
        initListener();
        initEvent();
        return view;
    }

    private void initView() {
        srlRefresh = view.findViewById(R.id.srl_refresh);
        recyclerView = view.findViewById(R.id.rv_recyclerview);
    }

    private void initListener() {
        srlRefresh.setOnLoadMoreListener(this);
        srlRefresh.setOnRefreshListener(this);
    }

    private void initData() {
        gainAdapter = new WalletGainAdapter(getContext());
        // A LinearLayoutManager lays the records out one per row in a single list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(gainAdapter);
    }

    private void initEvent() {
        mPresenter.initGainView();
    }

    @Override
    public Runnable getRetryAction() {
        // The retry shows the loading state, then asks for the first page again, just like a
        // pull-to-refresh.
        return () -> {
            showLoading();
            mPresenter.initGainView();
        };
    }

    @Override
    public View getContainerView() {
        return recyclerView;
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_multi_page_style1_empty;
    }

    @Override
    public Context getContext() {
        // Returns the activity, which the adapter receives in initData and uses to inflate its
        // rows.
        return getActivity();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The presenter asks for the next gain page and returns it through loadMoreGainData or a
        // toast.
        mPresenter.loadMoreGainData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pulling down reloads from page 1; showGainView then replaces the adapter's list.
        mPresenter.initGainView();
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
        // Closes the load-more footer with no delay.
        srlRefresh.finishLoadMore(0);
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void loadMorePayData(ArrayList<QueryChargeListRes.DataBean> loadMorePayData) {
    }

    @Override
    public void showPayView(ArrayList<QueryChargeListRes.DataBean> payListData) {
    }

    @Override
    public void showGainView(ArrayList<QueryChargeListRes.DataBean> gainListData) {
        // Replaces the list; records with amounts of 0 or less are filtered out by the adapter.
        gainAdapter.setData(gainListData);
    }

    @Override
    public void loadMoreGainData(ArrayList<QueryChargeListRes.DataBean> loadMoreGainData) {
        // Appends to the list that setData built, with the same amount filter.
        gainAdapter.loadMoreGainData(loadMoreGainData);
    }
}
