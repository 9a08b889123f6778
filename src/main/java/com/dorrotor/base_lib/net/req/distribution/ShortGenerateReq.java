package com.dorrotor.base_lib.net.req.distribution;

/**
 * Asks for a short link that leads to the target url.
 */
public class ShortGenerateReq {

    private String targetUrl;

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
