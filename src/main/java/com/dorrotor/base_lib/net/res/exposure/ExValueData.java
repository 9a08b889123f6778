package com.dorrotor.base_lib.net.res.exposure;

/** The JSON in the exposure card's value: {"data":{"androidTrack":{...}}}. */
public class ExValueData {
    public Data data;

    public static class Data {
        public ExAndroidTrackBean androidTrack;
    }
}
