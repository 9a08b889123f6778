/*
 * Holds one course's detail data as a plain serializable bean: each private field has a getter and
 * setter that read or replace it directly, with no checks or derived values. Lists and the member
 * price are kept by reference, so a list taken from a getter and then changed also changes this
 * bean. Unset numeric and boolean fields keep Java's defaults of zero and false, so an absent
 * value cannot be told apart from a real zero or false.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-null object referenced here, so FrontCoverListBean,
 * CourseListBean, MemberPrice and the stored list classes must also be serializable, or writing
 * throws NotSerializableException. No serialVersionUID is declared, so the runtime computes one
 * from the class shape, and adding or removing fields can stop older serialized copies from being
 * read.
 */
public class PreCourseDetailBean implements Serializable {

    private long courseId;
    private String title;
    private String subtitle;
    private int hasFree;
    /**
     * Both prices are whole long values; no unit or conversion is applied in this class.
     */
    private long salePrice;
    private long originalPrice;
    private String subscribersStr;
    private String detailId;
    private String outlineId;
    /**
     * The field is named isBuy, but its accessors are isBuy() and setBuy(), so JavaBeans-style
     * tools see the property as buy.
     */
    private boolean isBuy;
    private int bizType;
    private int topicId;
    /**
     * Stays null until setFrontCoverList is called with a list.
     */
    private List<FrontCoverListBean> frontCoverList;
    private List<String> headerUrls;
    private List<CourseListBean> courseList;//大纲课程列表
    private int courseNodeId;
    private boolean displayAddress;
    private boolean displayGiftPackage;//是否包含大礼包
    private String orderNo;
    private String appId;
    private String appName;

    private MemberPrice memberPrice;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getHasFree() {
        return hasFree;
    }

    public void setHasFree(int hasFree) {
        this.hasFree = hasFree;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSubscribersStr() {
        return subscribersStr;
    }

    public void setSubscribersStr(String subscribersStr) {
        this.subscribersStr = subscribersStr;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getOutlineId() {
        return outlineId;
    }

    public void setOutlineId(String outlineId) {
        this.outlineId = outlineId;
    }

    public boolean isBuy() {
        return isBuy;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this. prefix.
     */
    public void setBuy(boolean hasBuy) {
        isBuy = hasBuy;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public List<FrontCoverListBean> getFrontCoverList() {
        return frontCoverList;
    }

    public void setFrontCoverList(List<FrontCoverListBean> frontCoverList) {
        this.frontCoverList = frontCoverList;
    }

    public List<String> getHeaderUrls() {
        return headerUrls;
    }

    public void setHeaderUrls(List<String> headerUrls) {
        this.headerUrls = headerUrls;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public int getCourseNodeId() {
        return courseNodeId;
    }

    public void setCourseNodeId(int courseNodeId) {
        this.courseNodeId = courseNodeId;
    }

    public boolean isDisplayAddress() {
        return displayAddress;
    }

    public void setDisplayAddress(boolean displayAddress) {
        this.displayAddress = displayAddress;
    }

    public boolean isDisplayGiftPackage() {
        return displayGiftPackage;
    }

    public void setDisplayGiftPackage(boolean displayGiftPackage) {
        this.displayGiftPackage = displayGiftPackage;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public MemberPrice getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(MemberPrice memberPrice) {
        this.memberPrice = memberPrice;
    }

    @Override
    public String toString() {
        // Builds a debug string by concatenation: string fields are quoted, so a null title prints
        // as title='null', and lists print through their own toString, for example headerUrls=[a,
        // b]. orderNo and displayGiftPackage are not part of this string.
        return "PreCourseDetailBean{" +
                "courseId=" + courseId +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", hasFree=" + hasFree +
                ", salePrice=" + salePrice +
                ", originalPrice=" + originalPrice +
                ", subscribersStr='" + subscribersStr + '\'' +
                ", detailId='" + detailId + '\'' +
                ", outlineId='" + outlineId + '\'' +
                ", isBuy=" + isBuy +
                ", bizType=" + bizType +
                ", topicId=" + topicId +
                ", frontCoverList=" + frontCoverList +
                ", headerUrls=" + headerUrls +
                ", courseList=" + courseList +
                ", courseNodeId=" + courseNodeId +
                ", displayAddress=" + displayAddress +
                ", appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", memberPrice=" + memberPrice +
                '}';
    }
}
