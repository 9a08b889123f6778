package com.dorrotor.base_lib.event;

/**
 * Posted when the comment messages are refreshed, so their unread count is cleared.
 */
public class MessagesFragmentClearCommentEvent {
}
