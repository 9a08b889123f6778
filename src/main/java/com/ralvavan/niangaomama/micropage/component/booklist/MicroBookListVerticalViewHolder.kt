/*
 * Looks up the views of one list-style book row when the holder is created. On every bind the
 * adapter fills the cover, title, reads text and subtitle, refills the flow layout with tag labels
 * and replaces the container's margins.
 */
package com.ralvavan.niangaomama.micropage.component.booklist

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout
import com.dorrotor.base_lib.widget.corner.RCImageView
import com.dorrotor.base_lib.widget.flowlayout.SearchFlowLayout
import com.ralvavan.nicobox.R

 class MicroBookListVerticalViewHolder(viewItem: View) :
    MicroBookListBaseViewHolder(viewItem) {

    val mContainer: ExRelativeLayout = viewItem.findViewById(R.id.item_container)
    val mIcon: RCImageView = viewItem.findViewById(R.id.book_icon_vertical)
    val mTitle: TextView = viewItem.findViewById(R.id.book_title_vertical)
    val mNumber: TextView = viewItem.findViewById(R.id.book_listen_number_vertical)
    val mSubTitle: TextView = itemView.findViewById(R.id.book_subtitle_vertical)
    val mBookLabel: SearchFlowLayout = itemView.findViewById(R.id.book_label)
    val mBookPlay: RelativeLayout = itemView.findViewById(R.id.book_rel_play)

}
