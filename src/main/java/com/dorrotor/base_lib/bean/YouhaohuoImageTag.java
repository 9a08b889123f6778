package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * The tags placed on one image.
 */
public class YouhaohuoImageTag {

    private List<YouhaohuoTagInfo> tag;

    public List<YouhaohuoTagInfo> getTag() {
        return tag;
    }

    public void setTag(List<YouhaohuoTagInfo> tag) {
        this.tag = tag;
    }
}
