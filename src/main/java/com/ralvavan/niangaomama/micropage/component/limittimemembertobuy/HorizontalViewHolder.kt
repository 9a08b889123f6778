/*
 * Holds the horizontal layout's top background, placeholder, left container, countdown and notice
 * tip. Each view is looked up by id once, when the holder is built, so binders can reach them
 * directly.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvavan.niangaomama.micropage.component.limittimemembertobuy.widget.MicroMemberLimitCountDownView
import com.ralvavan.nicobox.R

class HorizontalViewHolder(itemView: View) : MicroMemberLimitTimeBaseViewHolder(itemView) {

    val horizontalTopBg: ImageView = itemView.findViewById(R.id.iv_top_bg)

    val horizontalPlaceholder: View = itemView.findViewById(R.id.view_placeholder)

    val horizontalLeftContainer: LinearLayout =
        itemView.findViewById(R.id.horizontal_left_container)

    /**
     * This is the layout's own countdown widget, so it is typed as that widget rather than as a
     * plain View.
     */
    val horizontalCountDown: MicroMemberLimitCountDownView =
        itemView.findViewById(R.id.horizontal_countdown)

    val horizontalNoticeTip: TextView = itemView.findViewById(R.id.horizontal_notice_tip)

}
