package com.dorrotor.base_lib.net.pay.res;

import com.dorrotor.base_lib.net.bean.TradeGroupBuyDetailBean;

/**
 * The trade detail answer: the trade, its group buy (if any) and what a member saved on it
 * (fen; -1 when the backend does not say, and the page then adds up the discounts itself).
 */
public class TradeDetailRes {
    private TradeDetailBean trade;
    private TradeGroupBuyDetailBean groupBuyDetail;
    private long vipMemberSaveTotal = -1L;

    public TradeDetailBean getTrade() {
        return trade;
    }

    public TradeGroupBuyDetailBean getGroupBuyDetail() {
        return groupBuyDetail;
    }

    public long getVipMemberSaveTotal() {
        return vipMemberSaveTotal;
    }
}
