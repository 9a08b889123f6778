/*
 * The tag-keyed map and currentFragment are the helper's only state. Each switch hides the current
 * fragment and adds or shows the chosen one in a single transaction. clearSavedInstanceFragments
 * empties the FragmentManager and clearFragments empties the map; neither one touches the other's
 * store.
 */
package com.dorrotor.seriescourse.learn.state3.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean
import com.dorrotor.seriescourse.learn.state3.SeriesLevel3Contract
import com.dorrotor.seriescourse.learn.state3.fragment.coursedesc.SeriesLevel3CourseDescFragment
import com.dorrotor.seriescourse.learn.state3.fragment.coursevideo.SeriesLevel3CourseVideoFragment
import com.dorrotor.seriescourse.learn.state3.fragment.showproduct.SeriesLevel3ShowProductFragment

/**
 * Shows one tab fragment of the level 3 page at a time in its container ("course_description",
 * "course_video" or the works tab): each is made once with the lesson data, kept while another
 * shows, and shown again when its tab is chosen again.
 */
open class SeriesLevel3FragmentHelper {

    private val fragments = mutableMapOf<String, Fragment>()

    var currentFragment: Fragment? = null
        private set

    fun showSeriesSelectFragment(
        containerId: Int,
        tag: String,
        level3DataBean: SeriesCourseLevel3DataBean,
        fragmentManager: FragmentManager,
        parentView: SeriesLevel3Contract.ISeriesLevel3View
    ) {
        val transaction = fragmentManager.beginTransaction()
        // Hide and show share one transaction, so the switch lands at once. Choosing the current
        // tag again hides and then shows the same fragment, which ends up shown.
        currentFragment?.let { transaction.hide(it) }
        val fragment = fragments[tag]
        if (fragment == null) {
            // The lesson data and parent view are used only when a tab is first made. A later call
            // with another bean shows the cached fragment with its old data.
            val created = createFragment(tag, level3DataBean, parentView)
            fragments[tag] = created
            transaction.add(containerId, created, tag)
            currentFragment = created
        } else {
            transaction.show(fragment)
            currentFragment = fragment
        }
        // Allows the commit after the host has saved its state instead of throwing, though such a
        // change may be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Any tag other than the two literals makes a works fragment, so the works tag only needs to
     * differ from them.
     */
    protected open fun createFragment(
        tag: String,
        level3DataBean: SeriesCourseLevel3DataBean,
        parentView: SeriesLevel3Contract.ISeriesLevel3View
    ): Fragment = when (tag) {
        "course_description" -> SeriesLevel3CourseDescFragment.newInstance(level3DataBean.courseDescUrl)
        "course_video" -> createVideoFragment().apply {
            mLevel3DataBean = level3DataBean
            mParentView = parentView
        }
        else -> createShowProductFragment().apply {
            mLevel3DataBean = level3DataBean
            mParentView = parentView
        }
    }

    protected open fun createVideoFragment(): SeriesLevel3CourseVideoFragment = SeriesLevel3CourseVideoFragment()

    protected open fun createShowProductFragment(): SeriesLevel3ShowProductFragment = SeriesLevel3ShowProductFragment()

    /** Removes the tab fragments the system restored, which no lesson data goes with. */
    fun clearSavedInstanceFragments(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        // Unlike the level 2 helper, which removes only fragments tagged stage_, this removes
        // every fragment the manager holds.
        fragmentManager.fragments.forEach { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }

    fun clearFragments() {
        fragments.clear()
        currentFragment = null
    }
}
