package com.dorrotor.base_lib.net.res.learn;

/**
 * Titles of the social activity section on the trial home (an education setting).
 */
public class LearnHomeSocialBean {
    private String activityTitle;
    private String activitySubTitle;

    public String getActivityTitle() { return activityTitle; }
    public void setActivityTitle(String activityTitle) { this.activityTitle = activityTitle; }
    public String getActivitySubTitle() { return activitySubTitle; }
    public void setActivitySubTitle(String activitySubTitle) { this.activitySubTitle = activitySubTitle; }
}
