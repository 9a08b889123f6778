/*
 * Shows a list of MyBirthStatusItemBean entries in a RecyclerView and picks each row's layout from
 * the item's viewType. updateBabyList replaces the whole backing list. getItemViewType and
 * onBindViewHolder then index that same list by position. Only baby rows receive data when bound.
 * Add rows and baby rows report clicks to the shared click listener; notice rows take no listener.
 */
package com.dorrotor.app.person.birthstatus.home.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.app.person.birthstatus.home.recycler.items.MyBirthStatusAddViewHolder
import com.dorrotor.app.person.birthstatus.home.recycler.items.MyBirthStatusBabyViewHolder
import com.dorrotor.app.person.birthstatus.home.recycler.items.MyBirthStatusNoticeViewHolder
import com.ralvavan.nicobox.R

import mall.dorrotor.com.person.databinding.PersonActivityMyConceiveItemBabyBinding

class MyBirthStatusAdapter(var context: Context, private var clickListener: IMyBirthStatusClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row type codes read from MyBirthStatusItemBean.viewType; a value not listed here falls back
     * to the notice layout in onCreateViewHolder.
     */
    companion object {
        const val ViewTypeBaby = 1
        const val ViewTypeAdd = 2
        const val ViewTypeNotice = 3
    }

    private val mLayoutInflater: LayoutInflater

    /**
     * One inflater built from the constructor context is reused for every row the adapter creates.
     */
    init {
        mLayoutInflater = LayoutInflater.from(context)
    }

    private val mDataList = ArrayList<MyBirthStatusItemBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypeBaby -> MyBirthStatusBabyViewHolder(PersonActivityMyConceiveItemBabyBinding.inflate(mLayoutInflater, parent,  false),  this.clickListener)
            ViewTypeAdd -> MyBirthStatusAddViewHolder(mLayoutInflater.inflate(R.layout.person_activity_my_conceive_item_add, parent, false), this.clickListener)
            ViewTypeNotice -> MyBirthStatusNoticeViewHolder(mLayoutInflater.inflate(R.layout.person_activity_my_conceive_item_notice, parent, false))
            else -> MyBirthStatusNoticeViewHolder(mLayoutInflater.inflate(R.layout.person_activity_my_conceive_item_notice, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Add and notice rows show their inflated layout as is, so only baby rows need binding; the
     * cast holds because onCreateViewHolder builds a MyBirthStatusBabyViewHolder for the same type
     * code.
     */
    override fun onBindViewHolder(holderBaby: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == ViewTypeBaby) {
            (holderBaby as MyBirthStatusBabyViewHolder).updateData(mDataList[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mDataList[position].viewType
    }

    /**
     * A null or empty list leaves zero rows. The adapter does no diffing, so every update redraws
     * all rows through notifyDataSetChanged.
     */
    fun updateBabyList(babyList: List<MyBirthStatusItemBean>?) {
        mDataList.clear()
        if (!babyList.isNullOrEmpty()) {
            mDataList.addAll(babyList)
        }
        notifyDataSetChanged()
    }
}
