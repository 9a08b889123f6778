/*
 * Shows a free-trial usage banner. It always shows a count line and a tip, and adds a purchase
 * area once the used tries reach the allowed total. bindData stores its three inputs and sets
 * visibility and text for one of three layouts in a single pass, so it can be called again
 * whenever the counts change.
 */
package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.ralvavan.nicobox.R

class EducationChildFreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    private val number: TextView
    private val tip: TextView
    private val buyContainer: FrameLayout
    private val imgExperience: ImageView
    private val buy: TextView

    init {
        // Passing this as the root attaches the layout as a child of this FrameLayout, and the
        // returned root is this view, so the lookups below search the inflated children.
        val root = LayoutInflater.from(context).inflate(R.layout.evaluation_child_education_item_free_tip, this)
        number = root.findViewById(R.id.tv_number)
        tip = root.findViewById(R.id.tv_tip)
        buyContainer = root.findViewById(R.id.container_buy)
        imgExperience = root.findViewById(R.id.img_experience)
        buy = root.findViewById(R.id.tv_buy)
    }

    /**
     * These keep the arguments of the last bindData call; nothing here reads them back.
     */
    private var hasTryNum = 0
    private var totalTryNum = 0
    private var directSale = false

    fun bindData(hasTryNum: Int, totalTryNum: Int, directSale: Boolean) {
        this.hasTryNum = hasTryNum
        this.totalTryNum = totalTryNum
        this.directSale = directSale
        // For example, 3 of 3 used, or 0 of 0, takes the purchase branch, while 1 of 3 takes the
        // plain-tip branch.
        if (hasTryNum >= totalTryNum) {
            //去购买
            buyContainer.visibility = View.VISIBLE
            number.visibility = View.VISIBLE
            number.text = String.format(context.getString(R.string.evaluation_free_tip_number), hasTryNum, totalTryNum)
            // With direct sale, the buy text shows and the experience image hides; otherwise it is
            // the reverse, and the tip is formatted from the used count alone.
            if (directSale) {
                buy.visibility = View.VISIBLE
                imgExperience.visibility = View.GONE
                // getString with arguments formats directly, as String.format does elsewhere; the
                // total comes first and the used count second.
                tip.text = context.getString(R.string.evaluation_free_tip_one, totalTryNum, hasTryNum)
            } else {
                buy.visibility = View.GONE
                imgExperience.visibility = View.VISIBLE
                tip.text = String.format(context.getString(R.string.evaluation_free_tip_no), hasTryNum)
            }
        } else {
            // Hiding buyContainer also hides the buy text inside it, so buy's own visibility is
            // not reset here.
            buyContainer.visibility = View.GONE
            imgExperience.visibility = View.GONE
            number.visibility = View.VISIBLE
            number.text = String.format(context.getString(R.string.evaluation_free_tip_number), hasTryNum, totalTryNum)
            // With no tries used, the tip takes only the total; otherwise it takes both counts,
            // total first.
            if (hasTryNum == 0) {
                tip.text = String.format(context.getString(R.string.evaluation_free_tip_two), totalTryNum)
            } else {
                tip.text = context.getString(R.string.evaluation_free_tip_one, totalTryNum, hasTryNum)
            }
        }
    }
}
