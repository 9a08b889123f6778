package com.dorrotor.base_lib.net.myBean;

import java.io.Serializable;

/**
 * A tag that can be put on a post's picture: one found by a search, or one just created.
 */
public class AddTagInfoBean implements Serializable {

    private long tagId;
    private String tagName;

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
