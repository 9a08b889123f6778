package com.dorrotor.base_lib.net.res;

/**
 * The full link behind a short link.
 */
public class GetTargetUrlRes {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
