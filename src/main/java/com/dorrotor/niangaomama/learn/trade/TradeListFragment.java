/*
 * Shows one paged, pull-to-refresh list of trades for the trade states it was created with, using
 * its own TradeListPresenter whose adapter is placed into a vlayout DelegateAdapter. The states
 * travel in the fragment arguments, so a recreated fragment keeps them. onCreate restores the
 * states and builds the presenter before onCreateView needs it. Refresh and retry reload from the
 * first page, load-more asks for the next page, and the presenter answers through the View
 * callbacks implemented here.
 */
package com.dorrotor.niangaomama.learn.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

@SensorsDataIgnoreTrackAppViewScreen
public class TradeListFragment extends BaseStatusFragment implements TradeListContract.View, OnLoadMoreListener, OnRefreshListener {

    private TradeListPresenter mPresenter;
    /**
     * This default is used only when no arguments carry states; newInstance and onCreate replace
     * it.
     */
    private int[] tradeState = new int[]{2, 3};
    private LinearLayout llEditAddress;
    private View fragmentView;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;


    private static final String ARG_TRADE_STATE = "trade_state";

    /**
     * tradeState is kept in a field and in arguments, and must be non-empty because initView
     * reads index 0.
     */
    public static TradeListFragment newInstance(int[] tradeState) {
        TradeListFragment tradeListFragment = new TradeListFragment();
        tradeListFragment.tradeState = tradeState;
        Bundle args = new Bundle();
        args.putIntArray(ARG_TRADE_STATE, tradeState);
        tradeListFragment.setArguments(args);
        return tradeListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments take priority over the field because a fragment recreated by the system is
        // built without newInstance, which leaves the field at its default.
        if (args != null && args.getIntArray(ARG_TRADE_STATE) != null) {
            tradeState = args.getIntArray(ARG_TRADE_STATE);
        }
        if (mPresenter == null) {
            mPresenter = new TradeListPresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.learn_fragment_trade_list, container, false);
        initView();
        initListener();
        return fragmentView;
    }

    private void initView() {
        refreshLayout = fragmentView.findViewById(R.id.refresh_layout);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        rvList = fragmentView.findViewById(R.id.rv_list);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(delegateAdapter);
        // The presenter's single adapter is registered before any data loads, so later
        // updateTradeList calls render into this list.
        delegateAdapter.addAdapter(mPresenter.getAdapter());

        LinearLayout llEditAddressContainer = fragmentView.findViewById(R.id.ll_edit_address_container);
        llEditAddress = fragmentView.findViewById(R.id.ll_edit_address);

        // Only a list whose first state is 1 gets the address-editing bar and the trailing bottom
        // row. setShowBottom runs before init so that the rendering of the first page sees the
        // flag.
        if (tradeState[0] == 1) {
            llEditAddressContainer.setVisibility(View.VISIBLE);
            mPresenter.setShowBottom(true);
        } else {
            llEditAddressContainer.setVisibility(View.GONE);
            mPresenter.setShowBottom(false);
        }
        mPresenter.init(tradeState);
    }

    private void initListener() {
        // If the presenter is missing when the address bar is tapped, the null check shows a toast
        // and does nothing else.
        RxHelper.clickViews(() -> {
            if (mPresenter == null) {
                ToastUtils.toast("页面初始化中");
                return;
            }

            mPresenter.modifyAddress();
        }, new View[]{llEditAddress});
    }

    @Override
    public Runnable getRetryAction() {
        // Shows the loading state, then reloads from page one with the same states.
        return () -> {
            showLoading();
            mPresenter.init(tradeState);
        };
    }

    @Override
    public View getContainerView() {
        return rvList;
    }

    /**
     * The activity's own presenter drives the red point and the box event, so these callbacks stay
     * empty here.
     */
    @Override
    public void initRedminePoint(boolean show) {

    }

    @Override
    public void postLearnBoxEvent() {

    }

    @Override
    public void finishLoadMore() {
        // A delay of zero closes the load-more footer at once.
        refreshLayout.finishLoadMore(0);
    }

    @Override
    public void showMsg(String message) {
        ToastUtils.toast(message, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page the presenter holds in pageNumber; onRefresh instead starts over at
        // page one through init.
        mPresenter.loadMoreData(tradeState);
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.init(tradeState);
    }
}
