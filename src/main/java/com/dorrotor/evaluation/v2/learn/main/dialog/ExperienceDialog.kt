/*
 * Shows a centered dialog whose title is formatted with `learnNumber`. When the view is created, a
 * view event is reported. The join and close buttons each report a click through `popupClick` and
 * notify `clickCallback`: false for join, true for close.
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
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationDialogExperienceBinding
import com.ralvavan.nicobox.R

/**
 * The defaults give the no-argument constructor the framework re-creates the dialog with; that one
 * counts 0 trials and has no clickCallback.
 */
class ExperienceDialog(
    private var learnNumber: Int = 0,
    private var popupPosition: String = "",
    private var popupType: String = "",
    var pageTitle: String = "",
    private var adLink: String? = null,
    private var microPageId: String? = null,
    private var adId: String? = null,
) : BaseBottomDialogFragment() {

    /**
     * Stays null on a framework-re-created instance, in which case the buttons only report and
     * dismiss.
     */
    var clickCallback: ((isClose: Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated directly, and the binding is made from this view in onViewCreated
        // without being kept, so it is usable only there.
        return inflater.inflate(R.layout.evaluation_child_education_dialog_experience, container, false)
    }

    override fun getGravity(): Int  = Gravity.CENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = EvaluationChildEducationDialogExperienceBinding.bind(view)

        // With the default of 0, the title shows a count of 0.
        binding.title.text = String.format(requireContext().getString(R.string.evaluation_dialog_experience),learnNumber)

        RxHelper.clickViews({
            popupClick(popupPosition,popupType,"立即加入",pageTitle,adLink,microPageId,adId)
            clickCallback?.invoke(false)
            dismiss()
        },binding.tvBuy)

        RxHelper.clickViews({
            // The close path dismisses before invoking the callback, which is the reverse of the
            // join path above.
            popupClick(popupPosition,popupType,"关闭",pageTitle,adLink,microPageId,adId)
            dismiss()
            clickCallback?.invoke(true)
        },binding.dialogClose)

        // Sends a null third argument, as the other dialog does, for every view creation.
        popupView(popupPosition,popupType, null, pageTitle, adLink, microPageId, adId)
    }
     
}
