package com.dorrotor.base_lib.utils.arouterb;

import java.io.Serializable;

/**
 * What the free knowledge detail page (/content/freeKnowledgeDetail) shows: the content relaId of
 * the free course courseId; bizTypeExpand1 names the course (1 childcare, 4 weekly book).
 */
public class FreeKnowledgeDetailParams implements Serializable {

    private long courseId;
    private long relaId;
    private int bizTypeExpand1;

    public FreeKnowledgeDetailParams(long courseId, long relaId, int bizTypeExpand1) {
        this.courseId = courseId;
        this.relaId = relaId;
        this.bizTypeExpand1 = bizTypeExpand1;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public int getBizTypeExpand1() {
        return bizTypeExpand1;
    }
}
