/*
 * Shows a single footer row with an animated loading view, coloured from the nav bar bean's
 * borderColor. removeAnimator sets a flag and rebinds, after which the footer is hidden instead of
 * animated. Nothing in this class clears the flag, so the footer stays hidden for the adapter's
 * lifetime.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.bean.MicroNavBarBean
import com.ralvavan.nicobox.R

class FootLoadMoreAdapter(
    var context1: Context,
    var navBarBean: MicroNavBarBean
) : BaseMicroAdapter<MicroNavBarBean, FootLoadMoreHolder>(
    context1,
    navBarBean
) {
    private var itemType = 0
    private var remove = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FootLoadMoreHolder {
        val view = layoutInflater!!.inflate(R.layout.library_micro_layout_item_foot_loadmore, parent, false)
        return FootLoadMoreHolder(view)
    }

    override fun onBindViewHolder(holder: FootLoadMoreHolder, position: Int) {
        if (remove) {
            holder.footView.visibility = View.GONE
        } else {
            // An empty borderColor falls back to white. A non-empty value must be a colour string
            // that Color.parseColor accepts, or the bind throws.
            if (navBarBean.borderColor.isNotEmpty()) {
                holder.footView.setBackgroundColor(Color.parseColor(navBarBean.borderColor))
            } else {
                holder.footView.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            holder.footView.onStartAnimator()
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The view type is read from HomePageNavBarDataCallback on first use and cached; while that
     * value is 0 it is read again on every call.
     */
    override fun getItemViewType(position: Int): Int {
        if (itemType == 0) {
            itemType = HomePageNavBarDataCallback.viewType
        }
        return itemType
    }

    fun removeAnimator() {
        remove = true
        notifyDataSetChanged()
    }
}
