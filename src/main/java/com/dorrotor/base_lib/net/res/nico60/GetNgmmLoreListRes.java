/*
 * Holds one lore entry of a course's lore list as a Serializable, mostly mutable bean, so it can
 * travel through Java serialization (for example in an Android Intent) and have its praise and
 * play counts changed in place. It carries the ids, title, cover, praise state and counts,
 * operator and times, and a share message that has a getter but no setter.
 */
package com.dorrotor.base_lib.net.res.nico60;

import java.io.Serializable;

/**
 * One lore (short video) of a course's lore list page.
 */
public class GetNgmmLoreListRes implements Serializable {
    /**
     * relaId and sourceId are both long ids; this class never derives one from the other, so a
     * copy to another item type must set each one.
     */
    private long relaId;
    private long sourceId;
    private String title;
    private String frontCoverUrl;
    /**
     * praised and praiseNum are independent: a like toggle must call setPraised and also adjust
     * setPraiseNum, e.g. from 4 to 5, since neither setter changes the other.
     */
    private boolean praised;
    private int sourceType;
    private int bizType;
    private String contentId;
    private String contentName;
    /**
     * playNum and praiseNum are ints, unlike the long praiseNum of NgmmLoreListRes.LoreListItem,
     * so copying that value here needs a narrowing cast.
     */
    private int playNum;
    private int praiseNum;
    /**
     * An int, unlike the long relaId and sourceId.
     */
    private int operatorId;
    private String operatorName;
    /**
     * createTime and updateTime are longs; no unit is fixed by this code.
     */
    private long createTime;
    private long updateTime;
    /**
     * Has no setter, so it only takes a value through deserialization.
     */
    private String shareMessage;

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFrontCoverUrl() {
        return frontCoverUrl;
    }

    public void setFrontCoverUrl(String frontCoverUrl) {
        this.frontCoverUrl = frontCoverUrl;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getShareMessage() {
        return shareMessage;
    }
}
