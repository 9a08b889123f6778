/*
 * Read-only record of the lesson's course, its phase and a related item, with covers, names,
 * subscriptions and play day. medalNums is the only value with a setter, so only the medal count
 * can change on an instance after it is filled. Because the class is Serializable, all of these
 * fields travel with it.
 */
package com.dorrotor.base_lib.bean;

/**
 * The series course lesson a post (a work) was made for, and the medals it earned.
 */
public class PostSeriesCourseBean implements java.io.Serializable {

    private int medalNums;

    public int getMedalNums() {
        return medalNums;
    }

    public void setMedalNums(int medalNums) {
        this.medalNums = medalNums;
    }

    /**
     * bizType and bizSymbol are carried as given, and nothing here interprets them.
     */
    private int bizType;
    private String bizSymbol;
    private long courseId;
    /**
     * phaseCourseId and relaId are kept next to courseId, each as its own long, and none is
     * derived from another.
     */
    private long phaseCourseId;
    private long relaId;
    private String courseName;
    private String frontCover;
    private String phaseDesc;
    private String relaFrontCover;
    private String relaName;
    private int subscriptions;
    private int playDay;

    public int getBizType() {
        return bizType;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getPhaseCourseId() {
        return phaseCourseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public String getPhaseDesc() {
        return phaseDesc;
    }

    public String getRelaFrontCover() {
        return relaFrontCover;
    }

    public String getRelaName() {
        return relaName;
    }

    public int getSubscriptions() {
        return subscriptions;
    }

    public int getPlayDay() {
        return playDay;
    }
}
