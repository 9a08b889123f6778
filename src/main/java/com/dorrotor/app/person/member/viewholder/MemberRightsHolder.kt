/*
 * Hosts the expandable rights grid. bind creates a fresh InnerAdapter and a four-column
 * StaggeredGridLayoutManager, so the collapsed four rights fill one row. A click on the expand
 * area toggles between those four and all rights. The toggle state lives in mExpand and is
 * mirrored into InnerAdapter, the tip text and the arrow icon.
 */
package com.dorrotor.app.person.member.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrotor.app.person.member.adapter.InnerAdapter
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.member.MemberRights
import com.ralvavan.nicobox.R

class MemberRightsHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mExpandLin: LinearLayout = itemView.findViewById(R.id.lin_expand)
    private val mTvTip: TextView = itemView.findViewById(R.id.tv_tip)
    private val mImgTip: ImageView = itemView.findViewById(R.id.img_tip)
    private val mInnerRv: RecyclerView = itemView.findViewById(R.id.inner_rights_rv)
    private var mExpand = false
    private lateinit var mInnerAdapter: InnerAdapter

    init {
        // The listener is registered once per holder but reads mInnerAdapter on each click, so it
        // acts on the adapter from the latest bind. A click before any bind would hit the
        // uninitialized lateinit.
        RxHelper.clickViews({
            mExpand = !mExpand
            mInnerAdapter.expandUpdate(mExpand)
            if (mExpand) {
                mTvTip.text = "收起全部详情"
                mImgTip.setImageResource(R.drawable.person_member_top)
            } else {
                mTvTip.text = "展开全部"
                mImgTip.setImageResource(R.drawable.person_member_down)
            }
        }, mExpandLin)
    }

    fun bind(context: Context, rights: MemberRights) {
        mInnerAdapter = InnerAdapter(context, rights)
        // Resetting to collapsed matches the new adapter, which starts with only four rights, so a
        // recycled holder never shows the expanded label over a collapsed list.
        mExpand = false
        mTvTip.text = "展开全部"
        mImgTip.setImageResource(R.drawable.person_member_down)
        val layoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)
        mInnerRv.layoutManager = layoutManager
        mInnerRv.adapter = mInnerAdapter
    }
}
