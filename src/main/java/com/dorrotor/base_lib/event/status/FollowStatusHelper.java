package com.dorrotor.base_lib.event.status;

import com.dorrotor.base_lib.event.EventBusX;

/**
 * Tells every screen that shows a user that the viewer's follow status of them changed.
 */
public class FollowStatusHelper {

    public static void notify(long followId, int followStatus) {
        EventBusX.post(new FollowStatusEvent(followId, followStatus));
    }

    /**
     * Also reaches a screen that registers after this.
     */
    public static void notifySticky(long followId, int followStatus) {
        EventBusX.postSticky(new FollowStatusEvent(followId, followStatus));
    }
}
