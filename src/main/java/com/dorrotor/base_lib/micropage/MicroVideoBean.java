package com.dorrotor.base_lib.micropage;

/**
 * Video component of a micro page: the video (src) and its poster; it opens no link.
 */
public class MicroVideoBean extends BaseMicroComponentBean implements IMicroNodeBean {
    private String src;
    private String poster;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    @Override
    public String buildUrl() {
        return "";
    }
}
