package com.dorrotor.base_lib.net.fushimicropage;

/**
 * A recipe of a meal slot: its id, name and picture.
 */
public class MicroFuShiCalendarItemBean {
    private long id;
    private String title;
    private String image;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
