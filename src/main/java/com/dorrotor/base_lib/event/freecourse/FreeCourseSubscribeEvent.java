package com.dorrotor.base_lib.event.freecourse;

/**
 * Posted when the user subscribes to or unsubscribes from a free course (by its course symbol,
 * e.g. "childcare", "weekBook"), so every screen of that course updates its subscribe button.
 */
public class FreeCourseSubscribeEvent {

    private final String courseSymbol;
    private final boolean subscribe;

    public FreeCourseSubscribeEvent(String courseSymbol, boolean subscribe) {
        this.courseSymbol = courseSymbol;
        this.subscribe = subscribe;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public boolean isSubscribe() {
        return subscribe;
    }
}
