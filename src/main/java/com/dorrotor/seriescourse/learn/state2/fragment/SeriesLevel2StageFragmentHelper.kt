package com.dorrotor.seriescourse.learn.state2.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.dorrotor.seriescourse.learn.state2.SeriesLevel2Contract

/**
 * Shows one stage fragment at a time in the level 2 page's container: a stage's fragment is made
 * once, kept while other stages show, and shown again when its stage is chosen again.
 */
open class SeriesLevel2StageFragmentHelper {

    private val fragments = mutableMapOf<Long, Fragment>()

    var currentFragment: Fragment? = null
        private set

    fun showSelectFragment(
        parentView: SeriesLevel2Contract.ISeriesLevel2View,
        containerId: Int,
        selectItem: SeriesCourseLevel1CourseBean,
        fragmentManager: FragmentManager
    ) {
        val transaction = fragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        val fragment = fragments[selectItem.courseId]
        if (fragment == null) {
            val created = createStageFragment(parentView, selectItem)
            fragments[selectItem.courseId] = created
            transaction.add(containerId, created, "stage_${selectItem.courseId}")
            currentFragment = created
        } else {
            transaction.show(fragment)
            currentFragment = fragment
        }
        transaction.commitAllowingStateLoss()
    }

    protected open fun createStageFragment(
        parentView: SeriesLevel2Contract.ISeriesLevel2View,
        selectItem: SeriesCourseLevel1CourseBean
    ): Fragment = SeriesLevel2StageFragment().apply {
        stageItem = selectItem
        mParentView = parentView
    }

    /** Removes the stage fragments the system restored, which no stage data goes with. */
    fun clearSavedInstanceFragments(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { it.tag?.startsWith("stage_") == true }.forEach { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }

    fun clearFragments() {
        fragments.clear()
        currentFragment = null
    }
}
