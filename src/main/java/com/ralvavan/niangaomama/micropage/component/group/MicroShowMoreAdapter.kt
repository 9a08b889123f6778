/*
 * Adapter that adds one "see more" row after a group list. Its background uses the bean's
 * borderColor, or R.color.base_FF5757 when that is empty or can't be parsed. Tapping the row opens
 * moreLink and records the click through microGroupListAdapter. Each bind also registers exposure
 * at an index just past the list's items.
 */
package com.ralvavan.niangaomama.micropage.component.group

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil
import com.ralvavan.nicobox.R

class MicroShowMoreAdapter(
    context: Context,
    private val microGroupListBean: MicroGroupListBean,
    private val microGroupListAdapter: MicroGroupListAdapter
) :
    BaseMicroAdapter<MicroGroupListBean, MiCroShowMoreViewHolder>(
        context,
        microGroupListBean
    )  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiCroShowMoreViewHolder {
        val inflater = LayoutInflater.from(context)
        val holder = inflater.inflate(R.layout.library_micro_show_more_layout, parent, false)
        return MiCroShowMoreViewHolder(holder)
    }

    override fun onBindViewHolder(holder: MiCroShowMoreViewHolder, position: Int) {
        //边框颜色
        if (!TextUtils.isEmpty(data.borderColor)) {
            try {
                // Color.parseColor throws IllegalArgumentException on strings it can't read, and
                // the catch falls back to the same default color.
                holder.linearLayout.setBackgroundColor(Color.parseColor(data.borderColor))
            } catch (e: Exception) {
                holder.linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.base_FF5757))
                e.printStackTrace()
            }
        } else {
            holder.linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.base_FF5757))
        }
        // The index equals the list size, so it comes right after the items. For example, a list
        // of 4 items (indexes 0 to 3) gives 4.
        val positionInAllPackage = microGroupListBean.list.size
        RxHelper.clickViews({
            // With an empty moreLink, a tap neither navigates nor records a click.
            if (!TextUtils.isEmpty(data.moreLink)) {
                H5LinkSkipper.newInstance().skip(data.moreLink)
                microGroupListAdapter.recordExViewClick(positionInAllPackage, holder.itemView)
            }
        }, holder.itemView)
        // Exposure is registered on every bind, even when moreLink is empty.
        microGroupListAdapter.initExposure(
            positionInAllPackage,
            MicroNodeUtil.createMicroNodeSeeMore(data.moreLink, null),
            holder.itemView
        )
    }

    override fun getItemCount(): Int {
        return 1
    }
}
