/*
 * Plain holder for the values of one order row; each setter stores its value as given except
 * setOrderStr, which turns a long into its decimal text.
 */
package com.ralvavan.niangaomama.online.order.recycler;

/**
 * One row of the online order list: one order line of a trade.
 */
public class OnlineOrderItemBean {
    private long orderId;
    /**
     * Filled only by setOrderStr, not by setOrderId, so both must be called to keep the two ids in
     * step; for example, setOrderStr(1024) gives "1024".
     */
    private String orderIdStr;
    private String tagString;
    private String statusString;
    private String iconUrl;
    private String name;
    private String desc;
    /**
     * Held as text, not a number, so any sum over rows must parse it first.
     */
    private String price;
    /**
     * Stays 0 until setNum is called.
     */
    private int num;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderIdStr() {
        return orderIdStr;
    }

    public void setOrderStr(long orderId) {
        this.orderIdStr = String.valueOf(orderId);
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
