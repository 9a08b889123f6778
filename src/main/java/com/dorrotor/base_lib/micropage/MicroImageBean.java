/*
 * Carries the display and link data for one image entry of a micro page, and turns it into a jump
 * URL. Every field is a plain mutable value with a getter and setter pair, and toString renders
 * all of them in one string. buildUrl, the IMicroNodeBean method, reads only type and data. The
 * LINK kinds pass data through as it is, the other known types append data to the app host URL
 * under a fixed path, and anything else yields an empty string.
 */
package com.dorrotor.base_lib.micropage;

import android.text.TextUtils;

import com.dorrotor.base_lib.constant.AppUrlAddress;

/**
 * Setters check nothing and fields have no rules linking them, so buildUrl has to cope with
 * whatever type and data hold when it is called.
 */
public class MicroImageBean implements IMicroNodeBean{

    /**
     * Stored and returned unchanged; buildUrl does not read it.
     */
    private String image;

    /*
    * 每个条目的id
    * */
    private int microPageDataId;

    //data业务对应的id
    protected String data;

    //图片标题
    private String title;
    //左副标题
    private String title1;
    //右副标题
    private String title2;

    /**
     * 跳转类型，如 LINK、GOODS、COUPON、PAGE 等
     */
    protected String type;

    /**
     * buildUrl does not read it; only its getter and toString expose it.
     */
    private String linkDesc;

    //背景色
    private String bgcolor;


    /**
     * 小程序跳转相关
     */
    private String wxappLink;//小程序落地页地址
    /**
     * Paired with wxappLink above; buildUrl reads neither of them, so mini-program targets are not
     * turned into a URL here.
     */
    private String wxappId;

    /**
     * 一行展示个数
     */
    private int itemWidth;

    /**
     * 创建用户分组
     */
    private String userGroupName;

    /**
     * 边框 背景色
     */
    private String borderColor;

    /**
     * icon 着色
     */
    private String iconColor;

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public String getWxappLink() {
        return wxappLink;
    }

    public void setWxappLink(String wxappLink) {
        this.wxappLink = wxappLink;
    }

    public String getWxappId() {
        return wxappId;
    }

    public void setWxappId(String wxappId) {
        this.wxappId = wxappId;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getMicroPageDataId() {
        return microPageDataId;
    }

    public void setMicroPageDataId(int microPageDataId) {
        this.microPageDataId = microPageDataId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLinkDesc() {
        return linkDesc;
    }

    public void setLinkDesc(String linkDesc) {
        this.linkDesc = linkDesc;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * 根据 type 和 data 拼出跳转链接
     */
    @Override
    public String buildUrl() {
        // This empty default is what comes back in three cases: type is empty, type matches no
        // branch, or an exception is caught.
        String openurl = "";
        try {
            // TextUtils.isEmpty treats null and "" alike, so both return at once without touching
            // data.
            if(TextUtils.isEmpty(type))
                return "";

            // Both link kinds return data exactly as given, with no host prefix. For example, type
            // LINK with a full web address in data gives back that same address.
            if("LINK".equals(type) || "DUIBALINK".equals(type))
                openurl = data;//兼容 后台 link类型会将链接数据放到data字段里面
            else if("ACTIVEGOODS".equals(type)){
                // The leading slash is removed and written back into the field, so data itself
                // changes and later calls see the trimmed value. For example, "/act/12" becomes
                // "act/12", and the result is the host URL followed by act/12. A null data throws
                // here and is caught below, leaving the result empty.
                if(data.startsWith("/"))
                    data = data.substring(1);
                openurl = AppUrlAddress.getAppHostUrl() + data;
            }else if("GOODS".equals(type)){
                // From here on, each branch appends data after a fixed path segment with no
                // trimming. For example, GOODS with data 42 yields the host URL followed by
                // goods/42. Unlike ACTIVEGOODS, a leading slash in data is kept.
                openurl = AppUrlAddress.getAppHostUrl() + "goods/" + data;//此处data返回的只是商品id
            }else if("COUPON".equals(type)) {
                openurl = AppUrlAddress.getAppHostUrl() + "coupons/" + data;//此处data返回的是优惠券id
            }else if("COUPONPACK".equals(type)) {
                openurl = AppUrlAddress.getAppHostUrl() + "couponpacks/" + data;//此处data返回的是优惠券包id
            }else if("KNOWLEDGE".equals(type)){
                openurl = AppUrlAddress.getAppHostUrl() + "knowledge/detail/" + data;//此处data返回的是知识分享id
            }else if("POST".equals(type)){
                openurl = AppUrlAddress.getAppHostUrl() + "app/postshare/" + data;//此处data返回的是社区帖子post_id
            }else if("TOPIC".equals(type)){
                openurl = AppUrlAddress.getAppHostUrl() + "app/topiclist/" + data;//此处data返回的是社区话题topic_id
            }else if("PAGE".equals(type)){
                // PAGE is the last branch; a type that is not listed falls through with openurl
                // still empty.
                openurl = AppUrlAddress.getAppHostUrl() + "page/" + data;
            }
        } catch (Exception e) {
            // The stack trace is printed and the exception is swallowed, so callers get the empty
            // default instead of an exception.
            e.printStackTrace();
        }
        return openurl;
    }

    @Override
    public String toString() {
        // Lists every field, including the ones that buildUrl ignores.
        return "MicroImageBean{" +
                "image='" + image + '\'' +
                ", microPageDataId=" + microPageDataId +
                ", data='" + data + '\'' +
                ", title='" + title + '\'' +
                ", title1='" + title1 + '\'' +
                ", title2='" + title2 + '\'' +
                ", type='" + type + '\'' +
                ", linkDesc='" + linkDesc + '\'' +
                ", bgcolor='" + bgcolor + '\'' +
                ", wxappLink='" + wxappLink + '\'' +
                ", wxappId='" + wxappId + '\'' +
                ", userGroupName='" + userGroupName + '\'' +
                ", itemWidth=" + itemWidth +
                ", borderColor='" + borderColor + '\'' +
                ", iconColor='" + iconColor + '\'' +
                '}';
    }
}
