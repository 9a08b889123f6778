package com.dorrotor.base_lib.bean;

/**
 * The video of a post.
 */
public class PostVideo {
    private String ossVideoId;
    private String ossVideoUrl;
    private String ossVideoCover;

    public void setOssVideoId(String ossVideoId) {
        this.ossVideoId = ossVideoId;
    }

    public void setOssVideoUrl(String ossVideoUrl) {
        this.ossVideoUrl = ossVideoUrl;
    }

    public void setOssVideoCover(String ossVideoCover) {
        this.ossVideoCover = ossVideoCover;
    }
}
