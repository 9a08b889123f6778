/*
 * Shows one right in the inner grid: its short title, its short description and an icon loaded
 * through Glide. The holder receives the whole list plus an index rather than a single item, so
 * realPos must lie within the list InnerAdapter currently exposes.
 */
package com.dorrotor.app.person.member.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.member.RightsBean
import com.dorrotor.base_lib.utils.glide.GlideApp
import com.ralvavan.nicobox.R

class InnerRightsHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mTitle: TextView = itemView.findViewById(R.id.rights_titile)
    val mDesc: TextView = itemView.findViewById(R.id.rights_desc)
    val mIcon: ImageView = itemView.findViewById(R.id.rights_icon)
    fun bind(context: Context, mRights: List<RightsBean>, realPos: Int) {
        mTitle.text = mRights[realPos].getShortTitle()
        mDesc.text = mRights[realPos].getShortDesc()
        GlideApp.with(context)
            .load(mRights[realPos].getIndexIcon())
            .into(mIcon)
    }
}
