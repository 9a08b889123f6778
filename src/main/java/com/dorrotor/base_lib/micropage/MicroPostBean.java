/*
 * Maps a post id to the post's share link under the app host.
 */
package com.dorrotor.base_lib.micropage;

import com.dorrotor.base_lib.constant.AppUrlAddress;

/**
 * Post node of a micro page; it opens the post.
 */
public class MicroPostBean implements IMicroNodeBean {
    private long postId;
    private String title;
    private String introduction;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    @Override
    public String buildUrl() {
        // postId is not checked: an unset id of 0 still builds host + "app/postshare/0", and id 42
        // gives host + "app/postshare/42".
        return AppUrlAddress.getAppHostUrl() + "app/postshare/" + postId;
    }
}
