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

    public String getOssVideoId() {
        return ossVideoId;
    }

    public String getOssVideoCover() {
        return ossVideoCover;
    }

    /** The video picked on the device, before it is uploaded. */
    private VideoItem localVideo;

    public VideoItem getLocalVideo() {
        return localVideo;
    }

    public void setLocalVideo(VideoItem localVideo) {
        this.localVideo = localVideo;
    }

    /** What the cover shows from: the uploaded cover, else the picked file (its first frame). */
    public Object coverObject() {
        if (ossVideoCover != null && !ossVideoCover.isEmpty()) {
            return ossVideoCover;
        }
        return localVideo == null ? null : localVideo.getVideoPath();
    }

    /** Where the video plays from: the uploaded address, else the picked video's URI. */
    public String getPlayUrl() {
        if (ossVideoUrl != null && !ossVideoUrl.isEmpty()) {
            return ossVideoUrl;
        }
        return localVideo == null ? null : localVideo.getVideoUri();
    }
}
