/*
 * Holds one order's trade id, shipping state, send date, remark, parcel number, express code and
 * item list, read only through getters. Each OrderItemBean gives the title, SKU name and icon of
 * one item.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * One learning-material order with its order details (one item each).
 */
public class LearnTradeBean {
    /**
     * 交易单号
     */
    private long tradeId;
    /**
     * 物流状态 1：待发货 2：已发货 3：已收货
     */
    private int tradeState;
    /**
     * Kept as text; nothing here parses it into a date.
     */
    private String sendDate;
    private String sellerRemark;
    /**
     * A String here; it is not the long postId of LearnSignResponse.
     */
    private String postId;
    private String expressesCode;
    /**
     * May be null when the order carries no details.
     */
    private List<OrderItemBean> orderDetails;

    public long getTradeId() {
        return tradeId;
    }

    public int getTradeState() {
        return tradeState;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public String getPostId() {
        return postId;
    }

    public String getExpressesCode() {
        return expressesCode;
    }

    public List<OrderItemBean> getOrderDetails() {
        return orderDetails;
    }

    public static class OrderItemBean {
        private String itemTitle;
        private String itemSkuName;
        private String itemIcon;

        public String getItemTitle() {
            return itemTitle;
        }

        public String getItemSkuName() {
            return itemSkuName;
        }

        public String getItemIcon() {
            return itemIcon;
        }
    }
}
