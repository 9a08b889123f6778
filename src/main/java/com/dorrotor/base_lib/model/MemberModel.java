package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.member.BuyOrReMemberGuideBean;
import com.dorrotor.base_lib.net.member.BuyOrReMemberGuideReq;

import com.dorrotor.base_lib.net.member.RebateAccountBean;
import com.dorrotor.base_lib.net.member.RebateAccountReq;
import com.dorrotor.base_lib.net.req.QueryChargeListReq;
import com.dorrotor.base_lib.net.res.QueryChargeListRes;

import com.dorrotor.base_lib.net.member.MemberPersonalReq;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;

import io.reactivex.Observable;

/**
 * Member (black card) requests.
 */
public class MemberModel {

    /**
     * The guide shown after a member card was bought or renewed by the given trade.
     */
    public static Observable<BuyOrReMemberGuideBean> getBuyMemberGuide(long tradeId) {
        return ServiceFactory.getServiceFactory()
                .getMemberService()
                .getBuyMemberGuide(new BuyOrReMemberGuideReq(tradeId))
                .compose(RxHelper.<BuyOrReMemberGuideBean>handleResult());
    }

    /**
     * The user's rebate account (the wallet's balance).
     */
    public static Observable<RebateAccountBean> queryRebateAccountInfo(long userId) {
        return ServiceFactory.getServiceFactory()
                .getMemberService()
                .querRebateyAccountInfo(new RebateAccountReq(userId))
                .compose(RxHelper.<RebateAccountBean>handleResult());
    }

    /**
     * One page of the rebate account's entries of a kind (1 income, 2 spending).
     */
    public static Observable<QueryChargeListRes> queryChargeList(long userId, int type, int pageNumber, int pageSize) {
        return ServiceFactory.getServiceFactory()
                .getMemberService()
                .queryChargeList(new QueryChargeListReq(userId, type, pageNumber, pageSize))
                .compose(RxHelper.<QueryChargeListRes>handleResult());
    }

    /** The user's membership (card, prices, savings), shown on the main thread. */
    public static Observable<PersonalMemberBean> getPersonalMemberInfo(MemberPersonalReq req) {
        return ServiceFactory.getServiceFactory()
                .getMemberService()
                .getPersonalMemberInfo(req)
                .compose(RxHelper.<PersonalMemberBean>handleResult())
                .compose(RxHelper.<PersonalMemberBean>io2MainThread());
    }

    /** The trade (order number) to buy or renew the member card with, on the main thread. */
    public static Observable<com.dorrotor.base_lib.net.member.MemberTrade> getMemberTradeId() {
        return ServiceFactory.getServiceFactory()
                .getMemberService()
                .queryMemberReNewTradeId(new com.dorrotor.base_lib.net.member.MemberBuyQueryReq(null, null))
                .compose(RxHelper.<com.dorrotor.base_lib.net.member.MemberTrade>handleResult())
                .compose(RxHelper.<com.dorrotor.base_lib.net.member.MemberTrade>io2MainThread());
    }

    /** Every right of the black card (card type 1), keyed by right. */
    public static Observable<com.dorrotor.base_lib.net.member.MemberRights> getAllMemberRights() {
        return ServiceFactory.getServiceFactory()
                .getMemberService()
                .getMemberRights(new com.dorrotor.base_lib.net.member.MemberRightsQueryReq(1))
                .compose(RxHelper.<com.dorrotor.base_lib.net.member.MemberRights>handleResult());
    }

    /** The member card on sale: name, prices, right count. */
    public static Observable<com.dorrotor.base_lib.net.member.MemberCardInfo> getMemberCardInfo() {
        return ServiceFactory.getServiceFactory()
                .getMemberService()
                .getMemberCardInfo(new com.dorrotor.base_lib.net.req.base.VoidReq())
                .compose(RxHelper.<com.dorrotor.base_lib.net.member.MemberCardInfo>handleResult());
    }

    /** The member's free shipping rights of this month (sent, used, left), on the main thread. */
    public static Observable<com.dorrotor.base_lib.net.member.MemberFreeInfo> getMemberFreeInfo() {
        return ServiceFactory.getServiceFactory()
                .getMemberService()
                .getMemberFreeInfo(new com.dorrotor.base_lib.net.req.base.VoidReq())
                .compose(RxHelper.<com.dorrotor.base_lib.net.member.MemberFreeInfo>handleResult())
                .compose(RxHelper.<com.dorrotor.base_lib.net.member.MemberFreeInfo>io2MainThread());
    }
}
