/*
 * Loads the data shown by the my-order component: the user's trade counts and the first ongoing
 * group-buy trade. exec runs both requests through Observable.zip. Each request replaces its own
 * error with an empty response object, so a failure in one does not cancel the other. The combined
 * pair is delivered on the main thread, stored on MicroMyOrderAdapter, and followed by
 * notifyDataSetChanged.
 */
package com.ralvavan.niangaomama.micropage.component.myorder;

import androidx.core.util.Pair;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.pay.req.MyTradeNumReq;
import com.dorrotor.base_lib.net.pay.res.MyTradeNumRes;
import com.dorrotor.base_lib.net.trade.OngoingGroupBuyV2TradeReq;
import com.dorrotor.base_lib.net.trade.OngoingGroupBuyV2TradeRes;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

import io.reactivex.Observable;

public class MicroMyOrderExecutor extends IMicroAsyncDataExecutor<MicroMyOrderAdapter> {

    public MicroMyOrderExecutor(MicroMyOrderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void exec() {
        // Without an adapter there is no context for the observer and nowhere to store results, so
        // nothing is requested.
        if (null == adapter) {
            return;
        }

        // The same id goes to both requests, as a string for the trade counts and as a long for
        // the group buy.
        long userId = LoginUtils.getUserId();
        // zip pairs one item from each source as (counts, group buy). Only element 0 of the
        // group-buy list is kept. An empty list makes get(0) throw, and onErrorReturnItem turns
        // that, like any request error, into an empty OngoingGroupBuyV2TradeRes.
        Observable.zip(ServiceFactory.getServiceFactory()
                        .getTradeService()
                        .queryMyTradeNum(new MyTradeNumReq(String.valueOf(userId)))
                        .compose(RxHelper.handleResult())
                        .onErrorReturnItem(new MyTradeNumRes()),
                ServiceFactory.getServiceFactory()
                        .getCardService()
                        .queryOngoingGroupBuyV2Trade(new OngoingGroupBuyV2TradeReq(userId))
                        .compose(RxHelper.handleResult())
                        .map(list -> list.get(0))
                        .onErrorReturnItem(new OngoingGroupBuyV2TradeRes()),
                Pair::new)
                .compose(RxHelper.io2MainThread())
                .subscribe(new HttpRxObserver<Pair<MyTradeNumRes, OngoingGroupBuyV2TradeRes>>(adapter.getContext(), this + "exec") {
                    @Override
                    public void success(Pair<MyTradeNumRes, OngoingGroupBuyV2TradeRes> pair) {
                        // The callback runs after the requests finish, so the adapter and pair are
                        // checked again before use.
                        if (adapter == null || pair == null) {
                            return;
                        }
                        adapter.setNumRes(pair.first);
                        adapter.setGroupBuyV2(pair.second);
                        // Both values are set before one refresh, so the item is rebound with a
                        // consistent pair.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // Only logged; the adapter keeps whatever values it held before.
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public boolean needRealTime() {
        return true;
    }
}
