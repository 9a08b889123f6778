package com.dorrotor.base_lib.bean;

/**
 * One group buy as its detail page shows it: the offer (GroupBuyInfoDetail), the course (goodsId,
 * courseType, sourceType, name, cover), how many people it still needs (inviteNum), its H5 page
 * (groupBuyUrl, also the link shared), the bottom bar kind for this user (bottomType, the types of
 * GroupBuyBottomFactory), the user's order in it (orderId) and showFreeShareFlag (1: the leader
 * joins free when the group forms).
 */
public class GroupBuyInfoBean extends GroupBuyInfoDetail {
    private long goodsId;
    private int courseType;
    private int sourceType;
    private String courseName;
    private String frontCover;
    private int inviteNum;
    private String groupBuyUrl;
    private int bottomType;
    private long orderId;
    private int showFreeShareFlag;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public String getGroupBuyUrl() {
        return groupBuyUrl;
    }

    public void setGroupBuyUrl(String groupBuyUrl) {
        this.groupBuyUrl = groupBuyUrl;
    }

    public int getBottomType() {
        return bottomType;
    }

    public void setBottomType(int bottomType) {
        this.bottomType = bottomType;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getShowFreeShareFlag() {
        return showFreeShareFlag;
    }

    public void setShowFreeShareFlag(int showFreeShareFlag) {
        this.showFreeShareFlag = showFreeShareFlag;
    }
}
