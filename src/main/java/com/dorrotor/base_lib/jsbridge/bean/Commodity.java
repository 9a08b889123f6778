/*
 * Holds the goods a shared web page describes: its ids, name, image, subtitle, original and
 * current price, activity labels, an invitation list and whether it is a goods detail page. There
 * are only getters, so the values come in from outside this class. It is Serializable, so it can
 * be put into an Intent or a Bundle.
 */
package com.dorrotor.base_lib.jsbridge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods that a shared page shows, as the page sends them.
 */
public class Commodity implements Serializable {

    private int channel;
    private List<String> commodity_activity;
    private String commodity_id;
    private String commodity_name;
    private double commodity_originPrice;
    private double commodity_price;
    private String imgUrl;
    /**
     * Like the list above, this stays null when no value was set, so callers check before use.
     */
    private String[] invitationList;
    private String subTitle;
    private boolean goodsDetail;

    public int getChannel() {
        return channel;
    }

    public List<String> getCommodity_activity() {
        return commodity_activity;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public double getCommodity_originPrice() {
        return commodity_originPrice;
    }

    public double getCommodity_price() {
        return commodity_price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String[] getInvitationList() {
        return invitationList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isGoodsDetail() {
        return goodsDetail;
    }
}
