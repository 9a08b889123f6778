/*
 * Inflates a layout chosen by the caller into the parent without attaching it. It keeps the
 * ll_style2 container, which GoodLoadMoreAdapter shows or hides and makes clickable on bind.
 */
package com.dorrotor.niangaomama.search.result.component.good

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.exposure.view.ExLinearLayout
import com.ralvavan.nicobox.R

class LoadMoreStyle2VH(layoutInflater: LayoutInflater, layoutId: Int, parent: ViewGroup) :
        RecyclerView.ViewHolder(layoutInflater.inflate(layoutId, parent, false)) {

    val llStyle2: ExLinearLayout = itemView.findViewById(R.id.ll_style2)

}
