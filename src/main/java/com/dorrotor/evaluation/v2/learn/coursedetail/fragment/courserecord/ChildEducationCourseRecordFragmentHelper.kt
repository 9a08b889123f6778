package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord

import androidx.fragment.app.FragmentManager
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.CourseDetailRecordListFragment

/**
 * The record list pages of the switcher row by record type (101 all records, 102 my records): one
 * fragment per type, made on first use (hasBuy only decides, in the caller, whether page 102 shows).
 */
class ChildEducationCourseRecordFragmentHelper {
    private val fragments = LinkedHashMap<Int, CourseDetailRecordListFragment>()

    fun getSelectFragment(
        recordType: Int, seriesCourseId: Long, courseId: Long, relaId: Long, hasBuy: Boolean
    ): CourseDetailRecordListFragment =
        fragments.getOrPut(recordType) {
            CourseDetailRecordListFragment.newInstance(recordType, seriesCourseId, courseId, relaId)
        }

    /** recordType -1 refreshes every page; otherwise only that type's page. */
    fun updateChildFragmentData(relaId: Long, recordType: Int) {
        fragments.forEach { (type, fragment) ->
            if (recordType == -1 || recordType == type) {
                if (fragment.isAdded) fragment.refreshData(relaId) else fragment.relaId = relaId
            }
        }
    }

    fun clearFragments() {
        fragments.clear()
    }

    /** Removes the pages the FragmentManager kept from an earlier pager. */
    fun clearSavedInstanceFragments(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filterIsInstance<CourseDetailRecordListFragment>()
            .forEach { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }
}
