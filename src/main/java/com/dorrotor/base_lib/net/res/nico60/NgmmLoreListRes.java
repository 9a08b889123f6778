/*
 * Holds one page of the 60-second video flow: its LoreListItem videos, paging counters, course
 * header data and flags. Items either come from the server or are built by
 * HomeLoreRes.LoreVOListItem.convertTo, which fills only some fields. Both classes are
 * Serializable and fully mutable, so screens can pass a page along and update an item's praise or
 * learned state in place.
 */
package com.dorrotor.base_lib.net.res.nico60;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the 60s video flow.
 */
public class NgmmLoreListRes implements Serializable {
    /**
     * Null when the response has no data; setData replaces the list reference, so a caller that
     * appends a later page has to merge the lists itself.
     */
    private List<LoreListItem> data;
    /**
     * currentPage and totalPage are only stored; deciding whether to load another page by
     * comparing them is left to the caller.
     */
    private int currentPage;
    private int totalPage;
    /**
     * An int flag with no boolean accessor, so each caller decides which value counts as set.
     */
    private int jumpAllList;
    /**
     * Settable, so a screen can flip it after the user subscribes without reloading the page.
     */
    private boolean subscribe;
    private String headerImgUrl;
    private String courseTitle;
    /**
     * allPlayNum is a display string while totalNumber is a long count; each is set on its own and
     * never derived from the other here.
     */
    private String allPlayNum;
    private long totalNumber;
    /**
     * Stored as given; this class does no trimming or length checks.
     */
    private String shortIntroduction;

    public List<LoreListItem> getData() {
        return data;
    }

    public void setData(List<LoreListItem> data) {
        this.data = data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getJumpAllList() {
        return jumpAllList;
    }

    public void setJumpAllList(int jumpAllList) {
        this.jumpAllList = jumpAllList;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public String getHeaderImgUrl() {
        return headerImgUrl;
    }

    public void setHeaderImgUrl(String headerImgUrl) {
        this.headerImgUrl = headerImgUrl;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getAllPlayNum() {
        return allPlayNum;
    }

    public void setAllPlayNum(String allPlayNum) {
        this.allPlayNum = allPlayNum;
    }

    public long getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(long totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getShortIntroduction() {
        return shortIntroduction;
    }

    public void setShortIntroduction(String shortIntroduction) {
        this.shortIntroduction = shortIntroduction;
    }

    /** One video of the flow; hasLearned 0 until the user has watched it. */
    public static class LoreListItem implements Serializable {
        /**
         * On items built by convertTo, sourceId, courseId, bizType, shareMessage and hasLearned
         * keep their defaults of 0 or null, so code reading them must allow for those.
         */
        private long relaId;
        private long sourceId;
        /**
         * A long course id per item, which HomeLoreRes videos lack, so their converted items read
         * 0 here.
         */
        private long courseId;
        private int bizType;
        private String contentId;
        private String title;
        private String frontCoverUrl;
        private String tag;
        /**
         * praised and praiseNum are independent, so a like toggle must update both, e.g. true with
         * 7 becomes false with 6.
         */
        private boolean praised;
        /**
         * A long, wider than the int praiseNum of the other lore classes, so copying it into those
         * needs a narrowing cast.
         */
        private long praiseNum;
        private String shareNumStr;
        private String shareMessage;
        /**
         * An int rather than a boolean; setHasLearned lets a screen mark a watched video without
         * reloading the page.
         */
        private int hasLearned;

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

        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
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

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public boolean isPraised() {
            return praised;
        }

        public void setPraised(boolean praised) {
            this.praised = praised;
        }

        public long getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(long praiseNum) {
            this.praiseNum = praiseNum;
        }

        public String getShareNumStr() {
            return shareNumStr;
        }

        public void setShareNumStr(String shareNumStr) {
            this.shareNumStr = shareNumStr;
        }

        public String getShareMessage() {
            return shareMessage;
        }

        public void setShareMessage(String shareMessage) {
            this.shareMessage = shareMessage;
        }

        public int getHasLearned() {
            return hasLearned;
        }

        public void setHasLearned(int hasLearned) {
            this.hasLearned = hasLearned;
        }
    }
}
