/*
 * Holds one ask-list entry as received: its title, group-buy status and ids, a tab picture and its
 * TagBean questions. Implementing Serializable lets an entry and its nested questions be
 * serialized as one object graph. TagBean must stay Serializable too, or serializing an entry that
 * holds questions fails.
 */
package com.dorrotor.base_lib.net.myBean;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the early-question (ask) home list.
 */
public class AskListBean implements Serializable {
    private String title;
    private int groupBuyStatus;
    private String activityTabPicture;
    private long groupBuyId;
    private long groupBuyDefineId;
    /**
     * Null when the data holds no questions. The getter hands back the stored list itself, so a
     * change to it changes the entry.
     */
    private List<TagBean> subjectLoreResponses;

    public String getTitle() { return title; }
    public int getGroupBuyStatus() { return groupBuyStatus; }
    public String getActivityTabPicture() { return activityTabPicture; }
    public long getGroupBuyId() { return groupBuyId; }
    public long getGroupBuyDefineId() { return groupBuyDefineId; }
    public List<TagBean> getSubjectLoreResponses() { return subjectLoreResponses; }

    /**
     * One question (lore) of the entry: its video, title and tag.
     */
    public static class TagBean implements Serializable {
        private long loreId;
        private String title;
        private String tag;
        /**
         * Kept as the text received; nothing here parses it into a colour.
         */
        private String tagColor;
        /**
         * A string id, separate from the numeric loreId, so the two are not interchangeable.
         */
        private String contentId;
        private String frontCover;
        private String shareMessage;

        public long getLoreId() { return loreId; }
        public String getTitle() { return title; }
        public String getTag() { return tag; }
        public String getTagColor() { return tagColor; }
        public String getContentId() { return contentId; }
        public String getFrontCover() { return frontCover; }
        public String getShareMessage() { return shareMessage; }
    }
}
