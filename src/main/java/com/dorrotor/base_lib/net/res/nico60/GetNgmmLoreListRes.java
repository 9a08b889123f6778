package com.dorrotor.base_lib.net.res.nico60;

import java.io.Serializable;

/**
 * One lore (short video) of a course's lore list page.
 */
public class GetNgmmLoreListRes implements Serializable {
    private long relaId;
    private long sourceId;
    private String title;
    private String frontCoverUrl;

    public long getRelaId() { return relaId; }

    public long getSourceId() { return sourceId; }

    public String getTitle() { return title; }

    public String getFrontCoverUrl() { return frontCoverUrl; }
}
