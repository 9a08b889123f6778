/*
 * Reuses SeriesLevel3ShowWorkItemDecoration for the show-work grid. It passes the span count
 * through and replaces only the gap with this module's top-gap dimension.
 */
package com.ralvavan.artbox.learn.level3.adapter

import android.content.res.Resources
import com.dorrotor.seriescourse.learn.state3.adapter.SeriesLevel3ShowWorkItemDecoration
import com.ralvavan.nicobox.R

class ArtBoxLevel3ShowWorkItemDecoration(spanCount: Int = 0) :
    SeriesLevel3ShowWorkItemDecoration(spanCount) {

    override fun getGapDimensionPixelOffset(resources: Resources): Int {
        return resources.getDimensionPixelOffset(R.dimen.artbox_level3_course_show_product_item_top_gap)
    }
}
