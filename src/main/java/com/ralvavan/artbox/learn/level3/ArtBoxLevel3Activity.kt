/*
 * Adapts the shared level-3 series course screen to the art box business. It reads course ids, biz
 * symbol and background from the launching intent and supplies its own page name and DLNA business
 * string. It installs an art-box fragment helper, so fragment selection goes through that helper.
 * When no background is passed, the content background is a random stage-2 image.
 */
package com.ralvavan.artbox.learn.level3

import android.content.Intent
import android.view.View
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean
import com.dorrotor.seriescourse.learn.state3.SeriesLevel3Activity
import com.dorrotor.seriescourse.learn.state3.fragment.SeriesLevel3FragmentHelper
import com.ralvavan.artbox.learn.level2.adapter.getART_BOX_LEVEL2_STAGE2_BG_LIST
import com.ralvavan.artbox.learn.level3.fragment.ArtBoxLevel3FragmentHelper
import com.ralvavan.nicobox.R

class ArtBoxLevel3Activity : SeriesLevel3Activity() {

    override fun getShowProductFragmentTag() = "artbox_show_product"

    override fun getPageName(): String {
        return "艺术盒子课程详情页"
    }

    override fun getDLNABusinessAttribute(): String {
        return "艺术盒子"
    }

    /**
     * A null intent leaves every field unchanged. A missing id reads as -1, a missing bgResId as
     * 0, and a missing bizSymbol as art_boxes.
     */
    override fun handleIntent(intent: Intent?) {
        intent?.run {
            seriesCourseId = getLongExtra("seriesCourseId", -1L)
            courseId = getLongExtra("courseId", -1L)
            relaId = getLongExtra("relaId", -1L)

            bizSymbol = getStringExtra("bizSymbol")?: "art_boxes"

            bgResId = getIntExtra("bgResId", 0)
        }
    }

    /**
     * Creates the helper on the first call and returns the same instance on later calls.
     */
    override fun generateFragmentHelper(): SeriesLevel3FragmentHelper {
        if (fragmentHelper == null) {
            fragmentHelper = ArtBoxLevel3FragmentHelper()
        }
        return fragmentHelper!!
    }

    override fun initContentBg(contentView: View?) {
        // Without a background passed in, pick a random one from the stage 2 list
        contentView?.setBackgroundResource(if (bgResId != 0) bgResId else getART_BOX_LEVEL2_STAGE2_BG_LIST().random())
    }

    /**
     * If fragmentHelper holds any other helper type, nothing is shown.
     */
    override fun showSelectFragment(tag: String, level3DataBean: SeriesCourseLevel3DataBean) {
        if (fragmentHelper is ArtBoxLevel3FragmentHelper) {
            (fragmentHelper as ArtBoxLevel3FragmentHelper).showArtBoxSelectFragment(
                R.id.fl_container, tag,
                level3DataBean, supportFragmentManager, this
            )
        }
    }
}
