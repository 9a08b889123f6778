/*
 * Carries one string, the url, with a getter and a setter.
 */
package com.dorrotor.base_lib.net.myBean;

/**
 * 文件上传结果
 */
public class UploadResult {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
