/*
 * Shows one baby entry and turns its clicks into listener calls. updateData stores the bound item,
 * picks a placeholder image, loads the photo, fills name and age, and styles the row by selection
 * state. The three click handlers are registered once at construction and read the stored item
 * when clicked, so they act on whatever item was bound last. Before the first bind, or after
 * binding null, clicks do nothing.
 */
package com.dorrotor.app.person.birthstatus.home.recycler.items

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrotor.app.person.birthstatus.BirthStatusUtil
import com.dorrotor.app.person.birthstatus.home.recycler.IMyBirthStatusClickListener
import com.dorrotor.app.person.birthstatus.home.recycler.MyBirthStatusItemBean
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.nicobox.R

import mall.dorrotor.com.person.databinding.PersonActivityMyConceiveItemBabyBinding

class MyBirthStatusBabyViewHolder(binding: PersonActivityMyConceiveItemBabyBinding, private val clickListener: IMyBirthStatusClickListener) : RecyclerView.ViewHolder(binding.root) {
    lateinit var binding: PersonActivityMyConceiveItemBabyBinding

    /**
     * Shared between updateData and the click handlers. Because holders are recycled, this is
     * replaced on every bind.
     */
    private var mData: MyBirthStatusItemBean? = null

    init {
        this.binding = binding
        // Whole-row click. The operation code comes from babyInfo: babyId -999 gives 0, phase 1
        // gives 2, and any other phase, including null, gives 1. For example, babyId 42 with phase
        // 0 yields 1.
        RxHelper.clickViews({
            mData?.let {
                it.babyInfo?.let {
                    val operation: Int
                    val babyId = it.babyId
                    // -999 marks the "preparing for pregnancy" entry
                    if (babyId == -999L) {
                        operation = 0
                    } else {
                        if (it.phase != null && it.phase == 1) {
                            operation = 2
                        } else {
                            operation = 1
                        }
                    }

                    clickListener.onSelectClick(operation, babyId, it, mData?.isSelected ?:false)
                }
            }
        }, itemView)
        // The edit click passes the whole item, even when it has no babyInfo.
        RxHelper.clickViews({
            mData?.let {
                clickListener.onEditClick(it)
            }
        }, binding.personActivityMyConceiveItemBabyEdit)
        // The delete click fires only when babyInfo is present and passes the current selection
        // flag with the id.
        RxHelper.clickViews({
            mData?.let { data ->
                data.babyInfo?.let {
                    clickListener.onDeleteClick(it.babyId, data.isSelected)
                }
            }
        }, binding.personActivityMyConceiveItemBabyDelete)

    }

    /**
     * With null data the views keep their previous content. With no babyInfo, only the selection
     * styling is applied.
     */
    fun updateData(data: MyBirthStatusItemBean?) {
        mData = data
        if (data != null) {
            data.babyInfo?.let {
                // The placeholder defaults to the unknown drawable. Id -999 picks the "to"
                // drawable, and phase 0 picks the pregnancy drawable. Phase 1 picks the boy
                // drawable when sexId is 0 and the girl drawable for any other sexId, including
                // null. Any other phase keeps the default.
                var defaultPic = R.drawable.base_birth_status_born_unkonw
                val babyId = it.babyId
                if (babyId == -999L) {
                    defaultPic = R.drawable.base_birth_status_to
                } else {
                    val phase = it.phase
                    if (phase != null && phase == 0) {
                        defaultPic = R.drawable.base_birth_status_pregument
                    } else if (phase != null && phase == 1) {
                        defaultPic = if (it.sexId == 0) {
                            R.drawable.base_birth_status_born_boy
                        } else {
                            R.drawable.base_birth_status_born_girl
                        }
                    }
                }


                // The chosen drawable shows while babyDp loads or when it is missing, and the
                // image is center-cropped into the icon.
                Glide.with(binding.personActivityMyConceiveItemBabyIcon).load(it.babyDp).apply(RequestOptions().placeholder(defaultPic).centerCrop()).into(binding.personActivityMyConceiveItemBabyIcon)

                // The age text is built asynchronously and delivered on the main thread; on
                // failure the age field is cleared.
                BirthStatusUtil.generateBabyAgeDesc(it).compose(RxHelper.io2MainThread<String>()).subscribe(object : HttpRxObserver<String>(itemView.context, this.toString() + "generateBabyAgeDesc") {
                    override fun success(t: String) {
                        binding.personActivityMyConceiveItemBabyAge.text = t
                    }

                    override fun fail(throwable: Throwable) {
                        binding.personActivityMyConceiveItemBabyAge.text = ""
                        throwable.printStackTrace()
                    }
                });

                // The -999 entry gets a fixed label, and other entries show babyName or an empty
                // string.
                if (it.babyId == -999L) {
                    binding.personActivityMyConceiveItemBabyName.text = "备孕中"
                } else {
                    binding.personActivityMyConceiveItemBabyName.text = it.babyName.orEmpty()
                }
            }
            updateSelectState(data.isSelected)
        }
    }

    /**
     * The edit text color is the same in both states. Selection switches the row background and
     * the select-state and delete text colors.
     */
    private fun updateSelectState(isSelected:Boolean) {
        binding.personActivityMyConceiveItemBabySelect.isSelected = isSelected
        binding.personActivityMyConceiveItemBabyEdit.setTextColor(ContextCompat.getColor(itemView.context, R.color.base_9fa2b7))
        if (isSelected) {
            binding.root.setBackgroundResource(R.drawable.person_edit_baby_bg_blue)
            binding.personActivityMyConceiveItemBabySelectState.setTextColor(ContextCompat.getColor(itemView.context, R.color.base_2D2D2D))
            binding.personActivityMyConceiveItemBabyDelete.setTextColor(ContextCompat.getColor(itemView.context, R.color.base_CCCCCC))
        } else {
            binding.root.setBackgroundResource(R.drawable.person_edit_baby_bg)
            binding.personActivityMyConceiveItemBabySelectState.setTextColor(ContextCompat.getColor(itemView.context, R.color.base_666666))
            binding.personActivityMyConceiveItemBabyDelete.setTextColor(ContextCompat.getColor(itemView.context, R.color.base_9fa2b7))
        }
    }

}
