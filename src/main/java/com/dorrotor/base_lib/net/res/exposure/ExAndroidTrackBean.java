package com.dorrotor.base_lib.net.res.exposure;

import java.util.List;

/** The Android exposure tracking setup: which events are collected and when a view counts as seen. */
public class ExAndroidTrackBean {
    public List<ExEvent> event;
    /** Page ids whose views are tracked; "*" for all. */
    public List<String> page;
    /** Component (exposure) types that are tracked; "*" for all. */
    public List<String> component;
    /** User ids for whom the debug exposure counters are shown. */
    public List<String> userList;

    public static class ExEvent {
        /** "exposure" or "click". */
        public String eventName;
        /** Seconds a view must stay visible to count as exposed. */
        public double time;
        /** Visible share of the view (0..1) needed to count as exposed. */
        public float area;
    }
}
