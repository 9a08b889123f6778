package com.dorrotor.base_lib.exposure.listener;

/**
 * Told when an exposure view is attached to or detached from its window.
 */
public interface OnViewAttachWindowListener {
    void onAttachedToWindow();

    void onDetachedFromWindow();
}
