package com.dorrotor.base_lib.net.req.solidfood;

/**
 * Asks for the tag categories of one kind of content (101: the recipe categories).
 */
public class GetTagCategoryListReq {
    private int categoryType;

    public GetTagCategoryListReq(int categoryType) {
        this.categoryType = categoryType;
    }

    public int getCategoryType() {
        return categoryType;
    }
}
