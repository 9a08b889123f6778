package com.dorrotor.evaluation.v2.learn.coursedetail

/** Told which tab (0 essence, 1 records) the detail page's content has scrolled to. */
interface TabChangeListener {
    fun onTabChange(tabIndex: Int)
}
