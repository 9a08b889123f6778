/*
 * Keeps the series lesson page's tab handling and only changes which fragments fill the video tab
 * and the works tab. showArtBoxSelectFragment passes its arguments unchanged to
 * showSeriesSelectFragment.
 */
package com.ralvavan.artbox.learn.level3.fragment

import androidx.fragment.app.FragmentManager
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean
import com.dorrotor.seriescourse.learn.state3.SeriesLevel3Contract
import com.dorrotor.seriescourse.learn.state3.fragment.SeriesLevel3FragmentHelper
import com.ralvavan.artbox.learn.level3.fragment.coursevideo.ArtBoxLevel3CourseVideoFragment
import com.ralvavan.artbox.learn.level3.fragment.showproduct.ArtBoxLevel3ShowProductFragment

/**
 * The art box lesson page's tabs: the series tabs with the art box video and works fragments.
 */
class ArtBoxLevel3FragmentHelper : SeriesLevel3FragmentHelper() {

    fun showArtBoxSelectFragment(
        containerId: Int,
        tag: String,
        level3DataBean: SeriesCourseLevel3DataBean,
        fragmentManager: FragmentManager,
        parentView: SeriesLevel3Contract.ISeriesLevel3View
    ) = showSeriesSelectFragment(containerId, tag, level3DataBean, fragmentManager, parentView)

    /**
     * Each call returns a new fragment instance.
     */
    override fun createVideoFragment() = ArtBoxLevel3CourseVideoFragment()

    override fun createShowProductFragment() = ArtBoxLevel3ShowProductFragment()
}
