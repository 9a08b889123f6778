package com.dorrotor.base_lib.constant;

/**
 * Types of a community post (its postType): parent-child posts are sent as 6, series course posts
 * as 7 and child education records as 8.
 */
public final class ArticleType {

    public static final int RICH_TYPE = 1;
    public static final int COMMON_TYPE = 2;
    public static final int GOOD_TYPE = 3;
    public static final int CHILDKNOW_TYPE = 4;
    public static final int Parentchild_TYPE = 6;
    public static final int Series = 7;
    public static final int CHILD_EDUCATION_RECORD = 8;

    private ArticleType() {
    }
}
