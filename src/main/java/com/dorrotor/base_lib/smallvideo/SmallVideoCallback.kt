package com.dorrotor.base_lib.smallvideo

/** What the small video window reports: a tap on it (back to full screen) and its close button. */
open class SmallVideoCallback {
    open fun clickFullScreen() {}

    open fun close() {}
}
