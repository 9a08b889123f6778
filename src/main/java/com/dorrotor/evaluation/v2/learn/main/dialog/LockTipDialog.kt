/*
 * Builds a one-paragraph unlock notice from unLockDate and a string resource, colors and bolds
 * fixed keywords inside it, and shows it in a centered dialog. A view event is sent when the view
 * is created, and a click event is sent when the confirm button is pressed; both carry pageTitle.
 * onCreateView inflates the layout and onViewCreated binds it, so the binding exists only after
 * the framework has called both, in that order.
 */
package com.dorrotor.evaluation.v2.learn.main.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupClick
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationDialogLockTipBinding
import com.ralvavan.nicobox.R

/**
 * Shows when a locked course unlocks. Both values live only in this instance; nothing here copies
 * them into fragment arguments. The defaults give the no-argument constructor the framework
 * re-creates the dialog with; that one tells an unlock date of 0.
 */
class LockTipDialog(
    private val unLockDate: Long = 0,
    private val pageTitle: String = ""
) : BaseBottomDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.evaluation_child_education_dialog_lock_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touches outside the dialog no longer cancel it, so closing goes through the tvKnow
        // handler below, which also sends the click tracking.
        dialog?.setCanceledOnTouchOutside(false)

        val viewBinding = EvaluationChildEducationDialogLockTipBinding.bind(view)

        // When context is null, append writes the letters null in place of the resource text, so
        // the keyword searches below find nothing in that part.
        val tip = StringBuilder()
            .append("本课程将在")
            .append(TimeFormatterUtils.formatSeriesCourseLevel2OnSaleTime(unLockDate))
            .append("解锁，")
            .append(context?.getString(R.string.evaluation_lock_click_tip))
            .toString()

        // indexOf returns only the first match, or -1 when the word is absent, so each keyword is
        // styled at most once and a missing keyword is left plain.
        val indexOfScan = tip.indexOf("扫描")
        val indexOfGameCard = tip.indexOf("游戏卡")

        val spannableString = SpannableString(tip)
        // Each span's end adds the character count of the searched word: 2 for the scan keyword
        // and 3 for the game-card keyword. For example, a match at 20 covers indices 20 and 21.
        if (indexOfScan >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.base_ED654D)),
                indexOfScan,
                indexOfScan + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                indexOfScan,
                indexOfScan + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The game-card keyword gets only a color, from a different color resource, with no bold.
        if (indexOfGameCard >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.base_FE624D)),
                indexOfGameCard,
                indexOfGameCard + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        viewBinding.tvLockTip.text = spannableString

        // This view event fires on every onViewCreated, so a re-created view reports it again.
        popupView("新早教课程列表页", "游戏卡提醒弹窗", pageTitle)
        RxHelper.clickViews({
            // Tracking is sent before dismiss, while the fragment is still attached.
            popupClick("新早教课程列表页", "游戏卡提醒弹窗", "我知道了", pageTitle)
            dismiss()
        }, viewBinding.tvKnow)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
