/*
 * Hosts the wallet payment list in a pull-to-refresh layout and lets WalletFragmentPresenter load
 * its pages. onCreateView inflates the layout, creates the presenter, finds the views, attaches
 * the adapter, registers the refresh listeners, and then asks the presenter for the first page.
 * Pull-to-refresh and the retry action reload that first page, and load-more asks for the next
 * one. The presenter calls back into showPayView, loadMorePayData, refreshFinish and
 * finishLoadMore, which pass results on to WalletPayAdapter and the refresh layout. The gain
 * callbacks are left empty here.
 */
package com.dorrotor.app.person.wallet.fragment.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class WalletPayFragment extends BaseStatusFragment implements WalletFragmentContract.View, OnLoadMoreListener, OnRefreshListener {
    private View view;
    private SmartRefreshLayout srlRefresh;
    private RecyclerView recyclerView;
    private WalletPayAdapter payAdapter;
    /**
     * Created with this fragment as its view, and it reports results back through the contract
     * methods below.
     */
    private WalletFragmentPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base status fragment's own setup runs first, before this fragment inflates its own
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.person_fragment_wallet_pay, container, false);
        mPresenter = new WalletFragmentPresenter(this);
        // The steps depend on their order: initData needs the RecyclerView found by initView.
        // initEvent comes last so the adapter exists before the presenter delivers data.
        initView();
        initData();
        initListener();
        initEvent();
        return view;
    }

    private void initView() {
        srlRefresh = (SmartRefreshLayout) view.findViewById(R.id.srl_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_recyclerview);
    }


    private void initListener() {
        srlRefresh.setOnLoadMoreListener(this);
        srlRefresh.setOnRefreshListener(this);
    }

    private void initData() {
        // getContext is overridden below to return the activity, so rows are inflated with the
        // activity as context.
        payAdapter = new WalletPayAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(payAdapter);
    }

    private void initEvent() {
        mPresenter.initPayView();
    }


    @Override
    public Runnable getRetryAction() {
        // Shows the loading state and then requests the first page again, the same request
        // initEvent made.
        return () -> {
            showLoading();
            mPresenter.initPayView();
        };
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_multi_page_style1_empty;
    }

    @Override
    public View getContainerView() {
        // The base class gets the list itself as the container view for its status handling.
        return recyclerView;
    }

    /**
     * Returns the hosting activity, which is null once the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The presenter fetches the next page and answers through loadMorePayData and
        // finishLoadMore.
        mPresenter.loadMorePayData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads the first page, which reaches showPayView and replaces the adapter's
        // rows.
        mPresenter.initPayView();
    }

    @Override
    public void showMsg(String err) {
        ToastUtils.toast(err, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void refreshFinish() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // The zero argument ends the load-more animation without delay.
        srlRefresh.finishLoadMore(0);
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void showPayView(ArrayList<QueryChargeListRes.DataBean> list) {
        // Replaces every row, so refresh results never pile up on older pages.
        payAdapter.setData(list);
    }

    /**
     * This page only shows payments, so gain results are ignored.
     */
    @Override
    public void showGainView(ArrayList<QueryChargeListRes.DataBean> list) {

    }

    @Override
    public void loadMorePayData(ArrayList<QueryChargeListRes.DataBean> list) {
        // Appends the page through the adapter's loadMoreGainData, which filters it the same way
        // as setData.
        payAdapter.loadMoreGainData(list);
    }

    @Override
    public void loadMoreGainData(ArrayList<QueryChargeListRes.DataBean> list) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
