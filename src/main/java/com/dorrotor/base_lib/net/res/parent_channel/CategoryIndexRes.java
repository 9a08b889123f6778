/*
 * Holds the wiki's first-level category list together with an index into it, so a tab bar can open
 * on the entry that fits the baby.
 */
package com.dorrotor.base_lib.net.res.parent_channel;

import java.util.List;

/**
 * The wiki's first-level (age) categories and which of them fits the current baby.
 */
public class CategoryIndexRes {
    /**
     * A position in firstCategoryList, not a category id; check it against the list size before
     * use, e.g. 2 with a five-item list picks the third entry.
     */
    private int firstCategoryLocationIndex;
    private List<FirstCategoryItem> firstCategoryList;

    public int getFirstCategoryLocationIndex() {
        return firstCategoryLocationIndex;
    }

    public List<FirstCategoryItem> getFirstCategoryList() {
        return firstCategoryList;
    }

    public static class FirstCategoryItem {
        private long id;
        private String name;
        private String frontCover;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFrontCover() {
            return frontCover;
        }
    }
}
