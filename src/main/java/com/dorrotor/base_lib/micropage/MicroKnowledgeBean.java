package com.dorrotor.base_lib.micropage;

import com.dorrotor.base_lib.constant.AppUrlAddress;

/**
 * Knowledge (course) node of a micro page; a tap opens the knowledge detail page.
 */
public class MicroKnowledgeBean implements IMicroNodeBean {

    private long id;
    private String name;
    private String subtitle;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String buildUrl() {
        return AppUrlAddress.getAppHostUrl() + "knowledge/detail/" + id;
    }
}
