/*
 * Supplies a single, data-free divider row to a vlayout DelegateAdapter page: each holder inflates
 * the divider layout, nothing is bound, and the row is placed with a linear layout helper.
 */
package com.ralvavan.fushi.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ralvavan.nicobox.R

class DividerAdapter(val context: Context) : DelegateAdapter.Adapter<DividerVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DividerVH {
        val inflate = LayoutInflater.from(context)
                .inflate(R.layout.fushi_adapter_fushi_detail_divider, parent, false)
        return DividerVH(inflate)
    }

    /**
     * Nothing to bind; the divider layout is fully static.
     */
    override fun onBindViewHolder(holder: DividerVH, position: Int) {
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        // Always exactly one divider row, whatever the page data.
        return 1
    }
}
