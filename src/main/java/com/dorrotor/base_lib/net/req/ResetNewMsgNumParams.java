package com.dorrotor.base_lib.net.req;

/**
 * Clears one red-dot counter of the message centre, named by its key.
 */
public class ResetNewMsgNumParams {

    public static final String RESET_RED_NUM_FEED_BUBBLE_KEY = "feedBubble";

    private String key;

    public ResetNewMsgNumParams(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
