/*
 * Data holder for one order line, with a plain getter and setter per field and no checks, so nulls
 * and any int state pass through unchanged. TradeItemViewBinder reads tradeId, tradeState,
 * itemIcon, itemTitle and sendDate to fill a row, and states outside 1–3 show no status or
 * actions.
 */
package com.dorrotor.niangaomama.learn.trade.adpter;

import com.dorrotor.base_lib.common.adapter.BaseBean;

public class TradeItemVo extends BaseBean {
    /**
     * 交易单号
     */
    private long tradeId;

    /**
     * 发货时间
     */
    private String sendDate;
    private String sellerRemark;

    /**
     * 商品名称
     */
    private String itemTitle;
    private String itemSkuName;
    /**
     * Passed unchanged to Glide's load for the row image.
     */
    private String itemIcon;

    /**
     * 物流状态 1：待发货 2：已发货 3：已收货
     */
    private int tradeState;
    private String postId;
    private String expressesCode;

    /**
     * Shown after the "订单编号：" label by plain string concatenation.
     */
    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    /**
     * Shown only when tradeState is 1 and this is non-empty, after conversion by
     * TimeFormatterUtils.formatENtoCH.
     */
    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemSkuName() {
        return itemSkuName;
    }

    public void setItemSkuName(String itemSkuName) {
        this.itemSkuName = itemSkuName;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    /**
     * Stays 0 when never set, which the binder treats like an unknown state: blank status and
     * hidden actions.
     */
    public int getTradeState() {
        return tradeState;
    }

    public void setTradeState(int tradeState) {
        this.tradeState = tradeState;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getExpressesCode() {
        return expressesCode;
    }

    public void setExpressesCode(String expressesCode) {
        this.expressesCode = expressesCode;
    }
}
