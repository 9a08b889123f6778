package com.dorrotor.base_lib.net.res.evalucation;

/**
 * The "early train" setting of the learn home: whether its pop-up is on, its images and the
 * WeChat teacher / mini program it leads to.
 */
public class EarlyTrainSettingBean {
    private boolean open;
    private String popImgae;
    private String popWxImage;
    private String weixinId;
    private String wxAppId;
    private String liteUrl;

    public boolean isOpen() { return open; }
    public void setOpen(boolean open) { this.open = open; }
    public String getPopImgae() { return popImgae; }
    public void setPopImgae(String popImgae) { this.popImgae = popImgae; }
    public String getPopWxImage() { return popWxImage; }
    public void setPopWxImage(String popWxImage) { this.popWxImage = popWxImage; }
    public String getWeixinId() { return weixinId; }
    public void setWeixinId(String weixinId) { this.weixinId = weixinId; }
    public String getWxAppId() { return wxAppId; }
    public void setWxAppId(String wxAppId) { this.wxAppId = wxAppId; }
    public String getLiteUrl() { return liteUrl; }
    public void setLiteUrl(String liteUrl) { this.liteUrl = liteUrl; }
}
