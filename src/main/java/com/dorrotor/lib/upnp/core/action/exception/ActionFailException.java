package com.dorrotor.lib.upnp.core.action.exception;

/**
 * A casting action that did not succeed: a code (1 no service, 2 no device, 3 no control point,
 * 0 any other failure) and a message for the log and the user.
 */
public class ActionFailException extends Exception {

    private final int code;

    public ActionFailException(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ActionFailException create(String message) {
        return new ActionFailException(0, message);
    }

    public int getCode() {
        return code;
    }
}
