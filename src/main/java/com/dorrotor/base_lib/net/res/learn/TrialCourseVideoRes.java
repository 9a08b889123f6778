package com.dorrotor.base_lib.net.res.learn;

/**
 * The trial video of a course (learn/trialVideo): the URL it plays from.
 */
public class TrialCourseVideoRes {
    private String audition;

    public String getAudition() { return audition; }
}
