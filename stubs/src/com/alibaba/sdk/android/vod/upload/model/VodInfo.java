/*
 * Stand-in for the Aliyun VOD upload SDK's VodInfo (not served by Maven Central): the metadata of
 * a queued file, with the setters the app calls.
 */
package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

public class VodInfo {
    private String title;
    private String desc;
    private Integer cateId;
    private List<String> tags;
    private Boolean isProcess;

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setDesc(String desc) { this.desc = desc; }

    public void setCateId(Integer cateId) { this.cateId = cateId; }

    public void setTags(List<String> tags) { this.tags = tags; }

    public void setIsProcess(Boolean isProcess) { this.isProcess = isProcess; }
}
