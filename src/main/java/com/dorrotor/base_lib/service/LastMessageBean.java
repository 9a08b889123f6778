package com.dorrotor.base_lib.service;

/**
 * The last customer service chat message: its time (epoch millis) and text.
 */
public class LastMessageBean {

    private long messageTime;
    private String messageContent;

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
