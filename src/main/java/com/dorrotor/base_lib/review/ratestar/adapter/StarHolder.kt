/*
 * Looks up an item's star ImageView once, so the adapter can set its image directly.
 */
package com.dorrotor.base_lib.review.ratestar.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class StarHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var starImg: ImageView = itemView.findViewById(R.id.img_star)
}
