/*
 * Holds the views of one teach-item block: a title and two subtitle-and-list pairs. They are
 * looked up once from the inflated item view so the adapter can bind them without repeated
 * findViewById calls.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentTitleView
import com.ralvavan.nicobox.R

class TemplateTeachItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var viewTitle: DocumentTitleView =
        itemView.findViewById(R.id.view_title)

    var llSelfSubTitle: LinearLayout =
        itemView.findViewById(R.id.ll_self_sub_title)
    var recyclerSelfItems: RecyclerView =
        itemView.findViewById(R.id.recycler_self_items)


    var llBoxSubTitle: LinearLayout =
        itemView.findViewById(R.id.ll_box_sub_title)
    var recyclerItems: RecyclerView =
        itemView.findViewById(R.id.recycler_items)
}
