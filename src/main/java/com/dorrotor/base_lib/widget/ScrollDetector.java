package com.dorrotor.base_lib.widget;

/**
 * Tells the direction of a scroll: "up" is the content moving up (the user reads on), "down" is
 * the content moving back down.
 */
public class ScrollDetector {

    /** From a scroll view's new and old top offsets. */
    public static boolean isScrollUp(int t, int oldt) {
        return t > oldt;
    }

    public static boolean isScrollDown(int t, int oldt) {
        return t < oldt;
    }

    /** From a list's vertical scroll delta. */
    public static boolean isDistanceYScrollUp(int distanceY) {
        return distanceY > 0;
    }

    public static boolean isDistanceYScrollDown(int distanceY) {
        return distanceY < 0;
    }
}
