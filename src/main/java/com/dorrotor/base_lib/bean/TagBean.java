package com.dorrotor.base_lib.bean;

/**
 * A post tag of the community: its id and name. The id is boxed: the server may leave it out.
 */
public class TagBean {

    private Long tagId;
    private String tagName;

    public Long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
