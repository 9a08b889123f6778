package com.dorrotor.base_lib.bean;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The parsed page data of a micro page: its components in order (list, each a JSON object with its
 * "type"), the floor index entries (storeyList), and the texts for title, description and sharing.
 */
public class MicroPageDataVo {
    private long id;
    private String title;
    private String des;
    private String shareTitle;
    private String shareImage;
    private long systemTime;
    private int appType;
    private List<JsonObject> list;
    private List<JsonObject> storeyList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public List<JsonObject> getList() {
        return list;
    }

    public List<JsonObject> getStoreyList() {
        return storeyList;
    }
}
