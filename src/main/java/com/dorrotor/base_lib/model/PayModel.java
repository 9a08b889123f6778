/*
 * Three static calls to the pay service, each wrapping its arguments in a request object and
 * composing the reply through RxHelper.handleResult. All three take the trade id, and no thread
 * switch is set here.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.pay.req.ClientCallbackReq;
import com.dorrotor.base_lib.net.pay.req.GetPaymentChargeReq;
import com.dorrotor.base_lib.net.pay.req.QueryPayChannelReq;
import com.dorrotor.base_lib.net.pay.res.ChargeBean;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * The cashier's requests: channels of a trade, a charge for a channel, and the client's paid callback.
 */
public class PayModel {

    /**
     * Nothing here checks the channel string later given to getPaymentCharge against this list.
     */
    public static Observable<ArrayList<PayChannelBean>> queryPayChannels(long tradeId) {
        return ServiceFactory.getServiceFactory()
                .getPayService()
                .queryPayChannels(new QueryPayChannelReq(tradeId))
                .compose(RxHelper.<ArrayList<PayChannelBean>>handleResult());
    }

    /**
     * channel and fqNum are forwarded unchanged into GetPaymentChargeReq.
     */
    public static Observable<ChargeBean> getPaymentCharge(String channel, int fqNum, long tradeId) {
        return ServiceFactory.getServiceFactory()
                .getPayService()
                .getPaymentCharge(new GetPaymentChargeReq(channel, fqNum, tradeId))
                .compose(RxHelper.<ChargeBean>handleResult());
    }

    /**
     * clientCallbackTime is a string formatted by the caller; this method neither formats nor
     * validates it.
     */
    public static Observable<Boolean> clientCallback(long tradeId, String chargeId, String clientCallbackTime) {
        return ServiceFactory.getServiceFactory()
                .getPayService()
                .clientCallback(new ClientCallbackReq(tradeId, chargeId, clientCallbackTime))
                .compose(RxHelper.<Boolean>handleResult());
    }
}
