/*
 * Wraps order calls as static methods that return RxJava Observables: order detail, the user's
 * order list, order state and unpaid education orders. Each method builds its request and takes a
 * service from ServiceFactory.getServiceFactory(): the trade service, or the education service for
 * unpaid education orders. It then passes the call through RxHelper.handleResult(). No fields are
 * declared and every method is static.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.pay.req.EducationTradeCheckReq;
import com.dorrotor.base_lib.net.pay.req.GetTradeDetailReq;
import com.dorrotor.base_lib.net.pay.req.MyTradeStateReq;
import com.dorrotor.base_lib.net.pay.req.QueryMyTradeListReq;
import com.dorrotor.base_lib.net.pay.res.EducationTradeDetailRes;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;

import io.reactivex.Observable;

import java.util.List;

public class TradeModel {
    /**
     * 订单详情
     */
    public static Observable<TradeDetailRes> getTradeDetail(long tradeId) {
        return ServiceFactory.getServiceFactory()
                .getTradeService()
                .getTradeDetail(new GetTradeDetailReq(tradeId))
                .compose(RxHelper.<TradeDetailRes>handleResult());
    }

    /**
     * 订单列表
     */
    public static Observable<List<TradeDetailRes>> onlineGetOrderList(QueryMyTradeListReq req) {
        // The caller's request object is sent unchanged, with no null check.
        return ServiceFactory.getServiceFactory()
                .getTradeService()
                .queryMyTradeList(req)
                .compose(RxHelper.<List<TradeDetailRes>>handleResult());
    }

    /**
     * 订单状态 - 0：待支付 1：已支付（物流中） 2：已退款 3：已过期 4：交易关闭 5: 交易成功
     */
    public static Observable<Integer> getTradeState(long tradeId) {
        // The state comes back as an Integer using the codes listed in the comment above; this
        // method does not map or check them.
        MyTradeStateReq req = new MyTradeStateReq(tradeId);
        return ServiceFactory.getServiceFactory()
                .getTradeService()
                .queryMyTradeState(req)
                .compose(RxHelper.<Integer>handleResult());
    }

    /**
     * 教育用户待支付订单
     *
     * @param tradeStatus 订单状态
     * @param tradeType   订单类型
     * @param courseId    课程Id
     */
    public static Observable<List<EducationTradeDetailRes>> getEducationTradeNoPay(int tradeStatus, int tradeType, long courseId, int bizType) {
        // All four values are copied into the request as given, including bizType, which the doc
        // comment does not list.
        EducationTradeCheckReq req = new EducationTradeCheckReq();
        req.setTradeType(tradeType);
        req.setTradeStatus(tradeStatus);
        req.setCourseId(courseId);
        req.setBizType(bizType);
        return ServiceFactory.getServiceFactory()
                .getEducationService()
                .getEducationTradeNoPay(req)
                .compose(RxHelper.<List<EducationTradeDetailRes>>handleResult());
    }

}
