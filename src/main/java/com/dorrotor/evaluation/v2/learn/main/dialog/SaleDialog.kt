/*
 * Shows a fixed trial-limit message with a buy button and a close button, and sends a view event
 * once the view is created. Both buttons report through clickCallback, passing isCancel as false
 * for buy and true for close. Buy invokes the callback before tracking and dismissing. Close
 * tracks, records, dismisses and only then invokes it.
 */
package com.dorrotor.evaluation.v2.learn.main.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupClick
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupView
import com.dorrotor.evaluation.v2.learn.view.video.dialog.recordChildEducation
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationDialogSaleBinding
import com.ralvavan.nicobox.R

/**
 * Trial-limit prompt. All tracking values come from the caller and are passed unchanged to every
 * popupView and popupClick call. The defaults give the no-argument constructor the framework
 * re-creates the dialog with; that one tracks empty values and has no clickCallback.
 */
class SaleDialog(
    private val popupPosition: String = "",
    private val popupType: String = "",
    var pageTitle: String = "",
    private val adLink: String? = null,
    private val microPageId: String? = null,
    private val adId: String? = null
) : BaseBottomDialogFragment() {

    /**
     * The caller sets this after construction. It receives false from the buy button and true from
     * the close button.
     */
    var clickCallback: ((isCancel: Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.evaluation_child_education_dialog_sale, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = EvaluationChildEducationDialogSaleBinding.bind(view)

        viewBinding.title.setText("您的试听课程已达上限")

        viewBinding.content.setText("加入早教盒子解锁更多课程")

        RxHelper.clickViews({
            clickCallback?.invoke(false)
            popupClick(popupPosition, popupType, "立即购买", pageTitle, adLink, microPageId, adId)
            dismiss()
        }, viewBinding.tvBuy)

        // 关闭按钮
        RxHelper.clickViews({
            popupClick(popupPosition, popupType, "关闭", pageTitle, adLink, microPageId, adId)
            // Only the close path calls recordChildEducation, with popupPosition and a fixed
            // label.
            recordChildEducation(popupPosition, "试听满引导购买")
            dismiss()
            // Invoked after dismiss is requested, the reverse of the buy handler's order.
            clickCallback?.invoke(true)
        }, viewBinding.dialogClose)

        // null fills the third argument, the position where the popupClick calls pass the button
        // label.
        popupView(popupPosition, popupType, null, pageTitle, adLink, microPageId, adId)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
