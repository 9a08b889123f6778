/*
 * Orders Week objects by ascending sortValue, using compareValues.
 */
package com.dorrotor.evaluation.v2.learn.main

import com.dorrotor.base_lib.net.seriescourse.neweducation.Week

class WeekSortComparator : Comparator<Week> {
    override fun compare(o1: Week, o2: Week): Int {
        return compareValues(o1.sortValue, o2.sortValue)
    }
}
