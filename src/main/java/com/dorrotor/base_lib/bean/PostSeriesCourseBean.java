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
}
