package com.dorrotor.base_lib.net.req;

/**
 * Asks the play auth of a content by its id; relation, business type and course symbol are sent only when set.
 */
public class GetSourcePlayAuthReq {

    private String contentId;
    private Long relaId;
    private Integer bizType;
    private String courseSymbol;

    public GetSourcePlayAuthReq() {
    }

    public GetSourcePlayAuthReq(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public Long getRelaId() {
        return relaId;
    }

    public void setRelaId(Long relaId) {
        this.relaId = relaId;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
