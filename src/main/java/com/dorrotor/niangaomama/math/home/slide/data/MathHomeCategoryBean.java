/*
 * An immutable pair of drawable resource ids, one for a category title and one for its star image,
 * fixed at construction.
 */
package com.dorrotor.niangaomama.math.home.slide.data;

public class MathHomeCategoryBean {

    private int mCategoryNameResId;
    private int mCategoryStarResId;

    public MathHomeCategoryBean(int categoryNameResId, int categoryStarResId) {
        mCategoryNameResId = categoryNameResId;
        mCategoryStarResId = categoryStarResId;
    }

    public int getCategoryNameResId() {
        return mCategoryNameResId;
    }

    public int getCategoryStarResId() {
        return mCategoryStarResId;
    }
}
