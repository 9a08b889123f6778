/*
 * Supplies a single row to a vlayout DelegateAdapter that shows a reduction amount at the top of a
 * dialog. The row is inflated into a TopHolder, and each bind passes the constructor's
 * reducteAmuount unchanged, so all formatting happens in TopHolder.
 */
package com.dorrotor.app.person.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.app.person.member.viewholder.TopHolder
import com.ralvavan.nicobox.R

class DialogTopAdapter constructor(val context: Context, val reducteAmuount: Long) :
    DelegateAdapter.Adapter<TopHolder>() {
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopHolder {
        return TopHolder(mLayoutInflater.inflate(R.layout.person_layout_item_renew_top, parent, false))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {

        // A plain linear helper with no margins, so this single row sits flush with its
        // neighbours.
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: TopHolder, position: Int) {
        holder.bind(reducteAmuount)
    }

    override fun getItemCount(): Int {
        return 1
    }

}
