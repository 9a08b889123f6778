/*
 * Holds one search hit for the course tab with one-line accessors and no logic. Every field uses a
 * boxed or reference type, so a field missing from the response stays null instead of 0. Unboxing
 * one, such as passing getPrice() to a long parameter, then throws NullPointerException.
 */
package com.dorrotor.base_lib.bean;

/**
 * A course found by search (course tab), as the server sends it.
 */
public class CourseItemBean {
    /**
     * courseId is a Long, so compare ids with equals, not ==; two equal ids above 127 are usually
     * separate boxes.
     */
    private Long courseId;
    private String courseTitle;
    private String subTitle;
    private String frontCover;
    private Integer bizType;
    private Integer type;
    private Integer sourceType;
    /**
     * Null means the price was absent, which is distinct from a price of 0 that was sent; check
     * for null before any arithmetic.
     */
    private Long price;
    private String courseDetailUrl;
    /**
     * requestId and opsRequestMisc are carried as opaque strings; this class neither reads nor
     * builds them.
     */
    private String requestId;
    private String opsRequestMisc;

    public Long getCourseId() { return courseId; }
    public void setCourseId(Long courseId) { this.courseId = courseId; }
    public String getCourseTitle() { return courseTitle; }
    public void setCourseTitle(String courseTitle) { this.courseTitle = courseTitle; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public String getFrontCover() { return frontCover; }
    public void setFrontCover(String frontCover) { this.frontCover = frontCover; }
    public Integer getBizType() { return bizType; }
    public void setBizType(Integer bizType) { this.bizType = bizType; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public Integer getSourceType() { return sourceType; }
    public void setSourceType(Integer sourceType) { this.sourceType = sourceType; }
    public Long getPrice() { return price; }
    public void setPrice(Long price) { this.price = price; }
    public String getCourseDetailUrl() { return courseDetailUrl; }
    public void setCourseDetailUrl(String courseDetailUrl) { this.courseDetailUrl = courseDetailUrl; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getOpsRequestMisc() { return opsRequestMisc; }
    public void setOpsRequestMisc(String opsRequestMisc) { this.opsRequestMisc = opsRequestMisc; }
}
