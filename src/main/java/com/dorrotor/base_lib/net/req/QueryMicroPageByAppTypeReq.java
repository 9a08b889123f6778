package com.dorrotor.base_lib.net.req;

/**
 * Asks for the micro page configured for an app type (1 mall home, 3 index, 13 box course...).
 */
public class QueryMicroPageByAppTypeReq {
    private int appType;

    public QueryMicroPageByAppTypeReq(int appType) {
        this.appType = appType;
    }

    public int getAppType() {
        return appType;
    }
}
