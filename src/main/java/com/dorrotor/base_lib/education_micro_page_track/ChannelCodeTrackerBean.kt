/*
 * One stack entry: a page key, its channel code and its list position.
 */
package com.dorrotor.base_lib.education_micro_page_track

data class ChannelCodeTrackerBean(
    var pageKey: String?,
    var code: String?,
    val index: Int =0
)
