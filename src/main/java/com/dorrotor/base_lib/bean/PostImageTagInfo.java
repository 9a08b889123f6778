package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * A column (tag) a post belongs to.
 */
public class PostImageTagInfo implements Serializable {

    private long tagId;
    private String tagName;

    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
