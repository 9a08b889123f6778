package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import android.view.View
import com.dorrotor.base_lib.bean.MicroMemberRightsItem
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil

/**
 * A tapped right: one that stands for a floor of the page scrolls there (and marks its tab in the
 * sticky bar); any other opens its detail page (see MicroMemberRightsItem.buildUrl).
 */
internal class MicroMemberRightsItemClickListener(
    private val isMember: Boolean,
    private val item: MicroMemberRightsItem,
    private val adapter: MicroMemberRightsItemAdapter,
    private val holder: MicroMemberRightsItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val parent = adapter.parentAdapter
        // The click is counted on the view whose exposure the item adapter registered.
        parent.recordExViewClick(item.value, if (isMember) holder.binding.tvRightDesc else holder.binding.tvRightName)
        val sticky = parent.memberRightsStickyAdapter
        if (item.componentData != null && sticky != null) {
            sticky.handleRightItemClick(item, parent.getRecyclerView(), true)
        } else {
            MicroNodeUtil.onMicroActionClick(parent, item)
        }
    }
}
