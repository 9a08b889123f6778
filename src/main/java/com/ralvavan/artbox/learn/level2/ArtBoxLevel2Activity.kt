/*
 * Reuses the series level 2 page for the art box. It sets the business symbol as the object is
 * built, swaps in its own layout, and makes the stage fragments art box ones that report back to
 * this activity. Course refresh and post change events arrive through EventBus on the main thread
 * and go to whichever stage fragment is current.
 */
package com.ralvavan.artbox.learn.level2

import androidx.fragment.app.Fragment
import com.dorrotor.base_lib.event.post.PostChangeEvent
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.dorrotor.seriescourse.learn.event.SeriesCourseRefreshEvent
import com.dorrotor.seriescourse.learn.state2.SeriesLevel2Activity
import com.dorrotor.seriescourse.learn.state2.SeriesLevel2Contract
import com.dorrotor.seriescourse.learn.state2.fragment.SeriesLevel2StageFragmentHelper
import com.ralvavan.artbox.learn.level2.fragment.ArtBoxLevel2StageFragment
import com.ralvavan.nicobox.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 艺术盒子二级页面: the series level 2 page with the art box's layout and stage fragments.
 */
class ArtBoxLevel2Activity : SeriesLevel2Activity(), ArtBoxLevel2Contract.IArtBoxLevel2View {

    /**
     * Set in the initializer, so the value is in place before any lifecycle callback of the base
     * page runs.
     */
    init {
        bizSymbol = "art_boxes"
    }

    override fun getLayoutId(): Int {
        return R.layout.artbox_activity_level2
    }

    override fun getPageName(): String {
        return "艺术盒子课程列表页"
    }

    override fun generateFragmentHelper(): SeriesLevel2StageFragmentHelper? {
        // Builds the helper once; later calls return the same instance, so its current fragment
        // stays known.
        if (null == mFragmentHelper) {
            mFragmentHelper = object : SeriesLevel2StageFragmentHelper() {
                override fun createStageFragment(
                    parentView: SeriesLevel2Contract.ISeriesLevel2View,
                    selectItem: SeriesCourseLevel1CourseBean
                ): Fragment = ArtBoxLevel2StageFragment().apply {
                    stageItem = selectItem
                    mParentView = this@ArtBoxLevel2Activity
                }
            }
        }
        return mFragmentHelper
    }

    /**
     * Null when no stage is shown or the current fragment is of another type; the event handlers
     * then do nothing.
     */
    private fun currentStage(): ArtBoxLevel2StageFragment? =
        mFragmentHelper?.currentFragment as? ArtBoxLevel2StageFragment

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshArtBoxCourseListEvent(event: SeriesCourseRefreshEvent?) {
        currentStage()?.refreshCourseListData(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArtBoxPostChangeEvent(event: PostChangeEvent) {
        // Only post changes flagged as baby posts refresh the stage's lesson list.
        if (event.isBaby() == 1) {
            currentStage()?.refreshCourseListAfterPublishPost(event)
        }
    }
}
