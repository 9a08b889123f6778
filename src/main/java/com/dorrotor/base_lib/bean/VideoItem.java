package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * A video of the device's media store picked for a post: its id, file path, content URI, length in
 * milliseconds and size in bytes.
 */
public class VideoItem implements Serializable {
    private long videoId;
    private String videoPath;
    private String videoUri;
    private long duration;
    private long size;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
