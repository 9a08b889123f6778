package com.dorrotor.base_lib.dist.bean;

import java.io.Serializable;

/**
 * One material of a share group: a picture (relativeUrl) or a video with its cover picture.
 */
public class OneStepItemBean implements Serializable {

    private String relativeUrl;
    private String videoUrl;

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
