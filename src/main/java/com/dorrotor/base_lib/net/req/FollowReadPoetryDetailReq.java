/*
 * Identifies one follow-read text by its own id, its category and that category's parent, plus
 * bizSymbol. Every id is a primitive long, so none can be null and the constructor needs each one.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Detail of one follow-read text (poem).
 */
public class FollowReadPoetryDetailReq {
    private long followReadId;
    private long parentCategoryId;
    private long categoryId;
    private String bizSymbol;

    public FollowReadPoetryDetailReq(long followReadId, long parentCategoryId, long categoryId, String bizSymbol) {
        this.followReadId = followReadId;
        this.parentCategoryId = parentCategoryId;
        this.categoryId = categoryId;
        this.bizSymbol = bizSymbol;
    }

    public long getFollowReadId() {
        return followReadId;
    }

    public long getParentCategoryId() {
        return parentCategoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }
}
