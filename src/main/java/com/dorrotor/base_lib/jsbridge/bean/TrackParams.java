/*
 * Holds four tracking strings. Only share_url has a setter, so a caller can replace it after the
 * object is filled. Like the other share beans it is Serializable, so it can travel inside
 * ShareParams.
 */
package com.dorrotor.base_lib.jsbridge.bean;

import java.io.Serializable;

/**
 * Tracking values that a page sends with its share parameters.
 */
public class TrackParams implements Serializable {

    private String business_line;
    private String column_name;
    private String position;
    private String share_url;

    public String getBusiness_line() {
        return business_line;
    }

    public String getColumn_name() {
        return column_name;
    }

    public String getPosition() {
        return position;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
