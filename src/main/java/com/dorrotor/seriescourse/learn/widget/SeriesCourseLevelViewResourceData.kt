/*
 * Data holder for two mutable, nullable lists, one of Int and one of String.
 */
package com.dorrotor.seriescourse.learn.widget

data class SeriesCourseLevelViewResourceData(
        var bgList: List<Int>?,
        var colorList: List<String>?
) {
}
