package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * An image of a post: its URL and the tags placed on it.
 */
public class YouhaohuoImage implements java.io.Serializable {

    private String image;
    private List<YouhaohuoImageTag> imageTag;

    public String getImage() {
        return image;
    }

    public List<YouhaohuoImageTag> getImageTag() {
        return imageTag;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageTag(List<YouhaohuoImageTag> imageTag) {
        this.imageTag = imageTag;
    }
}
