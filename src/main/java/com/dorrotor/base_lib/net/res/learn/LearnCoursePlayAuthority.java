package com.dorrotor.base_lib.net.res.learn;

/**
 * Play authority of a learn course; empty when the user may not play it.
 */
public class LearnCoursePlayAuthority {
    private String playAuth;
    private String playUrl;

    public String getPlayAuth() { return playAuth; }

    /** The URL of the video, for casting. */
    public String getPlayUrl() { return playUrl; }
}
