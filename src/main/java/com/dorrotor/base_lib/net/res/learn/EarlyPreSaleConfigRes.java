/*
 * Holds the settings of the pre-sale home: the detail id, titles, head video and its cover, a
 * buyer count and the customer-service switch. Every field has a setter, so app code can build or
 * patch an instance as well as read one.
 */
package com.dorrotor.base_lib.net.res.learn;

/**
 * The pre-sale (trial) home's configuration: head video, titles, buyer count and switches.
 */
public class EarlyPreSaleConfigRes {
    private String detailId;
    private String title;
    private String subTitle;
    private String activityTitle;
    private String headVideo;
    private String headVideoCover;
    /**
     * A plain int count; very large totals would overflow it.
     */
    private int totalBuy;
    /**
     * A String, unlike the int value of EarlySwitchBean, so callers compare it as text. A null
     * value is possible when unset.
     */
    private String customServiceSwitch;

    public String getDetailId() { return detailId; }
    public void setDetailId(String detailId) { this.detailId = detailId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public String getActivityTitle() { return activityTitle; }
    public void setActivityTitle(String activityTitle) { this.activityTitle = activityTitle; }
    public String getHeadVideo() { return headVideo; }
    public void setHeadVideo(String headVideo) { this.headVideo = headVideo; }
    public String getHeadVideoCover() { return headVideoCover; }
    public void setHeadVideoCover(String headVideoCover) { this.headVideoCover = headVideoCover; }
    public int getTotalBuy() { return totalBuy; }
    public void setTotalBuy(int totalBuy) { this.totalBuy = totalBuy; }
    public String getCustomServiceSwitch() { return customServiceSwitch; }
    public void setCustomServiceSwitch(String customServiceSwitch) { this.customServiceSwitch = customServiceSwitch; }
}
