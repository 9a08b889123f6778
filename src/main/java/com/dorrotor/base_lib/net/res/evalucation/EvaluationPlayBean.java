package com.dorrotor.base_lib.net.res.evalucation;

/**
 * What plays the video of an evaluation course (learn/evaluationPlay): its content id, play auth and
 * audition URL.
 */
public class EvaluationPlayBean {
    private String contentId;
    private String playAuth;
    private String audition;

    public String getContentId() { return contentId; }
    public String getPlayAuth() { return playAuth; }
    public String getAudition() { return audition; }
}
