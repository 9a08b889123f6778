package com.dorrotor.base_lib.net.res.exposure;

/** The configuration card that holds the exposure tracking setup; value is its JSON (ExValueData). */
public class ExposureResponse {
    public String key;
    public int status;
    public String value;
}
