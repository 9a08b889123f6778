package com.dorrotor.base_lib.widget;

/**
 * State of a collapsing toolbar as its AppBarLayout offset moves: fully open, fully closed, or in
 * between.
 */
public enum CollapsingToolbarLayoutState {
    EXPANDED,
    COLLAPSED,
    INTERNEDIATE
}
