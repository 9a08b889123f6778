package com.dorrotor.base_lib.event.person;

/**
 * Posted when the user turns personalised recommendation on or off.
 */
public class PersonRecommendSwitchEvent {

    private final boolean open;

    public PersonRecommendSwitchEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
