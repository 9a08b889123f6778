/*
 * Loads the signed-in user's charge records as two separately paged lists, type 2 (pay) and type 1
 * (gain), through MemberModel.queryChargeList, and reports the results to the view. The init
 * methods reset their list's page to 1 and, on success, switch the view to empty or content and
 * stop the refresh. The loadMore methods ask for the next page and append it. Both lists share the
 * context, the page size and the view, but each keeps its own page counter.
 */
package com.dorrotor.app.person.wallet.fragment;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.MemberModel;
import com.dorrotor.base_lib.net.res.QueryChargeListRes;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import java.util.ArrayList;

public class WalletFragmentPresenter implements WalletFragmentContract.Presenter {

    /**
     * Every network callback reports through this view, so it must stay usable until the requests
     * finish.
     */
    public final WalletFragmentContract.View mView;
    /**
     * Taken once from the view at construction and handed to every HttpRxObserver created below.
     */
    private final Context context;

    //  消费 2  收益 1
    private int inType = 1;
    private int outType = 2;
    /**
     * Separate counters keep paging in one list from moving the other; both start at page 1.
     */
    private int inPageNum = 1;
    private int outPageNum = 1;
    /**
     * The same page size is sent for both lists and for every page.
     */
    private int pageSize = 10;

    public WalletFragmentPresenter(WalletFragmentContract.View view) {
        this.mView = view;
        this.context = view.getViewContext();
    }

    @Override
    public void initPayView() {
        // Resetting to 1 means the next load-more asks for page 2; after loading pages 1 to 4, a
        // refresh here makes the following loadMorePayData request page 2 again.
        outPageNum = 1;
        MemberModel.queryChargeList(LoginUtils.getUserId(), outType, outPageNum, pageSize)
                .subscribe(new HttpRxObserver<QueryChargeListRes>(context, "queryPayList") {
                    @Override
                    public void success(QueryChargeListRes queryChargeListRes) {
                        // The view methods take an ArrayList, so this cast only holds when getData
                        // returns one.
                        ArrayList<QueryChargeListRes.DataBean> listData = (ArrayList<QueryChargeListRes.DataBean>) queryChargeListRes.getData();

                        if (CollectionUtils.isEmpty(listData)) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                            mView.showPayView(listData);
                        }

                        // Runs in both branches, so the pull-to-refresh indicator stops whether or
                        // not the page had items.
                        mView.refreshFinish();
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // On failure the counter stays at 1; the view stops refreshing, shows its
                        // error state and toasts the error text.
                        mView.refreshFinish();
                        mView.showError();
                        mView.showMsg(throwable.getMessage());
                    }
                });

    }

    @Override
    public void loadMorePayData() {
        // The page number is advanced before the request is sent. A failed request steps it back,
        // and initPayView sets it back to 1.
        final int requestedPage = ++outPageNum;
        MemberModel.queryChargeList(LoginUtils.getUserId(), outType, requestedPage, pageSize)
                .subscribe(new HttpRxObserver<QueryChargeListRes>(context, this + "queryPayList") {
                    @Override
                    public void success(QueryChargeListRes queryChargeListRes) {
                        // Stopped first, so the load-more footer closes even when the page is
                        // empty.
                        mView.finishLoadMore();
                        ArrayList<QueryChargeListRes.DataBean> listData = (ArrayList<QueryChargeListRes.DataBean>) queryChargeListRes.getData();
                        if (CollectionUtils.isEmpty(listData)) {
                            // An empty page only shows a "no more data" toast and does not step
                            // the counter back; with outPageNum at 3 and page 3 empty, the next
                            // call asks for page 4.
                            mView.showMsg("没有更多数据了");
                        } else {
                            mView.loadMorePayData(listData);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // Steps back only if nothing has moved the counter since this request. If
                        // page 3 fails while outPageNum is still 3, it becomes 2, so the next
                        // load-more asks for 3 again. If initPayView has reset it to 1 in the
                        // meantime, it is left alone.
                        if (outPageNum == requestedPage) {
                            outPageNum--;
                        }
                        mView.showMsg(throwable.getMessage());
                        mView.finishLoadMore();
                    }
                });

    }

    @Override
    public void initGainView() {
        // Same reset as initPayView, but for the gain counter and inType.
        inPageNum = 1;
        MemberModel.queryChargeList(LoginUtils.getUserId(), inType, inPageNum, pageSize)
                .subscribe(new HttpRxObserver<QueryChargeListRes>(context, this + "queryGainList") {
                    @Override
                    public void success(QueryChargeListRes queryGainListRes) {
                        ArrayList<QueryChargeListRes.DataBean> listData = (ArrayList<QueryChargeListRes.DataBean>) queryGainListRes.getData();

                        if (CollectionUtils.isEmpty(listData)) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                            mView.showGainView(listData);
                        }

                        mView.refreshFinish();
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.refreshFinish();
                        mView.showError();
                        mView.showMsg(throwable.getMessage());
                    }
                });

    }

    @Override
    public void loadMoreGainData() {
        // Mirrors loadMorePayData: the gain counter is advanced first, and the local copy lets the
        // failure path check whether it has moved since.
        final int requestedPage = ++inPageNum;
        MemberModel.queryChargeList(LoginUtils.getUserId(), inType, requestedPage, pageSize)
                .subscribe(new HttpRxObserver<QueryChargeListRes>(context, this + "queryGainList") {
                    @Override
                    public void success(QueryChargeListRes queryGainListRes) {
                        mView.finishLoadMore();
                        ArrayList<QueryChargeListRes.DataBean> listData = (ArrayList<QueryChargeListRes.DataBean>) queryGainListRes.getData();
                        if (CollectionUtils.isEmpty(listData)) {
                            mView.showMsg("没有更多数据了");
                        } else {
                            mView.loadMoreGainData(listData);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // Rolls back the gain counter only if it still equals this request's page.
                        if (inPageNum == requestedPage) {
                            inPageNum--;
                        }
                        mView.showMsg(throwable.getMessage());
                        mView.finishLoadMore();
                    }
                });

    }
}
