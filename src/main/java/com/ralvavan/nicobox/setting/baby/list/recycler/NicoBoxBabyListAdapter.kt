/*
 * RecyclerView adapter that shows a mixed list of baby rows, an add row and a notice row, choosing
 * each row's layout from its bean's viewType. updateBabyList replaces the whole backing list and
 * triggers a full rebind. Baby rows get their bean in onBindViewHolder, while add and notice rows
 * are static. Every holder that accepts clicks receives the same listener from the constructor, so
 * taps flow back to one caller.
 */
package com.ralvavan.nicobox.setting.baby.list.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R
import com.ralvavan.nicobox.databinding.NicoboxBabyListItemBabyBinding
import com.ralvavan.nicobox.setting.baby.list.recycler.items.NicoBoxBabyAddViewHolder
import com.ralvavan.nicobox.setting.baby.list.recycler.items.NicoBoxBabyItemViewHolder
import com.ralvavan.nicobox.setting.baby.list.recycler.items.NicoBoxBabyNoticeViewHolder

class NicoBoxBabyListAdapter(
    var context: Context,
    private val clickListener: IMyBirthStatusClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These constants must match the viewType stored in each NicoBoxBabyItemBean, because
     * getItemViewType returns that field unchanged.
     */
    companion object {
        const val ViewTypeBaby = 1
        const val ViewTypeAdd = 2
        const val ViewTypeNotice = 3
    }

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The adapter owns this list, and updateBabyList copies the caller's items into it rather than
     * keeping the caller's list.
     */
    private val mDataList: ArrayList<NicoBoxBabyItemBean> = ArrayList<NicoBoxBabyItemBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        when (viewType) {
            ViewTypeBaby -> {
                val binding: NicoboxBabyListItemBabyBinding = NicoboxBabyListItemBabyBinding.inflate(mLayoutInflater, parent, false)
                holder = NicoBoxBabyItemViewHolder(binding, clickListener)
            }
            ViewTypeAdd -> {
                val view = mLayoutInflater.inflate(R.layout.nicobox_baby_list_item_add, parent, false)
                holder = NicoBoxBabyAddViewHolder(view, clickListener)
            }
            else -> {
                val view = mLayoutInflater.inflate(R.layout.nicobox_baby_list_item_notice, parent, false)
                holder = NicoBoxBabyNoticeViewHolder(view)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Only baby rows need per-position data. The add and notice branches are empty because their
     * views do not change.
     */
    override fun onBindViewHolder(holderBaby: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            ViewTypeBaby -> {
                // This cast relies on onCreateViewHolder having built a NicoBoxBabyItemViewHolder
                // for the same viewType.
                val holder: NicoBoxBabyItemViewHolder = holderBaby as NicoBoxBabyItemViewHolder
                holder.updateData(mDataList[position])
            }
            ViewTypeNotice -> {
            }
            ViewTypeAdd -> {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mDataList[position].viewType
    }

    /**
     * A null or empty argument leaves the list empty, so the RecyclerView then shows no rows at
     * all.
     */
    fun updateBabyList(babyList: List<NicoBoxBabyItemBean>?) {
        mDataList.clear()
        if (!babyList.isNullOrEmpty()) {
            mDataList.addAll(babyList)
        }
        // The whole list is swapped, so every visible row is rebound rather than diffed.
        notifyDataSetChanged()
    }
}
