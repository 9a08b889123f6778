/*
 * Holds one lore's detail-page data as received. Only the praise and subscribe fields have
 * setters, so those three can be flipped on the shown object after a user action while everything
 * else stays as loaded.
 */
package com.dorrotor.base_lib.net.res;

import java.io.Serializable;

/**
 * One 小禾60秒 lore as its detail page shows it: video, header, praise and subscribe state, share text.
 */
public class QueryNgmmLoreRes implements Serializable {
    private long relaId;
    private long sourceId;
    private long detailId;
    private String contentId;
    private String title;
    private String frontCoverUrl;
    private String shareMessage;
    private long playNum;
    private long createTime;
    private long praiseNum;
    /**
     * setPraised does not touch praiseNum, so a like needs both setters; for example, praised goes
     * from false to true and praiseNum from 5 to 6.
     */
    private boolean praised;
    /**
     * Independent of praised; changing it leaves both praise fields alone.
     */
    private boolean subscribe;

    public long getRelaId() { return relaId; }

    public long getSourceId() { return sourceId; }

    public long getDetailId() { return detailId; }

    public String getContentId() { return contentId; }

    public String getTitle() { return title; }

    public String getFrontCoverUrl() { return frontCoverUrl; }

    public String getShareMessage() { return shareMessage; }

    public long getPlayNum() { return playNum; }

    public long getCreateTime() { return createTime; }

    public long getPraiseNum() { return praiseNum; }

    public void setPraiseNum(long praiseNum) { this.praiseNum = praiseNum; }

    public boolean isPraised() { return praised; }

    public void setPraised(boolean praised) { this.praised = praised; }

    public boolean isSubscribe() { return subscribe; }

    public void setSubscribe(boolean subscribe) { this.subscribe = subscribe; }
}
