package com.dorrotor.base_lib.micropage;

import com.dorrotor.base_lib.constant.AppUrlAddress;

/**
 * Knowledge node of a micro page; it opens the knowledge detail.
 */
public class MicroKnowledgeBean implements IMicroNodeBean {
    private long id;
    private String name;
    private String subtitle;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String buildUrl() {
        return AppUrlAddress.getAppHostUrl() + "knowledge/detail/" + id;
    }
}
