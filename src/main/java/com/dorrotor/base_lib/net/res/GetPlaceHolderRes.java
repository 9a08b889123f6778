package com.dorrotor.base_lib.net.res;

/**
 * A page's resource slot: the floating entry (icon, shown when isShow is 1), the pop-up image and
 * where both lead.
 */
public class GetPlaceHolderRes {
    private long id;
    private int isShow;
    private String iconUrl;
    private String popImgUrl;
    private String appJumpUrl;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getIsShow() { return isShow; }
    public void setIsShow(int isShow) { this.isShow = isShow; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getPopImgUrl() { return popImgUrl; }
    public void setPopImgUrl(String popImgUrl) { this.popImgUrl = popImgUrl; }
    public String getAppJumpUrl() { return appJumpUrl; }
    public void setAppJumpUrl(String appJumpUrl) { this.appJumpUrl = appJumpUrl; }
}
