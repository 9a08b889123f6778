/*
 * Lists course teach items in a RecyclerView: each position inflates one row layout, and its
 * TeachBoxItemVH hands the matching TeachItemBean to its teachItemView for display. The list is
 * fixed at construction and read by index, so the row count equals its size.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.req.learn.CourseTeachItems
import com.ralvavan.nicobox.R

class TeachItemAdapter(private val context: Context,
                       private val boxItems: List<CourseTeachItems.TeachItemBean>):
    RecyclerView.Adapter<TeachBoxItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeachBoxItemVH {
        val itemView = LayoutInflater.from(context).inflate(R.layout.learn_adapter_teach_items_item, parent, false)
        return TeachBoxItemVH(itemView)
    }

    override fun onBindViewHolder(holder: TeachBoxItemVH, position: Int) {
        val teachBean = boxItems[position]

        holder.teachItemView.updateBoxItemView(teachBean)
    }

    /**
     * Ids mirror positions, so position 3 gets id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return boxItems.size
    }

}
