/*
 * Feeds the grid of member rights shown inside MemberRightsHolder, with a collapsed and an
 * expanded view of the same list. The constructor filters and sorts the rights into mRightsAll
 * once. mRightsData is the visible subset the RecyclerView reads. expandUpdate switches it between
 * the first four entries and all of them.
 */
package com.dorrotor.app.person.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.app.person.member.viewholder.InnerRightsHolder
import com.dorrotor.base_lib.net.member.MemberRights
import com.dorrotor.base_lib.net.member.RightsBean
import com.ralvavan.nicobox.R

class InnerAdapter constructor(val context: Context, val memberRights: MemberRights) :
    RecyclerView.Adapter<InnerRightsHolder>() {
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    var mRightsAll: MutableList<RightsBean> = mutableListOf()
    var mRightsData: MutableList<RightsBean> = mutableListOf()

    init {
        // A null rightsMap throws here, and entries with rightsType 7 or 13 are left out of both
        // the collapsed and expanded views.
        mRightsAll = memberRights.rightsMap!!.values.filter {
            it.rightsType != 7
        }.filter {
            it.rightsType != 13
        }.toMutableList()
        if (mRightsAll.size > 1) {
            mRightsAll.sortBy {
                it.sort
            }
        }
        removeLast()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerRightsHolder {
        return InnerRightsHolder(
            mLayoutInflater.inflate(
                R.layout.person_layout_item_inner_rights,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mRightsData.size
    }

    override fun onBindViewHolder(holder: InnerRightsHolder, position: Int) {
        holder.bind(context, mRightsData, position)
    }

    // Collapsed state shows only the first four rights
    private fun removeLast() {
        mRightsData.clear()
        // Drops everything past the fourth entry. With 6 rights, 6 - 4 = 2 are dropped. With 3
        // rights, the negative count is clamped to 0, so all stay.
        mRightsData.addAll(mRightsAll.dropLast((mRightsAll.size - 4).coerceAtLeast(0)))
    }

    private fun addLast() {
        mRightsData.clear()
        mRightsData.addAll(mRightsAll)
    }

    fun expandUpdate(expand: Boolean) {
        if (expand) {
            addLast()
        } else {
            removeLast()
        }
        // Both lists are rebuilt wholesale, so the whole grid is rebound rather than updated item
        // by item.
        notifyDataSetChanged()
    }
}
