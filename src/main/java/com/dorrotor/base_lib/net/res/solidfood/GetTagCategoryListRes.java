/*
 * Holds tag categories, each TagCategory with an id, a name and its TagItem list. No class here
 * has setters.
 */
package com.dorrotor.base_lib.net.res.solidfood;

import java.util.List;

/**
 * The tag categories (e.g. "月龄", "常见食材"), each with its tags.
 */
public class GetTagCategoryListRes {
    private List<TagCategory> tagCategoryList;

    public List<TagCategory> getTagCategoryList() {
        return tagCategoryList;
    }

    /**
     * categoryId is a primitive long, so a missing id reads as 0. tagList is a reference and reads
     * as null, so callers must check it before iterating.
     */
    public static class TagCategory {
        private long categoryId;
        private String categoryName;
        private List<TagItem> tagList;

        public long getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<TagItem> getTagList() {
            return tagList;
        }
    }

    /**
     * TagItem is declared beside TagCategory, not inside it, so it is named as
     * GetTagCategoryListRes.TagItem.
     */
    public static class TagItem {
        private long tagId;
        private String tagName;
        private String iconUrl;

        public long getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
