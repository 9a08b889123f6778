/*
 * Row holder that exposes the DocumentTeachItemView from its layout so an adapter can fill it.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentTeachItemView
import com.ralvavan.nicobox.R

class TeachBoxItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val teachItemView: DocumentTeachItemView = itemView.findViewById(R.id.view_teach_box_item)
}
