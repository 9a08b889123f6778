package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/** One banner entry of a course detail: a picture, or a video with its cover picture. */
public class FrontCoverListBean implements Serializable {
    private String picUrl;
    private String videoUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
