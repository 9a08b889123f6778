package com.dorrotor.base_lib.event.notify;

/**
 * Asks the screen of a type (e.g. "mom_radio_station") to lead the user to turn on notifications.
 */
public class OpenNotifyEvent {

    private final String type;

    public OpenNotifyEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
