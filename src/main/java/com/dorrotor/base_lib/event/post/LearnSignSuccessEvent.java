package com.dorrotor.base_lib.event.post;

/**
 * A learn sign post created, posted on the event bus so that course pages refresh their sign state.
 */
public class LearnSignSuccessEvent {
}
