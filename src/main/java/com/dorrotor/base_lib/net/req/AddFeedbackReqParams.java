package com.dorrotor.base_lib.net.req;

import java.util.List;

/**
 * A feedback of userId: its text, a contact and the URLs of its pictures.
 */
public class AddFeedbackReqParams {

    private long userId;
    private String content;
    private String contact;
    private List<String> imgList;

    public AddFeedbackReqParams(long userId, String content, String contact, List<String> imgList) {
        this.userId = userId;
        this.content = content;
        this.contact = contact;
        this.imgList = imgList;
    }
}
