/*
 * Serializable carrier of what the one-step share screen needs: the goods type fixed at
 * construction, the share card's title, text, link and picture, the mini program path and app id,
 * the tracking position, and the goods' id, name, prices, tags and free flag. Every other field is
 * set through setters and read back unchanged. getProtectedLink is the one exception: it passes
 * the link through SharePosterParams.
 */
package com.dorrotor.base_lib.dist.bean;

import com.dorrotor.base_lib.constant.SharePosterParams;

import java.io.Serializable;

/**
 * What the one-step share screen shares: the goods (type 1 goods, 2 knowledge, 4 ...), its link,
 * mini program, prices and tags.
 */
public class OneStepShareParams implements Serializable {

    /**
     * Has no setter, so it keeps the constructor's value for the object's whole life.
     */
    private int goodsType;
    private String title;
    private String desc;
    private String link;
    private String imgUrl;
    private String path;
    private String appId;
    private String dataUrl;
    /**
     * Passed to the share tracker as the position.
     */
    private String sharePosition;
    /**
     * Reported to tracking as text through String.valueOf, so a value that was never set reports
     * "0".
     */
    private long goodsId;
    private String goodsName;
    /**
     * There are two price pairs, these doubles and the long originPrice and sellPrice below.
     * Nothing here converts between them, so the caller must fill the pair that the reader uses.
     */
    private double goodsOriginPrice;
    private double goodsSellePrice;
    /**
     * Stored as given, not copied, and null until set.
     */
    private java.util.List<String> goodsTagList;
    private boolean free;
    private long originPrice;
    private long sellPrice;

    /**
     * goodsType is the only value required up front. Every other field starts at its default of
     * null, 0 or false.
     */
    public OneStepShareParams(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /** The link with the app's assist-platform tag and share host, as share posters send it. */
    public String getProtectedLink() {
        // A new SharePosterParams is built on each call holding only the current link, so the
        // result follows later setLink calls.
        SharePosterParams params = new SharePosterParams();
        params.setLink(link);
        return params.getProtectedLink();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getSharePosition() {
        return sharePosition;
    }

    public void setSharePosition(String sharePosition) {
        this.sharePosition = sharePosition;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        // Reported to tracking as the commodity name.
        this.goodsName = goodsName;
    }

    public double getGoodsOriginPrice() {
        return goodsOriginPrice;
    }

    public void setGoodsOriginPrice(double goodsOriginPrice) {
        this.goodsOriginPrice = goodsOriginPrice;
    }

    public double getGoodsSellePrice() {
        return goodsSellePrice;
    }

    public void setGoodsSellePrice(double goodsSellePrice) {
        this.goodsSellePrice = goodsSellePrice;
    }

    public java.util.List<String> getGoodsTagList() {
        return goodsTagList;
    }

    public void setGoodsTagList(java.util.List<String> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }
}
