package com.dorrotor.base_lib.event.status;

/**
 * A post was published to the community.
 */
public class PostCummnitySucessEvent {
}
