/*
 * View holder for one baby row. It shows the avatar, the name and an age text that loads
 * asynchronously, and it forwards row, edit and delete taps to the shared listener. Click handlers
 * are wired once in init and read mData when tapped, so they always act on the bean bound most
 * recently by updateData. Because the holder is recycled, ageDisposable cancels the previous age
 * request before a new one starts.
 */
package com.ralvavan.nicobox.setting.baby.list.recycler.items

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.rx.RxObserver
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.nicobox.R
import com.ralvavan.nicobox.databinding.NicoboxBabyListItemBabyBinding
import com.ralvavan.nicobox.setting.baby.NicoBoxBabyUtils
import com.ralvavan.nicobox.setting.baby.list.recycler.IMyBirthStatusClickListener
import com.ralvavan.nicobox.setting.baby.list.recycler.NicoBoxBabyItemBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NicoBoxBabyItemViewHolder(
    var binding: NicoboxBabyListItemBabyBinding,
    private val clickListener: IMyBirthStatusClickListener
) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * This is the bean last passed to updateData. While it is null, the click handlers do nothing.
     */
    private var mData: NicoBoxBabyItemBean? = null
    /**
     * This holds the in-flight age subscription, so the next bind can cancel it.
     */
    private var ageDisposable: Disposable? = null

    init {
        // For the status, babyId -999 gives 0. Otherwise phase 1 gives 2, and any other phase,
        // including null, gives 1. For example, babyId 5 with phase 1 gives 2.
        RxHelper.clickViews({
            mData?.babyInfo?.let {
                var status: Int = if (it.babyId == -999L) {
                    0
                } else {
                    if (it.phase != null && it.phase == 1) 2 else 1
                }
                clickListener.onSelectClick(status, it.babyId, it, mData?.isSelected ?: false)
            }
        }, itemView)
        // Edit passes the whole bean, so the receiver gets both the view type and the selection
        // state.
        RxHelper.clickViews({
            mData?.let { clickListener.onEditClick(it) }
        }, binding.tvEdit)
        // Delete passes only the id and whether this row is the selected one.
        RxHelper.clickViews({
            mData?.babyInfo?.let {
                clickListener.onDeleteClick(it.babyId, mData?.isSelected ?: false)
            }
        }, binding.tvDelete)
    }

    /**
     * This runs each time the adapter binds a position, possibly on a holder recycled from another
     * baby.
     */
    fun updateData(data: NicoBoxBabyItemBean?) {
        mData = data
        data?.babyInfo?.let {
            Glide.with(binding.ivIcon)
                .load(it.babyDp)
                .placeholder(R.drawable.base_icon_head_nicobox)
                .into(binding.ivIcon)

            // Without this dispose, a slower request for the previous baby could finish later and
            // overwrite this row's age.
            ageDisposable?.dispose()
            // The text is cleared so the old age does not show while the new one loads.
            binding.tvAge.text = ""
            NicoBoxBabyUtils
                .generateBabyAgeDesc(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    RxObserver<String>(itemView.context, this.toString() + "generateBabyAgeDesc") {
                    override fun success(t: String) {
                        binding.tvAge.text = t
                    }

                    override fun fail(throwable: Throwable) {
                        binding.tvAge.text = ""
                        throwable.printStackTrace()
                    }

                    // The disposable is captured here, on subscription, so a later bind can cancel
                    // this request.
                    override fun start(d: Disposable) {
                        ageDisposable = d
                    }
                })

            // babyId -999 always shows a fixed label instead of the name. A missing or empty name
            // shows blank text.
            if (it.babyId == -999L) {
                binding.tvName.text = "备孕中"
            } else if (!it.babyName.isNullOrEmpty()) {
                binding.tvName.text = it.babyName
            } else {
                binding.tvName.text = ""
            }
        }

        // The selection styling is applied even when babyInfo is null, as long as the bean itself
        // exists.
        if (data != null) {
            updateSelectState(data.isSelected)
        }
    }

    /**
     * The edit color is the same in both states, while the select-state and delete colors swap
     * between the selected and unselected rows.
     */
    private fun updateSelectState(isSelected: Boolean) {
        binding.ivSelect.setSelected(isSelected)
        binding.tvEdit.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.base_9fa2b7
            )
        )
        if (isSelected) {
            binding.tvSelectState.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.base_2D2D2D
                )
            )
            binding.tvDelete.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.base_CCCCCC
                )
            )
        } else {
            binding.tvSelectState.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.base_CCCCCC
                )
            )
            binding.tvDelete.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.base_9fa2b7
                )
            )
        }
    }
}
