package com.dorrotor.evaluation.v2.learn.main

/** The home page's answer to a week page scrolling: pinning of the tabs and of the free view. */
interface SlideListen {
    fun show(show: Boolean, hasChildElevation: Boolean)

    fun freeViewShow(show: Boolean)
}
