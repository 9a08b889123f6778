package com.dorrotor.base_lib.event.video;

/**
 * Posted to end casting on every video view that casts.
 */
public class VideoExitDlnaEvent {
}
