package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.member.BuyOrReMemberGuideBean;
import com.dorrotor.base_lib.net.member.BuyOrReMemberGuideReq;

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
}
