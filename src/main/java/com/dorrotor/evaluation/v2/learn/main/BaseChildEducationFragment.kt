/*
 * Base for the child-education fragments: it holds two height values that subclasses can read or
 * override through open getters, and gives the status layer this module's empty-data and retry
 * layouts.
 */
package com.dorrotor.evaluation.v2.learn.main

import com.dorrotor.base_lib.base.BaseStatusFragment
import com.ralvavan.nicobox.R

abstract class BaseChildEducationFragment : BaseStatusFragment() {

    var finalHeight: Int = 0
    var maxHeight: Int = 0

    open fun finalHeihgt(): Int {
        return finalHeight
    }

    open fun finalMaxHeight(): Int {
        return maxHeight
    }

    override fun generateEmptyLayoutId(): Int {
        return R.layout.evaluation_child_education_data_empty_layout
    }

    override fun generateRetryLayoutId(): Int {
        return R.layout.evaluation_child_education_retry_layout
    }
}
