/*
 * Inflates the goods row layout from the given context into the root without attaching it. It
 * keeps the border background, goods view and root container for binding.
 */
package com.dorrotor.niangaomama.search.result.component.good

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.niangaomama.search.widget.BorderFrameLayout
import com.dorrotor.niangaomama.search.widget.SearchGoodView
import com.ralvavan.nicobox.R

/**
 * Lookups run at construction, so the layout must contain all three ids with matching view types,
 * or creating the holder throws.
 */
class GoodsVH(context: Context, root: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_all_adapter_goods, root, false)) {
    /**商品组件**/
    val viewGoodBorderBg: BorderFrameLayout = itemView.findViewById(R.id.view_good_border_bg)
    val searchGoodView: SearchGoodView = itemView.findViewById(R.id.search_good_view)
    val searchGoodRoot:View = itemView.findViewById(R.id.search_good_root)


}
