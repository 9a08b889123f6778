/*
 * Holds the home lore response: three lists, one of short videos as LoreVOListItem and two of
 * audio items as LoreData. Every type is Serializable and mutable. LoreVOListItem.convertTo turns
 * a home video into an NgmmLoreListRes.LoreListItem, so the home block can hand its videos to the
 * 60-second flow in that flow's own item type.
 */
package com.dorrotor.base_lib.net.res.nico60;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the home "lore" query (knowledge service getHomeLore): short videos (loreVOList) for
 * the sixty-second block, audio items (loreData, hotLoreData) for radio and child-care blocks.
 */
public class HomeLoreRes implements Serializable {
    /**
     * Any of the three lists is null when the response leaves it out, and each setter stores the
     * given list reference as is.
     */
    private List<LoreVOListItem> loreVOList;
    private List<LoreData> loreData;
    private List<LoreData> hotLoreData;

    public List<LoreVOListItem> getLoreVOList() {
        return loreVOList;
    }

    public void setLoreVOList(List<LoreVOListItem> loreVOList) {
        this.loreVOList = loreVOList;
    }

    public List<LoreData> getLoreData() {
        return loreData;
    }

    public void setLoreData(List<LoreData> loreData) {
        this.loreData = loreData;
    }

    public List<LoreData> getHotLoreData() {
        return hotLoreData;
    }

    public void setHotLoreData(List<LoreData> hotLoreData) {
        this.hotLoreData = hotLoreData;
    }

    /**
     * One audio item.
     */
    public static class LoreData implements Serializable {
        /**
         * A primitive long, so an audio item without an id reads as 0, not null.
         */
        private long relaId;
        private String title;

        public long getRelaId() {
            return relaId;
        }

        public void setRelaId(long relaId) {
            this.relaId = relaId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One short video.
     */
    public static class LoreVOListItem implements Serializable {
        /**
         * A boxed Long, unlike the long relaId of LoreData and LoreListItem, so a missing id is
         * null here; convertTo turns that null into 0.
         */
        private Long relaId;
        private String contentId;
        private String contentName;
        private String title;
        private String frontCoverUrl;
        private String tag;
        private boolean praised;
        private int praiseNum;
        /**
         * Each count comes twice, an int and a display string, with independent setters; changing
         * one, e.g. after a like, leaves the other stale until it is set too.
         */
        private String praiseNumStr;
        private int playNum;
        private String playNumStr;
        private int shareNum;
        private String shareNumStr;

        public Long getRelaId() {
            return relaId;
        }

        public void setRelaId(Long relaId) {
            this.relaId = relaId;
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

        /**
         * Named getPraised rather than isPraised, unlike the praised accessor of the other lore
         * classes.
         */
        public boolean getPraised() {
            return praised;
        }

        public void setPraised(boolean praised) {
            this.praised = praised;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public String getPraiseNumStr() {
            return praiseNumStr;
        }

        public void setPraiseNumStr(String praiseNumStr) {
            this.praiseNumStr = praiseNumStr;
        }

        public int getPlayNum() {
            return playNum;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        public String getPlayNumStr() {
            return playNumStr;
        }

        public void setPlayNumStr(String playNumStr) {
            this.playNumStr = playNumStr;
        }

        public int getShareNum() {
            return shareNum;
        }

        public void setShareNum(int shareNum) {
            this.shareNum = shareNum;
        }

        public String getShareNumStr() {
            return shareNumStr;
        }

        public void setShareNumStr(String shareNumStr) {
            this.shareNumStr = shareNumStr;
        }

        /** The same video as an item of the 60-second flow. */
        public NgmmLoreListRes.LoreListItem convertTo() {
            // Builds a fresh item on each call, so changes made to it later never reach this
            // video.
            NgmmLoreListRes.LoreListItem item = new NgmmLoreListRes.LoreListItem();
            // Checks for null before unboxing, so a video without an id gives relaId 0 instead of
            // a NullPointerException: null gives 0, 42 gives 42.
            item.setRelaId(relaId == null ? 0 : relaId);
            // Only id, content id, title, cover, tag, praise state and count and the share label
            // are copied; contentName, playNum, playNumStr, shareNum and praiseNumStr are dropped,
            // and the new item's sourceId, courseId, bizType, shareMessage and hasLearned stay at
            // 0 or null.
            item.setContentId(contentId);
            item.setTitle(title);
            item.setFrontCoverUrl(frontCoverUrl);
            item.setTag(tag);
            item.setPraised(praised);
            // The int count widens to the item's long praiseNum, so no value is lost.
            item.setPraiseNum(praiseNum);
            // Only the share string is copied, since LoreListItem has no int share count.
            item.setShareNumStr(shareNumStr);
            return item;
        }
    }
}
