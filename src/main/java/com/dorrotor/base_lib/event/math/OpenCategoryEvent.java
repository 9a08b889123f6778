package com.dorrotor.base_lib.event.math;

/**
 * Posted when a category page has unlocked the next category, so the home page opens it too.
 */
public class OpenCategoryEvent {

    private final long categoryId;

    public OpenCategoryEvent(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }
}
