/*
 * Adds a single trailing blank row to the vlayout list and fills it with footColor each time it
 * binds.
 */
package com.ralvavan.fushi.detail.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ralvavan.nicobox.R

/**
 *   desc   : 尾布局
 */
class FootAdapter(val context: Context) : DelegateAdapter.Adapter<FootVH>() {

    //是否含尾布局
    private var hasFoot = true
    //尾布局背景色
    var footColor = Color.parseColor("#F5F5F5")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FootVH {

        return FootVH(LayoutInflater.from(context).inflate(R.layout.base_component_empty, parent, false))
    }

    override fun getItemCount(): Int {
        // hasFoot is private and only ever true here, so this section always has exactly one row.
        return if (hasFoot) 1 else 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: FootVH, position: Int) {

        // A new ColorDrawable is made on each bind, so a changed footColor shows only after the
        // row is bound again.
        holder.view.background = ColorDrawable(footColor)
    }
}
