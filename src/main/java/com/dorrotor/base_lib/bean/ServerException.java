package com.dorrotor.base_lib.bean;

/**
 * A backend answer whose business code is not success; the message is the answer's desc.
 */
public class ServerException extends RuntimeException {

    private int code;

    public ServerException(String message) {
        super(message);
    }

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
