/*
 * Pages through the user's trades and appends each page to one list that the view reads through
 * obtainOrderList. initData resets and fetches page 1, and loadMore fetches the next page unless
 * an earlier reply marked the data complete. mPageNumber counts pages received, so it moves only
 * on success.
 */
package com.ralvavan.niangaomama.online.order;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.TradeModel;
import com.dorrotor.base_lib.net.pay.req.QueryMyTradeListReq;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's trades page by page for the online order screen.
 */
public class OnlineOrderPresenter implements OnlineOrderContract.IPresenter {
    private static final int PAGE_SIZE = 10;

    private final OnlineOrderContract.IView mView;
    private final List<TradeDetailRes> mOrderList = new ArrayList<>();
    private int mPageNumber = 0;
    private boolean mDataComplete;

    public OnlineOrderPresenter(OnlineOrderContract.IView view) {
        this.mView = view;
    }

    @Override
    public void initData() {
        mPageNumber = 0;
        mOrderList.clear();
        mDataComplete = false;
        requestPage(false);
    }

    @Override
    public void loadMore() {
        if (mDataComplete) {
            mView.obtainComplete(true);
            return;
        }
        requestPage(true);
    }

    private void requestPage(boolean isLoadMore) {
        QueryMyTradeListReq req = new QueryMyTradeListReq();
        // Pages are asked from 1. After two good replies mPageNumber is 2, so this asks for page
        // 3, and a failed request leaves it unchanged, so a retry asks for the same page.
        req.setPageNumber(mPageNumber + 1);
        req.setPageSize(PAGE_SIZE);
        TradeModel.onlineGetOrderList(req).subscribe(new HttpRxObserver<List<TradeDetailRes>>("onlineGetOrderList") {
            @Override
            public void success(List<TradeDetailRes> list) {
                mPageNumber++;
                boolean empty = list == null || list.isEmpty();
                if (!empty) {
                    mOrderList.addAll(list);
                }
                // An empty load-more page ends the list at once and skips obtainDataDone, while an
                // empty first page still reports done and then sets mDataComplete.
                if (isLoadMore && empty) {
                    mDataComplete = true;
                    mView.obtainComplete(true);
                    return;
                }
                mView.obtainDataDone(isLoadMore);
                // A short page is the last one: a later load-more only says so.
                mDataComplete = empty || list.size() < PAGE_SIZE;
            }

            @Override
            public void fail(Throwable e) {
                mView.obtainDataDone(isLoadMore);
            }
        });
    }

    @Override
    public List<TradeDetailRes> obtainOrderList() {
        // Returns the same list instance each time; it grows in place and initData clears it.
        return mOrderList;
    }

    @Override
    public boolean isDataComplete() {
        return mDataComplete;
    }
}
