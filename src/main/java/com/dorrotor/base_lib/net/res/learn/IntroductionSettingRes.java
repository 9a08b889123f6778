package com.dorrotor.base_lib.net.res.learn;

/**
 * The whole answer of the guide settings request: code 10000 when data (a JSON text, may be null) is the user's.
 */
public class IntroductionSettingRes {
    private long code;
    private String desc;
    private String data;

    public long getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
