/*
 * Tracking value object for course unlocking: callers pick one of the four int constants,
 * setPosition turns it into a fixed Chinese label stored as the position string, and getPosition
 * and the source_type accessors expose the values for the event.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UnlockCourseTrackVO {
    private String position;
    private String source_type;

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    @PositionType
    public String getPosition() {
        return position;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PositionType {
    }

    public static final int HOME_BOTTOM = 1;
    public static final int HOME_DIALOG = 2;
    public static final int DETAIL_BOTTOM = 3;
    public static final int DETAIL_DIALOG = 4;

    /**
     * Each known constant stores its own label, while any other int falls to default and leaves
     * position as it was, which is null if it was never set.
     */
    public void setPosition(@PositionType int positionType) {
        switch (positionType) {
            case HOME_BOTTOM:
                this.position = "App早教主页底部";
                break;
            case HOME_DIALOG:
                this.position = "App早教主页弹窗";
                break;
            case DETAIL_BOTTOM:
                this.position = "App课程详情页底部";
                break;
            case DETAIL_DIALOG:
                this.position = "App课程详情页弹窗";
                break;
            default:
                break;
        }
    }
}
