package com.dorrotor.base_lib.event.buy;

import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;

/**
 * Posted when a trade was paid; carries the trade when the cashier had loaded it.
 */
public class PaySuccessEvent {
    private TradeDetailBean tradeDetailBean;

    public TradeDetailBean getTradeDetailBean() {
        return tradeDetailBean;
    }

    public void setTradeDetailBean(TradeDetailBean tradeDetailBean) {
        this.tradeDetailBean = tradeDetailBean;
    }

    public boolean isEarlyLearnTrade() {
        return tradeDetailBean != null && tradeDetailBean.isEarlyLearnTrade();
    }

    /** A trade of a series course (its extensions name the course). */
    public boolean isSeriesCourse() {
        return tradeDetailBean != null && tradeDetailBean.getExtensions() != null
                && tradeDetailBean.getExtensions().getSeries_course_id() != null;
    }
}
