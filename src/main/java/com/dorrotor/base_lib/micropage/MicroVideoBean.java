package com.dorrotor.base_lib.micropage;

/**
 * Video node of a micro page: the video address and its poster. It plays in place, so a tap
 * opens no link.
 */
public class MicroVideoBean implements IMicroNodeBean {

    private String src;
    private String poster;

    public String getSrc() {
        return src;
    }

    public String getPoster() {
        return poster;
    }

    @Override
    public String buildUrl() {
        return "";
    }
}
