/*
 * Holds one banner entry: its image addresses, web link, mini-program parameters and ad id.
 * PersonalBannerPagerAdapter reads it to choose which image to show and what to pass on a click.
 */
package com.dorrotor.app.person.me.component.banner;

public class PersonalBannerBean {
    /**
     * 封面图资源地址
     */
    private String coverUrl;

    /**
     * H5跳转地址
     */
    private String h5Url;

    /**
     * 小程序入口参数
     */
    private String liteUrl;

    /**
     * Used with liteUrl to build the mini-program address on a click. When this, liteUrl and
     * popWxImage are all non-empty, the pager shows popWxImage instead of coverUrl.
     */
    private String wxAppId;

    /**
     * 小程序封面图资源地址
     */
    private String popWxImage;

    /**
     * Passed unchanged to the click listener.
     */
    private String adId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getLiteUrl() {
        return liteUrl;
    }

    public void setLiteUrl(String liteUrl) {
        this.liteUrl = liteUrl;
    }

    public String getPopWxImage() {
        return popWxImage;
    }

    public void setPopWxImage(String popWxImage) {
        this.popWxImage = popWxImage;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public String toString() {
        // Includes every field, and unset fields print as null.
        return "PersonalBannerBean{" +
                "coverUrl='" + coverUrl + '\'' +
                ", h5Url='" + h5Url + '\'' +
                ", wxAppId='" + wxAppId + '\'' +
                ", liteUrl='" + liteUrl + '\'' +
                ", popWxImage='" + popWxImage + '\'' +
                ", adId='" + adId + '\'' +
                '}';
    }
}
