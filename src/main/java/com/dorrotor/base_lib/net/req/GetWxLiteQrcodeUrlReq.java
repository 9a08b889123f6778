package com.dorrotor.base_lib.net.req;

/**
 * Asks for the QR code of a mini program page: its app, page path, scene value and image width.
 */
public class GetWxLiteQrcodeUrlReq {

    private String appId;
    private String page;
    private String scene;
    private int width;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
