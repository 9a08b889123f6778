/*
 * Supplies a single footer row to a vlayout DelegateAdapter with a linear layout helper. When the
 * row is created, the hasLogo flag decides whether its logo area is shown.
 */
package com.dorrotor.niangaomama.search.result.component.foot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.niangaomama.search.result.component.AdapterType
import com.ralvavan.nicobox.R

class FootAdapter(val context: Context) : DelegateAdapter.Adapter<FootVH>() {

    // 是否有logo
    var hasLogo: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FootVH {
        val layoutInflater = LayoutInflater.from(context)
        val footVH = FootVH(layoutInflater, R.layout.search_all_adapter_foot, parent)
        // hasLogo is read only here, so changing it later leaves existing holders unchanged until
        // new ones are created. INVISIBLE keeps the logo's space, so the footer height stays the
        // same either way.
        footVH.viewLogoRoot.visibility = if (hasLogo) View.VISIBLE else View.INVISIBLE
        return footVH
    }

    /**
     * Nothing is bound per position, because the footer's only setting is applied at creation.
     */
    override fun onBindViewHolder(holder: FootVH, position: Int) {
    }

    override fun getItemViewType(position: Int): Int = AdapterType.FOOT.type

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    /**
     * Always exactly one row, whatever hasLogo is.
     */
    override fun getItemCount(): Int = 1

}
