/*
 * Holds a tag's name and id, both settable. YouhaohuoImageTag.getName shows this name when no
 * goods are attached.
 */
package com.dorrotor.base_lib.bean;

/**
 * One tag on an image.
 */
public class YouhaohuoTagInfo implements java.io.Serializable {

    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    private long tagId;

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
