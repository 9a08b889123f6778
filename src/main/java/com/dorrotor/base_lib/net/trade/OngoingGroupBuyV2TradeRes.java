/*
 * Pairs a trade's detail with its group-buy detail and derives display values from them: validity,
 * payment text, the first order's icon and title, countdown text and ids. The derived accessors
 * other than isValid catch exceptions, including those from null parts. They print the stack trace
 * and return a fallback value instead of throwing.
 */
package com.dorrotor.base_lib.net.trade;

import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.io.Serializable;

public class OngoingGroupBuyV2TradeRes implements Serializable {

    /**
     * 订单信息
     */
    private TradeDetailBean tradeDetail;

    /**
     * 拼团信息
     */
    private GroupBuyDetailV2Bean groupBuyDetailV2;

    public TradeDetailBean getTradeDetail() {
        return tradeDetail;
    }

    public void setTradeDetail(TradeDetailBean tradeDetail) {
        this.tradeDetail = tradeDetail;
    }

    public GroupBuyDetailV2Bean getGroupBuyDetailV2() {
        return groupBuyDetailV2;
    }

    public void setGroupBuyDetailV2(GroupBuyDetailV2Bean groupBuyDetailV2) {
        this.groupBuyDetailV2 = groupBuyDetailV2;
    }

    /**
     * 判断该项目是否处于进行中
     */
    public boolean isValid() {
        // Valid only when all of these hold: a trade with at least one order, a group-buy detail,
        // status code 3 and an end time still in the future. Short-circuit evaluation keeps each
        // null check ahead of the calls that depend on it.
        return tradeDetail != null
                && (CollectionUtils.size(tradeDetail.getOrders()) > 0)
                && groupBuyDetailV2 != null
                && groupBuyDetailV2.getStatus() == 3
                && groupBuyDetailV2.getEndTime() > System.currentTimeMillis();
    }

    public String getPaymentStr() {
        String result = "";
        try {
            long paymentLong = 0L;
            // A null payment counts as 0 before formatting; a null tradeDetail throws inside the
            // try and leaves the empty string.
            if (tradeDetail.getPayment() != null) {
                paymentLong = tradeDetail.getPayment();
            }
            result = AmountUtils.changeF2YTwo(paymentLong);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getImage() {
        try {
            // Uses only the first order; null parts or an empty order list throw and fall through
            // to "".
            return getTradeDetail().getOrders().get(0).getItemIcon();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getTitle() {
        try {
            return getTradeDetail().getOrders().get(0).getItemTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getLeaveTimeStr() {
        try {
            // Formats the remaining time as HH:MM:SS. For example, 3725 s left gives hour 1, min
            // 2, second 5, so "01:02:05". Hours are not wrapped at 24. Less than one second left
            // truncates to 0 and returns "00:00:00".
            long leftMillis = groupBuyDetailV2.getEndTime() - System.currentTimeMillis();
            long leftSeconds = leftMillis / 1000;
            if (leftSeconds > 0) {
                long hour = leftSeconds / 60 / 60;
                long min = leftSeconds % 3600 / 60;
                long second = leftSeconds % 60;
                return (hour < 10 ? "0" : "") + hour + (min < 10 ? ":0" : ":") + min + (second < 10 ? ":0" : ":") + second;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "00:00:00";
    }

    // 开团结束
    public boolean needRefresh() {
        try {
            // Returns true when the end time is at or before now, or when reading it throws; this
            // is the inverse of the time check in isValid.
            long endTime = groupBuyDetailV2.getEndTime();
            if (endTime > System.currentTimeMillis()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

    }

    public long getGroupDetailId() {
        try {
            return groupBuyDetailV2.getGroupDetailId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 marks a group detail id that could not be read.
        return -1L;
    }

    public long getTradeId() {
        try {
            long tradeId = 0;
            // Returns 0 when the trade or its boxed tradeId is null; the null check avoids an
            // unboxing exception.
            if (tradeDetail.getTradeId() != null) {
                tradeId = tradeDetail.getTradeId();
            }
            return tradeId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
