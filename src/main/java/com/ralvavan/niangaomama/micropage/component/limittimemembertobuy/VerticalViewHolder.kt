/*
 * Resolves the views of the vertical limited-time item layout once, when the holder is built, so
 * binding code can set the tips, avatars, countdown and containers without repeated lookups.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrotor.base_lib.widget.AvatarGroupViewGroup
import com.ralvavan.niangaomama.micropage.component.limittimemembertobuy.widget.MicroMemberLimitCountDownView
import com.ralvavan.nicobox.R

/**
 * Every lookup runs during construction and is assigned to a non-null type, so the inflated layout
 * must contain all seven ids or creating the holder throws.
 */
class VerticalViewHolder(itemView: View) : MicroMemberLimitTimeBaseViewHolder(itemView) {
    val leftTip : TextView = itemView.findViewById(R.id.left_tip)
    val verticalTipContainer : RelativeLayout = itemView.findViewById(R.id.vertical_style_container)
    val avatars : AvatarGroupViewGroup = itemView.findViewById(R.id.avatar_container)
    val startedContainer : LinearLayout = itemView.findViewById(R.id.started_container)
    val verticalCountDown : MicroMemberLimitCountDownView = itemView.findViewById(R.id.vertical_countdown)
    val verticalNotStartTip : TextView = itemView.findViewById(R.id.vertical_not_start_tip)
    val marginContainer : RelativeLayout = itemView.findViewById(R.id.margin_container)
}
