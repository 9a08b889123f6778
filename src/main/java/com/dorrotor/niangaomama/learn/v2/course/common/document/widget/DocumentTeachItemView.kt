/*
 * Inflates a teach-item card into this frame and fills its name, box label and cover image from a
 * CourseTeachItems.TeachItemBean.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorrotor.base_lib.net.req.learn.CourseTeachItems
import com.dorrotor.base_lib.utils.glide.GlideApp
import com.dorrotor.niangaomama.learn.databinding.LearnWidgetTeachItemBoxItemBinding

class DocumentTeachItemView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr){

    private lateinit var binding: LearnWidgetTeachItemBoxItemBinding

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = LearnWidgetTeachItemBoxItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Box type 2 takes priority over monthPhase; otherwise a positive monthPhase of 6 gives
     * "在6月龄盒子里", and zero or negative clears the label, so a reused view keeps no stale text. A
     * null itemName becomes empty for the same reason.
     */
    fun updateBoxItemView(teachItem: CourseTeachItems.TeachItemBean) {
        binding.tvName.text = teachItem.itemName ?: ""

        // 2: 基础盒子
        if (teachItem.boxType == 2) {
            binding.tvMonth.text = "在基础盒子里"
        } else if (teachItem.monthPhase > 0) {
            binding.tvMonth.text = String.format("在%d月龄盒子里", teachItem.monthPhase)
        } else {
            binding.tvMonth.text = ""
        }

        // Glide loads frontCover asynchronously into ivCover, bound to this view's context.
        GlideApp.with(context)
            .load(teachItem.frontCover)
            .into(binding.ivCover)
    }
}
