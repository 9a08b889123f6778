/*
 * Shows a paged list of online orders. onCreate builds the presenter, wires the views, then asks
 * the presenter for the first data, and the presenter reports back through obtainDataDone or
 * obtainComplete. The presenter owns the order list; the activity reads it with obtainOrderList
 * and hands it to OnlineOrderAdapter, which flattens it into rows. Pull-to-refresh is off and only
 * load-more is on, so further pages come from mPresenter.loadMore. Tapping close or any order row
 * finishes the activity.
 */
package com.ralvavan.niangaomama.online.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.niangaomama.online.order.recycler.OnlineOrderAdapter;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class OnlineOrderActivity extends BaseActivity implements OnlineOrderContract.IView {
    private OnlineOrderContract.IPresenter mPresenter;

    private OnlineOrderAdapter mOnlineOrderAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    private TextView mEmptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_activity_online_order);
        // The presenter must exist before initView, which reads its list and registers loadMore on
        // it. initData runs last so that its callbacks find the views already bound.
        mPresenter = new OnlineOrderPresenter(this);
        initView();
        mPresenter.initData();
    }

    private void initView() {
        mSmartRefreshLayout = findViewById(R.id.library_activity_online_order_refresh);
        ImageView closeView = findViewById(R.id.library_activity_online_order_close);
        RecyclerView orderRecyclerView = findViewById(R.id.library_activity_online_order_recycler);
        mEmptyText = findViewById(R.id.library_activity_online_order_empty);

        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());

        closeView.setOnClickListener(v -> {
            if (!isFinishing()) {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mOnlineOrderAdapter = new OnlineOrderAdapter(this);
        mOnlineOrderAdapter.setOnOrderItemClickListener(() -> {
            if (!isFinishing()) {
                finish();
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderRecyclerView.setAdapter(mOnlineOrderAdapter);

        // Fills the list with whatever the presenter holds at this point, before initData has run.
        mOnlineOrderAdapter.update(mPresenter.obtainOrderList());
    }

    @Override
    public void obtainDataDone(boolean isNormalGetData) {
        // Once the presenter reports no more pages, only the all-loaded toast is shown and the
        // list is left as it was.
        if (mPresenter.isDataComplete()) {
            ToastUtils.toast("订单已经加载完毕");
        } else {
            if (isNormalGetData) {
                // Only calls with isNormalGetData true stop the load-more footer, and they stop it
                // with no delay.
                mSmartRefreshLayout.finishLoadMore(0);
            }
            List<TradeDetailRes> dataList = mPresenter.obtainOrderList();
            if (dataList.size() > 0) {
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                mEmptyText.setVisibility(View.GONE);
                mOnlineOrderAdapter.update(dataList);
                mOnlineOrderAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.setVisibility(View.GONE);
                mEmptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void obtainComplete(boolean isNormalGetData) {
        // Shows the same all-loaded toast as obtainDataDone without touching the list or its
        // visibility.
        ToastUtils.toast("订单已经加载完毕");
        if (isNormalGetData) {
            mSmartRefreshLayout.finishLoadMore(0);
        }
    }

}
