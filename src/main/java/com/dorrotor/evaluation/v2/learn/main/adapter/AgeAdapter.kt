/*
 * Binds education timetables to month-age chips in a RecyclerView and styles each chip as
 * selected, available, locked, preview or renewable. onBindViewHolder picks a chip's look from the
 * unlock flag, the item's renewalTag, showRenew, and whether its phaseMonth equals selectIndex.
 * Taps are forwarded as positions to the callback set through setItemClickListen.
 */
package com.dorrotor.evaluation.v2.learn.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationTimetable
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationHomeDilaogItemAgeBinding
import com.ralvavan.nicobox.R

/**
 * selectIndex holds a month value, not a list index, because it is compared with each item's
 * phaseMonth.
 */
class AgeAdapter(
    var context: Context, private val dataList: List<EducationTimetable>,
    private var unlock: Boolean,
    private var selectIndex: Int,
    private var showRenew: Boolean
) : RecyclerView.Adapter<AgeVH>() {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeVH {
        val binding = EvaluationChildEducationHomeDilaogItemAgeBinding.inflate(
            layoutInflater, parent, false
        )
        return AgeVH(binding)
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Defaults to a no-op, so taps do nothing until setItemClickListen replaces it.
     */
    var clickCallback: (Int) -> Unit = {}

    /**
     * Every branch sets both the chip style and the badge visibility, because recycled holders
     * keep the previous item's state. Example with unlock false, selectIndex 6 and showRenew true:
     * month 3 at position 0 with renewalTag 0 gets the preview badge and dark text. Month 6 gets
     * the selected gradient. Month 9 with renewalTag 1 is grayed and shows the renew tip.
     */
    override fun onBindViewHolder(holder: AgeVH, position: Int) {
        val educationTimetable = dataList.get(position)
        val month = educationTimetable.phaseMonth
        holder.binding.tvAge.text = "${month}月龄"
        // Only the first item has a special case; in every other case it follows the same rules as
        // the later items.
        if (position == 0) {
            // A locked first item whose renewalTag is 0 keeps the dark, available style and shows
            // the preview badge instead of being grayed out.
            if (!unlock && educationTimetable!!.renewalTag == 0) {
                holder.binding.imgPreview.visibility = View.VISIBLE
                holder.binding.imgPreview.setImageResource(R.drawable.evaluation_home_week_preview)
                if (selectIndex == month) {
                    selectUI(holder)
                } else {
                    holder.binding.tvAge.setTextColor(ContextCompat.getColor(context, R.color.base_161721))
                    holder.binding.tvAge.setBackgroundResource(R.drawable.base_shape_rectangle_stroke_e0f3fa_solid_edfbf8_corner_19)
                }
            } else {
                // Unlocked items never show a badge.
                if (unlock == true) {
                    holder.binding.imgPreview.visibility = View.INVISIBLE
                    if (selectIndex == month) {
                        selectUI(holder)
                    } else {
                        holder.binding.tvAge.setTextColor(ContextCompat.getColor(context, R.color.base_161721))
                        holder.binding.tvAge.setBackgroundResource(R.drawable.base_shape_rectangle_stroke_e0f3fa_solid_edfbf8_corner_19)
                    }
                } else {
                    if (selectIndex == month) {
                        selectUI(holder)
                    } else {
                        holder.binding.tvAge.setBackgroundResource(R.drawable.base_shape_rectangle_stroke_eeeeee_solid_f6f7f7_corner_19)
                        holder.binding.tvAge.setTextColor(ContextCompat.getColor(context, R.color.base_999999))
                    }
                    if (educationTimetable!!.renewalTag == 1 && showRenew) {
                        holder.binding.imgPreview.visibility = View.VISIBLE
                        holder.binding.imgPreview.setImageResource(R.drawable.child_education_renew_tip)
                    } else {
                        holder.binding.imgPreview.visibility = View.INVISIBLE
                    }
                }
            }
        } else {
            if (unlock == true) {
                holder.binding.imgPreview.visibility = View.INVISIBLE
                if (selectIndex == month) {
                    selectUI(holder)
                } else {
                    holder.binding.tvAge.setTextColor(ContextCompat.getColor(context, R.color.base_161721))
                    holder.binding.tvAge.setBackgroundResource(R.drawable.base_shape_rectangle_stroke_e0f3fa_solid_edfbf8_corner_19)
                }
            } else {
                // Locked items are gray, but the selected style still takes precedence.
                if (selectIndex == month) {
                    selectUI(holder)
                } else {
                    holder.binding.tvAge.setBackgroundResource(R.drawable.base_shape_rectangle_stroke_eeeeee_solid_f6f7f7_corner_19)
                    holder.binding.tvAge.setTextColor(ContextCompat.getColor(context, R.color.base_999999))
                }
                // The renew tip needs both renewalTag 1 and showRenew; otherwise the badge is
                // hidden.
                if (educationTimetable!!.renewalTag == 1 && showRenew) {
                    holder.binding.imgPreview.visibility = View.VISIBLE
                    holder.binding.imgPreview.setImageResource(R.drawable.child_education_renew_tip)
                } else {
                    holder.binding.imgPreview.visibility = View.INVISIBLE
                }
            }
        }
        // The position captured at bind time is passed to clickCallback, so a tap reports the
        // index the holder had when it was last bound.
        RxHelper.clickViews({ clickCallback(position) }, holder.itemView)
    }

    /**
     * Selected chips use the orange gradient with white text whatever their lock state.
     */
    private fun selectUI(holder: AgeVH) {
        holder.binding.tvAge.setBackgroundResource(R.drawable.base_shape_rect_f7705b_to_ff8a4e)
        holder.binding.tvAge.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF))
    }


    fun setItemClickListen(callback1: (Int) -> Unit) {
        this.clickCallback = callback1
    }
}
