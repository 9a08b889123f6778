package com.dorrotor.base_lib.micropage;

import com.dorrotor.base_lib.constant.AppUrlAddress;

/**
 * Post node of a micro page; a tap opens the post's share page.
 */
public class MicroPostBean implements IMicroNodeBean {

    private long postId;
    private String title;
    private String introduction;

    public long getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    @Override
    public String buildUrl() {
        return AppUrlAddress.getAppHostUrl() + "app/postshare/" + postId;
    }
}
