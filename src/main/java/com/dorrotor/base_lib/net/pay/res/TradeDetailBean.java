/*
 * Holds one trade's state, amount, payment window, receiver address, extensions and order lines,
 * and derives the trade's kind from them. The type checks compare tradeType with fixed codes.
 * isVirtual, isTypeReal and hasGift read the orders list instead. isVirtual and isTypeReal go
 * through firstItemCategory, which turns a missing first line into -1 so that neither check
 * matches. There are no setters, so every value comes from whatever builds the object.
 */
package com.dorrotor.base_lib.net.pay.res;

import java.io.Serializable;
import java.util.List;

/**
 * A trade as the backend returns it. Amounts are in fen; paymentInterval is the payment window in
 * minutes, counted from updatedTime (ms). tradeType 3 is early learning, 4 math box, 0, 1, 11 and
 * 13 mall trades (the same codes as PayTradeBean).
 */
public class TradeDetailBean implements Serializable {
    private Long tradeId;
    private int tradeType;
    private int tradeState;
    /**
     * Boxed like tradeId, so this can be null, and unboxing it without a check throws.
     */
    private Long payment;
    /**
     * Boxed, so it is null when the answer leaves it out, and unboxing it then throws.
     */
    private Integer paymentInterval;
    /**
     * Together with paymentInterval in minutes, the deadline is updatedTime + paymentInterval *
     * 60000. For example, 30 minutes after 1,000,000 ms gives 2,800,000 ms.
     */
    private long updatedTime;
    private boolean groupBy;
    private String groupByDetailUrl;
    private String receiverUsername;
    private String receiverMobile;
    private String receiveProvince;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    private ExtensionsBean extensions;
    private List<TradeOrderDetail> orders;

    public Long getTradeId() {
        return tradeId;
    }

    public int getTradeType() {
        return tradeType;
    }

    public int getTradeState() {
        return tradeState;
    }

    public Long getPayment() {
        return payment;
    }

    public Integer getPaymentInterval() {
        return paymentInterval;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public boolean isGroupBy() {
        return groupBy;
    }

    public String getGroupByDetailUrl() {
        return groupByDetailUrl;
    }

    public String getReceiverUsername() {
        return receiverUsername;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiveProvince() {
        return receiveProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public ExtensionsBean getExtensions() {
        return extensions;
    }

    public List<TradeOrderDetail> getOrders() {
        return orders;
    }

    public boolean isEarlyLearnTrade() {
        return tradeType == 3;
    }

    public boolean isMathBoxTrade() {
        return tradeType == 4;
    }

    public boolean isMallTrade() {
        return tradeType == 0 || tradeType == 1 || tradeType == 11 || tradeType == 13;
    }

    /**
     * The first order line decides: category 1 is delivered to the account.
     */
    public boolean isVirtual() {
        // Only the first line counts, so categories [1, 0] give true and [0, 1] give false. No
        // orders, or a null first line, yields -1 and so false.
        return firstItemCategory() == 1;
    }

    /**
     * A physical good: the first order line has category 0.
     */
    public boolean isTypeReal() {
        // An empty or null list gives false before firstItemCategory is reached.
        return orders != null && !orders.isEmpty() && firstItemCategory() == 0;
    }

    public boolean hasGift() {
        if (orders == null) {
            return false;
        }
        // Stops at the first line whose gift list is non-empty. Null lines and null gift lists are
        // skipped instead of throwing.
        for (TradeOrderDetail order : orders) {
            if (order != null && order.getGifts() != null && !order.getGifts().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns long to match getItemCategory. Its -1 is neither 0 nor 1, so both category checks
     * fail when there is no first line.
     */
    private long firstItemCategory() {
        if (orders == null || orders.isEmpty() || orders.get(0) == null) {
            return -1;
        }
        return orders.get(0).getItemCategory();
    }
}
