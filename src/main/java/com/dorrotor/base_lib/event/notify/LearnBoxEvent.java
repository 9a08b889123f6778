package com.dorrotor.base_lib.event.notify;

/**
 * Posted when the learning-box order notify state changed, so screens showing it refresh.
 */
public class LearnBoxEvent {
    private boolean hasNotify;

    /** The notices were read: none left. */
    public LearnBoxEvent() {
    }

    public LearnBoxEvent(boolean hasNotify) {
        this.hasNotify = hasNotify;
    }

    public boolean isHasNotify() {
        return hasNotify;
    }
}
