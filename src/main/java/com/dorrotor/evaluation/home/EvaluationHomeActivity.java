/*
 * Growth-evaluation home screen that shows the selected baby's header and evaluation history in a
 * single RecyclerView, laid out by vlayout's VirtualLayoutManager through a DelegateAdapter
 * holding one EvReportAdapter. onCreate builds the views and then the adapter, and every onResume
 * asks EvaluationHomePresenter to load data. The presenter answers through updateBabaInfo, which
 * starts the report request, and then through updateReportList. The same presenter instance is
 * shared with EvReportAdapter, and the bottom button hands navigation to it.
 */
package com.dorrotor.evaluation.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.net.evaluation.EvHistoryReport;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.net.res.learn.LearnAccountInfo;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.evaluation.home.adapter.EvReportAdapter;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Description：成长测评 首页
 */
public class EvaluationHomeActivity extends BaseStatusActivity implements EvaluationHomeContract.View, View.OnClickListener {
    protected ImmersionBar mImmersionBar;
    private DelegateAdapter vDelegateAdapter;
    private VirtualLayoutManager vLayoutManager;
    private EvReportAdapter reportAdapter;
    private TextView bottomGoEvaluation;
    private EvaluationHomePresenter mPresenter;
    /**
     * Passed to the presenter on every resume; a value of 0 or less makes the presenter select the
     * first baby in the fetched list.
     */
    long babyId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_home_activity);
        ARouter.getInstance().inject(this);
        // Created before initAdapter because EvReportAdapter receives this presenter instance.
        mPresenter = new EvaluationHomePresenter(this);
        initView();
        // Must follow initView, which assigns bottomGoEvaluation.
        initListener();
        initStatusBar();
        // Must follow initView, which creates vLayoutManager and vDelegateAdapter.
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen; the presenter skips the baby-list request when it
        // already holds a selected baby and a non-empty list, and only refreshes the report.
        initEvent();
    }

    private void initListener() {
        bottomGoEvaluation.setOnClickListener(this);
    }

    private void initStatusBar() {
        // Reuses the existing bar instance; onDestroy clears it.
        if (mImmersionBar == null){
            mImmersionBar = ImmersionBar.with(this);
        }
        mImmersionBar
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    private void initView() {
        TitleBar titleBar = findViewById(R.id.title);
        titleBar.setLeftOneImg(R.drawable.base_back);
        titleBar.setRightStr(getString(R.string.evaluation_desc));
        titleBar.setCenterStr(getString(R.string.evaluation_name));
        titleBar.setItemClickListener(new TitleBar.SimpleItemClickListener(){
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                if (!ActivityUtils.isDestroy(EvaluationHomeActivity.this)){
                    finish();
                }
            }

            @Override
            public void onRightClick() {
                ARouterEx.Evaluation.skipToEvaluateIntroduction(null).navigation();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv);
        vLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(vLayoutManager);
        vDelegateAdapter = new DelegateAdapter(vLayoutManager);
        recyclerView.setAdapter(vDelegateAdapter);
        bottomGoEvaluation = findViewById(R.id.go_evaluation);

    }

    private void initAdapter(){
        reportAdapter = new EvReportAdapter(this, vLayoutManager, mPresenter);
        vDelegateAdapter.addAdapter(reportAdapter);
    }
    @Override
    public void updateBabaInfo(EvaBabyInfo firstBaby, boolean enableMoreBabyInfo) {
        if (firstBaby == null) return ;
        // Starts the asynchronous report request before the header is filled; its result arrives
        // later through updateReportList.
        mPresenter.getBabyReport(firstBaby.getBabyId());
        reportAdapter.setTopBabyData(firstBaby, enableMoreBabyInfo);
    }

    @Override
    public void updateReportList(List<EvHistoryReport> evHistoryReports) {
        // A null list shows the toast and is still handed to the adapter, while an empty non-null
        // list shows no toast.
        if(evHistoryReports == null)
        {
            ToastUtils.toast("当前宝宝没有测评报告，请开始测评");
        }

        reportAdapter.setData(evHistoryReports);
    }

    private void initEvent() {
        mPresenter.init(babyId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.go_evaluation){
            mPresenter.skipToEvaluateStepPage();
        }
        // Reports every click to the analytics helper, not only the evaluation button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showContent(List<LearnAccountInfo> learnAccountInfos) {

    }
}
