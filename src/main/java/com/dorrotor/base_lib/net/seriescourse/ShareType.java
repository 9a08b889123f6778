/*
 * Holds two nullable string codes, learn and audition, each read and written only through its
 * getter and setter.
 */
package com.dorrotor.base_lib.net.seriescourse;

/**
 * Channel codes of the share entries.
 */
public class ShareType {

    private String learn;

    public String getLearn() {
        return learn;
    }

    public void setLearn(String learn) {
        this.learn = learn;
    }

    private String audition;

    public String getAudition() {
        return audition;
    }

    public void setAudition(String audition) {
        this.audition = audition;
    }
}
