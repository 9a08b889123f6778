/*
 * Holds one message row as received. Every field is boxed or a string, so any value absent from
 * the data stays null, and the class has getters only.
 */
package com.dorrotor.base_lib.net.myBean;

/**
 * One comment or notification message: who sent it, what it is about (the source, with its type
 * and picture) and when.
 */
public class MessagesBean {

    /**
     * Each getter returns the boxed value, so a caller that unboxes it, for example comparing
     * getMessageType() to an int, throws when the field is null.
     */
    private Integer messageType;
    private Long commentId;
    private Long senderId;
    private String senderName;
    private String senderHeadImg;
    private Boolean talent;
    private Long sourceId;
    private Integer sourceType;
    private String sourceImg;
    private Integer type;
    private String title;
    private String summery;
    /**
     * Kept as the text received; nothing here parses it into a time.
     */
    private String createTime;

    public Integer getMessageType() {
        return messageType;
    }

    public Long getCommentId() {
        return commentId;
    }

    public Long getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderHeadImg() {
        return senderHeadImg;
    }

    public Boolean getTalent() {
        return talent;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public Integer getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSummery() {
        return summery;
    }

    public String getCreateTime() {
        return createTime;
    }
}
