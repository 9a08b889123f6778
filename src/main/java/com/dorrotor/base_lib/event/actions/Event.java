package com.dorrotor.base_lib.event.actions;

/**
 * An event that carries only an action name, for screens that listen for that action.
 */
public class Event {

    private final String action;

    public Event(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
