/*
 * Serializable, mutable holder of one suggested course: its id, name, cover image address and a
 * video flag, with a getter and setter for each field.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;

/**
 * A course suggested for one area; containsVideo is 1 when the course has a video.
 */
public class EvaluationSolution implements Serializable {
    private long solutionCourseId;
    private String solutionCourseName;
    private String frontCover;
    /**
     * An int flag, not a boolean: the class only stores it, so readers compare it with 1
     * themselves, and an unset field reads 0.
     */
    private int containsVideo;

    public long getSolutionCourseId() {
        return solutionCourseId;
    }

    public void setSolutionCourseId(long solutionCourseId) {
        this.solutionCourseId = solutionCourseId;
    }

    public String getSolutionCourseName() {
        return solutionCourseName;
    }

    public void setSolutionCourseName(String solutionCourseName) {
        this.solutionCourseName = solutionCourseName;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public int getContainsVideo() {
        return containsVideo;
    }

    public void setContainsVideo(int containsVideo) {
        this.containsVideo = containsVideo;
    }
}
