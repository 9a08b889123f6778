package com.dorrotor.base_lib.net.req.learn;

/**
 * A page of sign logs: searchType 1 of the course, 5 recommended in the course's phase.
 */
public class LearnSignlogsReq {
    private int searchType;
    private long subjectId;
    private long courseId;
    private int pageNumber;
    private int pageSize;

    public LearnSignlogsReq(int searchType, long subjectId, long courseId, int pageNumber, int pageSize) {
        this.searchType = searchType;
        this.subjectId = subjectId;
        this.courseId = courseId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
