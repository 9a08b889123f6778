package com.dorrotor.base_lib.event.status;

import com.dorrotor.base_lib.event.EventBusX;

/**
 * Tells every screen that shows a post that the viewer's like of it changed.
 */
public class PostLikeStatusHelper {

    public static void notify(long postId, boolean isLike) {
        EventBusX.post(new PostLikeStatusEvent(postId, isLike));
    }
}
