package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.learn.LearnTradeReq;
import com.dorrotor.base_lib.net.res.GetBoxTradeNotifyRes;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.learn.LearnAccountInfo;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes;
import com.dorrotor.base_lib.net.res.learn.LearnTradeBean;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * Early-education (learn) requests through LearnService. No state: newInstance hands out a fresh
 * model each time.
 */
public class LearnModel {

    public static LearnModel newInstance() {
        return new LearnModel();
    }

    /**
     * 学习物品订单列表（分页）
     */
    public Observable<BaseListResponse<LearnTradeBean>> getLearnTrades(LearnTradeReq req) {
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getLearnTrades(req)
                .compose(RxHelper.<BaseListResponse<LearnTradeBean>>handleResult());
    }

    /**
     * 学习盒子订单通知数
     */
    public Observable<GetBoxTradeNotifyRes> getBoxTradeNotify() {
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getBoxTradeNotify()
                .compose(RxHelper.<GetBoxTradeNotifyRes>handleResult());
    }

    /**
     * 清除一种订单通知：status 为 "sendGoods" 或 "waiting"
     */
    public Observable<VoidResponse> resetRedminePoint(String status) {
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .resetBoxTradeNotify(Collections.singletonMap("status", status))
                .compose(RxHelper.<VoidResponse>handleResult());
    }

    /**
     * 家人列表
     */
    public Observable<List<LearnAccountInfo>> accountFamily() {
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .accountFamily()
                .compose(RxHelper.<List<LearnAccountInfo>>handleResult());
    }

    /**
     * 邀请码
     */
    public Observable<String> accountInvite() {
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .accountInvite()
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * 线下社交课活动（进行中、已结束）
     */
    public Observable<LearnGamListRes> getGamList() {
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getGamList()
                .compose(RxHelper.<LearnGamListRes>handleResult());
    }
}
