/*
 * Holds one question's detail-page data as received, and only the praise fields can be written. A
 * like or unlike can therefore be shown by updating this object, while the title, video, counts
 * and next-question link stay as loaded.
 */
package com.dorrotor.base_lib.net.res;

import java.io.Serializable;

/**
 * Detail of one early question (ask): its answer page (detail), video (contentId, empty for a text
 * answer), praise state (hasPraise 1 liked, 2 not) and the next question.
 */
public class QueryAskDetailBean implements Serializable {
    private long loreId;
    private String title;
    private String shareMessage;
    private String contentId;
    private String frontCover;
    private String detail;
    /**
     * setHasPraise leaves praiseCount alone, so toggling a like means calling both setters; for
     * example, going from 2 to 1 also moves praiseCount from 10 to 11.
     */
    private int hasPraise;
    private long praiseCount;
    private long playCount;
    private long createTime;
    /**
     * A primitive long, so it reads 0 if never set, and nextLoreTitle is then null.
     */
    private long nextLoreId;
    private String nextLoreTitle;

    public long getLoreId() {
        return loreId;
    }

    public String getTitle() {
        return title;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public String getContentId() {
        return contentId;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public String getDetail() {
        return detail;
    }

    public int getHasPraise() {
        return hasPraise;
    }

    public void setHasPraise(int hasPraise) {
        this.hasPraise = hasPraise;
    }

    public long getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(long praiseCount) {
        this.praiseCount = praiseCount;
    }

    public long getPlayCount() {
        return playCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getNextLoreId() {
        return nextLoreId;
    }

    public String getNextLoreTitle() {
        return nextLoreTitle;
    }
}
