package com.dorrotor.base_lib.bean;

/**
 * A micro page as the backend sends it: its id, title and server time, and pageData, the JSON text
 * of the page's components (parsed into {@link MicroPageDataVo}). appType is set by the app.
 */
public class MicroPageVo {
    private long id;
    private String title;
    private String pageData;
    private long systemTime;
    private int appType;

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

    public String getPageData() {
        return pageData;
    }

    public void setPageData(String pageData) {
        this.pageData = pageData;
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
}
