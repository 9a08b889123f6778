/*
 * Write-only holder: every field has a setter and none has a getter, so nothing in this class
 * reads the values back. The class is Serializable, so a non-null TrackParams must be Serializable
 * as well, or serializing the whole object fails.
 */
package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.jsbridge.bean.TrackParams;

import java.io.Serializable;
import java.util.List;

/**
 * What the distribution task poster screen shares: the link and mini program of the task and its
 * covers.
 */
public class ShareDistTaskParams implements Serializable {

    private String title;
    private String desc;
    private String appId;
    private String dataUrl;
    private String path;
    private String link;
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show here.
     */
    private List<String> coverList;
    private TrackParams trackParams;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCoverList(List<String> coverList) {
        this.coverList = coverList;
    }

    public void setTrackParams(TrackParams trackParams) {
        this.trackParams = trackParams;
    }
}
