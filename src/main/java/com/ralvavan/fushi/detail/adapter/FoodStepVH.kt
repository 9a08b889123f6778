/*
 * Binds one cooking step. The section title appears only on the first row, the bottom divider on
 * every row but the last, and the images, sequence name, content and tips each appear only when
 * present. Tips get a fixed prefix whose first five characters are colored by
 * generateTipsCharSequence.
 */
package com.ralvavan.fushi.detail.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.res.solidfood.Steps
import com.ralvavan.fushi.detail.widiget.PictureRecyclerView
import com.ralvavan.nicobox.R

class FoodStepVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //分步标题
    private val tvFlowTitle: TextView = itemView.findViewById(R.id.tv_flow_title)

    //上边图片
    private var pictureRecyclerView: PictureRecyclerView = itemView.findViewById(R.id.view_pictureRecyclerView)

    //分步结束分割线
    private val ivDividerBottom: ImageView = itemView.findViewById(R.id.iv_divider_bottom)

    //第n个步骤
    private val stepsContent: TextView = itemView.findViewById(R.id.tv_steps_content)

    //需额外注意的事项
    private val stepsTips: TextView = itemView.findViewById(R.id.tv_steps_tips)

    //下边标题
    private val sequenceTitle: TextView = itemView.findViewById(R.id.view_steps_sequence_name)

    //含下边标题的容器
    private val flStepSequenceContainer: FrameLayout = itemView.findViewById(R.id.fl_steps_sequence_container)

    fun init(position: Int, stepVO: Steps, totalSize: Int) {

        // Destructuring follows the component order of Steps, so reordering its properties would
        // shift these values. Every view below gets its visibility set in both branches because
        // the holder is recycled and would otherwise keep the previous step's state.
        val (sequenceName, content, tips, images) = stepVO

        //分步标题 第一步显示
        if (position == 0) {
            tvFlowTitle.visibility = View.VISIBLE
        } else {
            tvFlowTitle.visibility = View.GONE
        }

        //底部分步结束分割线  最后一步不显示
        if (position == totalSize - 1) {
            ivDividerBottom.visibility = View.GONE
        } else {
            ivDividerBottom.visibility = View.VISIBLE
        }

        //图片
        if (images.isNullOrEmpty()) {
            pictureRecyclerView.visibility = View.GONE
        } else {
            // pictureRecyclerView.init is called only when there are images. A step without images
            // just hides the view and leaves its old content in place.
            pictureRecyclerView.visibility = View.VISIBLE
            pictureRecyclerView.init(images)
        }

        //下边标题
        if (sequenceName.isNullOrEmpty()) {
            flStepSequenceContainer.visibility = View.GONE
        } else {
            flStepSequenceContainer.visibility = View.VISIBLE
            sequenceTitle.text = sequenceName
        }

        //第n个步骤
        if (content.isNullOrEmpty()) {
            stepsContent.visibility = View.GONE
        } else {
            stepsContent.visibility = View.VISIBLE
            stepsContent.text = content
        }

        //需额外注意的事项
        if (tips.isNullOrEmpty()) {
            stepsTips.visibility = View.GONE
        } else {
            stepsTips.visibility = View.VISIBLE
            // The prefix "tips: " makes the text at least six characters long, so the span from 0
            // to 5 always fits and colors exactly "tips:".
            stepsTips.text = generateTipsCharSequence("tips: $tips")
        }
    }

    //需额外注意的事项的文本 颜色 编辑
    private fun generateTipsCharSequence(text: String): CharSequence {

        return if (text.isEmpty()) {
            ""
        } else {

            val spannableStringBuilder = SpannableStringBuilder(text)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#DA9116"))
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
            // edge of the span.
            spannableStringBuilder.setSpan(colorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder
        }
    }
}
