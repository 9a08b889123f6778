package com.dorrotor.base_lib.event.notify;

/**
 * Posted when a push notification arrives, so that screens showing message counts reload them.
 */
public class MessageNotifyEvent {
    private final int type;

    public MessageNotifyEvent(int type) {
        this.type = type;
    }
}
