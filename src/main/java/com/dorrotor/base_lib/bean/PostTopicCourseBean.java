/*
 * Read-only course record in which every field has only a getter, so instances are filled from
 * outside and never changed here. type and sourceType are separate ints, and neither is checked
 * against a range.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * A course a post's topic points at (sourceType 1, 2 or 3), with its subscriber count.
 */
public class PostTopicCourseBean implements Serializable {

    private long id;
    private int type;
    private int sourceType;
    private String name;
    private String frontCover;
    private long subscribers;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getName() {
        return name;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public long getSubscribers() {
        return subscribers;
    }
}
