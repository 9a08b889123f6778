/*
 * Two static wrappers over the credit service. Each builds its request from the arguments, sends
 * it and applies RxHelper.handleResult, returning an Observable of the typed result: a
 * QueryTradeCreditRes or a Boolean.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.QueryFirstOrderUserReq;
import com.dorrotor.base_lib.net.req.QueryTradeCreditReq;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;

import io.reactivex.Observable;

public class CreditModel {

    /*
    * 查询积分值
    * */
    public static Observable<QueryTradeCreditRes> queryTradeCreditVal(long originNodeId,long userId){
        QueryTradeCreditReq tradeCreditReq = new QueryTradeCreditReq(originNodeId, userId);
        return ServiceFactory.getServiceFactory()
                .getCreditService()
                .queryTradeCreditVal(tradeCreditReq)
                .compose(RxHelper.handleResult());
    }

    /**
     * 新用户首单优惠
     */
    public static Observable<Boolean> isFirstOrderUser(int tradeType, long originNodeId) {
        // The Boolean is the result left after handleResult. The argument order is tradeType then
        // originNodeId, the same order the request constructor takes.
        QueryFirstOrderUserReq req = new QueryFirstOrderUserReq(tradeType, originNodeId);
        return ServiceFactory.getServiceFactory()
                .getCreditService()
                .isFirstOrderUser(req)
                .compose(RxHelper.handleResult());
    }
}
