package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * One of a recommended user's posts, shown as a tile under the user.
 */
public class UserPostBean implements Serializable {

    private long postId;
    private String image;
    private String title;
    private String introduction;

    public long getPostId() {
        return postId;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }
}
