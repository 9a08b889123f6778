/*
 * Holds the footer layout's inner view, whose background FootAdapter colors.
 */
package com.ralvavan.fushi.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class FootVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val view: View = itemView.findViewById(R.id.view)
}
