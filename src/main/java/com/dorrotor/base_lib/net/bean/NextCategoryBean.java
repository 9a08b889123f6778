package com.dorrotor.base_lib.net.bean;

/**
 * The category after the current one and its unlock status.
 */
public class NextCategoryBean {

    private long categoryId;
    private int status;

    public long getCategoryId() {
        return categoryId;
    }

    public int getStatus() {
        return status;
    }
}
