/*
 * Supplies a single vlayout row that hosts the member rights section, placed 10dp below the
 * previous section. The same MemberRights object goes to MemberRightsHolder on every bind, and the
 * holder builds its own nested grid adapter from it.
 */
package com.dorrotor.app.person.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.app.person.member.viewholder.MemberRightsHolder
import com.dorrotor.base_lib.net.member.MemberRights
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R

class MemberRightsAdapter constructor(val context: Context, val memberRights: MemberRights) :
    DelegateAdapter.Adapter<MemberRightsHolder>() {
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberRightsHolder {
        return MemberRightsHolder(mLayoutInflater.inflate(R.layout.person_layout_item_rights, parent, false))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val linearLayoutHelper = LinearLayoutHelper()
        // Only the top margin is set, converted from 10dp to pixels for the current screen.
        linearLayoutHelper.setMargin(0, ScreenUtils.dp2px(10), 0, 0)
        return linearLayoutHelper
    }

    override fun onBindViewHolder(holder: MemberRightsHolder, position: Int) {
        holder.bind(context, memberRights)
    }

    override fun getItemCount(): Int {

        return 1
    }

}
