/*
 * Base RecyclerView holder that looks up the path indicator, right tip text and nested goods list
 * once at construction, for subclasses to share.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.micropage.component.limittimemembertobuy.widget.PathIndicator
import com.ralvavan.nicobox.R

open class MicroMemberLimitTimeBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val pathIndicator: PathIndicator = itemView.findViewById(R.id.path_indicator)
    val rightTip: TextView = itemView.findViewById(R.id.right_tip)
    val rvGoods: RecyclerView = itemView.findViewById(R.id.goods_rv)
}
