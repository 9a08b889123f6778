package com.dorrotor.base_lib.event.status;

import com.dorrotor.base_lib.event.EventBusX;

/**
 * Tells every screen that shows a post that it changed.
 */
public class PostStatusEventHelper {

    public static void notify(long postId, PostStatusEnum status) {
        notify(postId, null, null, null, status);
    }

    public static void notify(long postId, String title, String content, String cover, PostStatusEnum status) {
        EventBusX.post(new PostStatusEvent(postId, title, content, cover, status));
    }
}
