/*
 * Shows a renewal-success dialog and sends a view event when its view is created. Its close and
 * claim buttons each send a click event with the same position and type. The claim button runs
 * clickCallback first, then tracks and dismisses. The close button only dismisses and tracks.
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
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationDialogRenewSuccessBinding
import com.ralvavan.nicobox.R

class RenewSuccessDialog : BaseBottomDialogFragment() {

    /**
     * Set by the caller after construction. It is not saved, so a re-created dialog's claim button
     * only tracks and dismisses.
     */
    var clickCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.evaluation_child_education_dialog_renew_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = EvaluationChildEducationDialogRenewSuccessBinding.bind(view)

        popupView("新早教课程列表页", "续费成功弹窗")

        RxHelper.clickViews({
            dismiss()
            popupClick("新早教课程列表页", "续费成功弹窗", "关闭")
        }, viewBinding.close)

        RxHelper.clickViews({
            clickCallback?.invoke()
            popupClick("新早教课程列表页", "续费成功弹窗", "立即领取")
            dismiss()
        }, viewBinding.receive)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
