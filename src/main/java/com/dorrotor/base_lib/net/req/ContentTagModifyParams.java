package com.dorrotor.base_lib.net.req;

/**
 * Creates a content tag of the given type (11: a post picture's own tag) with the given name.
 */
public class ContentTagModifyParams {

    private final int type;
    private final String tagName;

    public ContentTagModifyParams(int type, String tagName) {
        this.type = type;
        this.tagName = tagName;
    }
}
