package com.dorrotor.base_lib.net.req.common;

/**
 * Asks the play auth of a content for a visitor (no user logged in).
 */
public class CommonGetPlayAuthForVisitorReq {

    private String contentId;

    public CommonGetPlayAuthForVisitorReq(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }
}
