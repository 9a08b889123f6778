package com.ralvavan.niangaomama.online.order;

import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;

import java.util.List;

public interface OnlineOrderContract {
    interface IView {
        /**
         * A page has come back (or failed); isNormalGetData is true for a load-more request.
         */
        void obtainDataDone(boolean isNormalGetData);

        /**
         * A load-more request found no further orders.
         */
        void obtainComplete(boolean isNormalGetData);
    }

    interface IPresenter {
        void initData();

        void loadMore();

        List<TradeDetailRes> obtainOrderList();

        boolean isDataComplete();
    }
}
