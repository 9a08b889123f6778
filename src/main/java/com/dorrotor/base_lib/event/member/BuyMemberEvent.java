package com.dorrotor.base_lib.event.member;

/**
 * Posted when a member card was bought or renewed; action is where it came from ("buyMember",
 * "renewMember").
 */
public class BuyMemberEvent {
    private final String action;

    public BuyMemberEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
