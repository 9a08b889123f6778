package com.dorrotor.base_lib.net.res.learn;

import java.util.ArrayList;

/**
 * One field of the growth evaluation (type 1 to 5) with the courses recommended for it.
 */
public class GetEvaluationSubject {
    private int type;
    private ArrayList<GetEvaluationCourse> courseList;

    public int getType() { return type; }
    public ArrayList<GetEvaluationCourse> getCourseList() { return courseList; }

    @Override
    public String toString() {
        return "GetEvaluationSubject{type=" + type + ", courseList=" + courseList + '}';
    }
}
