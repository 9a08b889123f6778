/*
 * Horizontal LinearLayout that rebuilds its children from a tag list. initTagData clears the row,
 * then adds one TagView per tag with a fixed text size and colors, the padding last given to
 * setTagViewPadding, and a 4dp right margin. The padding is read only while the views are built,
 * so setTagViewPadding must come before initTagData to take effect.
 */
package com.dorrotor.base_lib.common.solidfood.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO
import com.dorrotor.base_lib.utils.ScreenUtils

/**
 * A row of a recipe's tags, one small text per tag; a tap on a tag goes to the click listener.
 */
class TagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Values are in pixels, used for left/right and top/bottom; both are 0 until set.
     */
    private var paddingH = 0
    private var paddingV = 0

    interface TagLayoutClickListener {
        fun onClickTag(tagView: View, tagVO: SolidFoodRecipeItemVO.TagVO)
    }

    interface TagLayoutEventListener {
        fun onBindView(view: View, tagVO: SolidFoodRecipeItemVO.TagVO)
    }

    init {
        orientation = HORIZONTAL
    }

    fun setTagViewPadding(horizontal: Int, vertical: Int) {
        paddingH = horizontal
        paddingV = vertical
    }

    fun clear() {
        removeAllViews()
    }

    fun initTagData(
        tags: List<SolidFoodRecipeItemVO.TagVO>,
        clickListener: TagLayoutClickListener?,
        eventListener: TagLayoutEventListener?
    ) {
        // Clearing first makes each call replace the row instead of appending to it, so a rebound
        // card shows only its new tags.
        removeAllViews()
        for (tag in tags) {
            val tagView = TagView(context)
            tagView.text = tag.tagName ?: ""
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            tagView.setTextColor(Color.parseColor("#FF8A3D"))
            tagView.setBackgroundColor(Color.parseColor("#FFF3E8"))
            tagView.setPadding(paddingH, paddingV, paddingH, paddingV)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.rightMargin = ScreenUtils.dp2px(4)
            addView(tagView, params)
            // Each handler captures its own tag; with a null clickListener the tag is still made
            // clickable but a tap does nothing.
            tagView.setOnClickListener { clickListener?.onClickTag(it, tag) }
            // Runs after the view is styled and added, so it can override any of these settings
            // for one tag.
            eventListener?.onBindView(tagView, tag)
        }
    }
}
