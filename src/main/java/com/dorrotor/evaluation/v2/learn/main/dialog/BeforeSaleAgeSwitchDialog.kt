/*
 * Shows a centered dialog whose title is formatted with `month` and whose body and button copy
 * come in one of two variants chosen by `sale`. When the view is created, a view event is reported
 * through `popupView`. Each button reports a click through `popupClick` with the same position,
 * type, page and ad fields. It then passes `clickCallback` whether the user closed the dialog, and
 * dismisses it.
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
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationHomeDialogAgeSwitchBeforesaleBinding
import com.ralvavan.nicobox.R

/**
 * The defaults give the no-argument constructor the framework re-creates the dialog with; that one
 * shows the camp copy for month 0 and has no clickCallback.
 */
class BeforeSaleAgeSwitchDialog(
    private var sale: Boolean = false,
    private var month: Int = 0,
    private var popupPosition: String = "",
    private var popupType: String = "",
    var pageTitle: String = "",
    private var adLink: String? = null,
    private var microPageId: String? = null,
    private var adId: String? = null,
) : BaseBottomDialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the uses below always find it
     * set.
     */
    private lateinit var binding: EvaluationChildEducationHomeDialogAgeSwitchBeforesaleBinding

    /**
     * Receives true from the close button and false from the join button; while it is null, clicks
     * are still reported and still dismiss.
     */
    var clickCallback: ((isClose: Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EvaluationChildEducationHomeDialogAgeSwitchBeforesaleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGravity(): Int  = Gravity.CENTER
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `month` fills the format argument of the string resource, so the no-argument instance
        // shows month 0.
        binding.titleMonth.text = String.format(requireContext().getString(R.string.evaluation_dialog_free_switch_title),month)
        if (sale){
            binding.titleContent.text = "加入早教盒子解锁更多课程"
            binding.tvJoin.text = "立即购买"
        }else{
            binding.titleContent.text = "想要试听更多课程，赶快加入早教体验营吧！更多课程限时免费学！"
            binding.tvJoin.text = "立即加入"
        }

        RxHelper.clickViews({
            // The label sent here is chosen by the same `sale` flag as the button text above, so
            // the reported label matches what the user saw.
            popupClick(popupPosition,popupType,if (sale) "立即购买" else "立即加入",pageTitle,adLink,microPageId,adId)
            if (sale){
                // Only the sale variant records this extra child-education event; the camp variant
                // reports just the popup click.
                recordChildEducation("新早教试听页主页","立即购买_弹窗按钮")
            }
            // The callback runs before dismiss, so the caller sees the choice while the dialog is
            // still attached.
            clickCallback?.invoke(false)
            dismiss()
        },binding.tvJoin)

        RxHelper.clickViews({
            popupClick(popupPosition,popupType,"关闭",pageTitle,adLink,microPageId,adId)
            clickCallback?.invoke(true)
            dismiss()
        },binding.dialogClose)

        // Runs on every onViewCreated, so a re-created view reports another view event.
        popupView(popupPosition,popupType, null, pageTitle, adLink, microPageId, adId)
    }
}
