/*
 * Sets up the show-product list as a vlayout RecyclerView with one ArtBoxLevel3ShowWorkAdapter and
 * a matching item decoration. Once the root has a width, it centres the grid by padding the list.
 * The span count read from the adapter's layout helper feeds both the decoration and the width
 * sum, which keeps the two consistent. It also supplies the background for the publish button.
 */
package com.ralvavan.artbox.learn.level3.fragment.showproduct

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.dorrotor.seriescourse.learn.state3.fragment.showproduct.SeriesLevel3ShowProductFragment
import com.ralvavan.artbox.learn.level3.adapter.ArtBoxLevel3ShowWorkAdapter
import com.ralvavan.artbox.learn.level3.adapter.ArtBoxLevel3ShowWorkItemDecoration
import com.ralvavan.artbox.learn.level3.adapter.getArtBoxLevel3ShowWorkItemHGap
import com.ralvavan.nicobox.R

class ArtBoxLevel3ShowProductFragment : SeriesLevel3ShowProductFragment() {
    override fun initAdapter(view: View) {
        // With no attached context, no adapter is built and the list stays empty.
        if (context == null) {
            return
        }

        val context = this.context!!

        val rvShowProduct: RecyclerView = view.findViewById(R.id.rv)
        val root: View = view.findViewById(R.id.root)

        val layoutManager = VirtualLayoutManager(context)
        rvShowProduct.layoutManager = layoutManager

        val adapter = DelegateAdapter(layoutManager)
        rvShowProduct.adapter = adapter

        mPostAdapter = ArtBoxLevel3ShowWorkAdapter(context)
        adapter.addAdapter(mPostAdapter)

        // Falls back to 3, the grid's column count, if no helper has been created yet.
        val spanCount = mPostAdapter?.mLayoutHelper?.spanCount ?: 3
        rvShowProduct.addItemDecoration(ArtBoxLevel3ShowWorkItemDecoration(spanCount))

        // Center the grid horizontally once the root has been measured
        root.post {
            val resources = context.resources
            val showProduceWidth =
                spanCount * getShowWorkItemWidth(resources) + (spanCount - 1).coerceAtLeast(0) * getArtBoxLevel3ShowWorkItemHGap()
            val itemsWidth = showProduceWidth
            val hPadding = (root.width - itemsWidth) / 2
            rvShowProduct.setPadding(hPadding, 0, hPadding, 0)
        }
    }

    private fun getShowWorkItemWidth(resources: Resources): Int {
        return if (isPadDevice()) {
            resources.getDimensionPixelOffset(R.dimen.artbox_level3_course_show_product_pad_item_width)
        } else {
            resources.getDimensionPixelOffset(R.dimen.artbox_level3_course_show_product_item_width)
        }
    }

    override fun getPublishTvBgResId(): Int {
        return R.drawable.artbox_activity_level3_tv_publish_work_bg
    }
}
