/*
 * Shows one of two renewal prompts chosen by isHome. The true branch builds its message from
 * number, and the false branch shows a not-yet-purchased notice. showDialog fills the fields and
 * the arguments, and onViewCreated reads them back. It then picks the image and texts, stores
 * trackType and adId, and sends a view event. The close and renew handlers reuse those two fields
 * for their click events. setStyle highlights one substring of a message in a TextView.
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupClick
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationDialogLeaveRenewBinding
import com.ralvavan.nicobox.R

/**
 * Show this through showDialog, which sets isHome, number and clickCallback before show. These are
 * plain fields; isHome and number are kept in the arguments too, from which a re-created dialog
 * takes them. clickCallback is not kept, so a re-created dialog's renew button only dismisses.
 */
class RenewDialog : BaseBottomDialogFragment() {

    companion object {
        fun showDialog(
            supportFragmentManager: FragmentManager,
            isHome: Boolean,
            number: Int,
            click: () -> Unit,
        ) {
            RenewDialog().apply {
                this.isHome = isHome
                this.number = number
                this.clickCallback = click
                // These keys must match the ones read back in onViewCreated.
                arguments = Bundle().apply {
                    putBoolean("isHome", isHome)
                    putInt("number", number)
                }
                show(supportFragmentManager, "RenewDialog")
            }
        }
    }

    /**
     * trackType and adId are set in onViewCreated and read later by the click handlers. adId stays
     * null on the non-home branch, so that branch's tracking carries no ad id.
     */
    private var trackType: String = ""
    private var adId: String? = null
    var clickCallback: (() -> Unit)? = null
    @JvmField
    var isHome: Boolean = false
    @JvmField
    var number: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.evaluation_child_education_dialog_leave_renew, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean and getInt return false and 0 for a missing key, so whenever arguments exist
        // they replace the fields. The elvis fallback to the fields applies only when arguments is
        // null.
        isHome = arguments?.getBoolean("isHome") ?: isHome
        number = arguments?.getInt("number") ?: number

        // After binding, the tip container's top margin is set to 0.74930364 × 0.5650558, about
        // 0.4234, of the screen width, truncated by toInt. For example, a width of 1080 gives 457.
        val viewBinding = EvaluationChildEducationDialogLeaveRenewBinding.bind(view)

        // 更新布局
        (viewBinding.tipContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            (ScreenUtils.getScreenWidth() * 0.74930364f * 0.5650558f).toInt()

        // The sign of number picks the wording. Zero uses a fixed sentence, negative means days
        // still left, and positive means days since the course finished.
        if (isHome) {

            trackType = "续费提醒弹窗"

            // 使用不同的背景图片
            viewBinding.renewBg.setImageResource(R.drawable.child_education_renew_leave_bg)

            // 使用不同的标题
            viewBinding.title.setText("续费拿礼包")

            // 使用不同的引导
            when {
                number == 0 -> {
                    viewBinding.subtitle.setText("您的早教课已经完更啦")
                    adId = "完更日续费"
                }
                number < 0 -> {
                    // Negating first makes both the shown count and adId positive: -3 gives text
                    // containing 3 and an adId ending in _3. The field keeps the positive value
                    // afterwards.
                    number = -number
                    val change = "您的早教课还剩最后 $number 天就完更啦"
                    setStyle(
                        number.toString(),
                        change,
                        viewBinding.subtitle,
                        true
                    )

                    adId = "临期续费_${number}"
                }
                else -> {
                    val change = "您的早教课已完更 $number 天啦"
                    // setStyle highlights the first occurrence of the digits, which falls inside
                    // the count because the message has no other digits.
                    setStyle(
                        number.toString(),
                        change,
                        viewBinding.subtitle,
                        true
                    )

                    adId = "已完更续费_${number}"
                }
            }

            // The gift phrase is colored but not bolded.
            setStyle("精美大礼包", "现在续费还可获赠精美大礼包哦～", viewBinding.renewTip, false)

            // 埋点
            popupView("新早教课程列表页", trackType, adId = adId)

        } else {

            // This branch leaves adId null and uses plain, unstyled texts.
            trackType = "点击未购课程弹窗"

            // 使用不同的背景图片
            viewBinding.renewBg.setImageResource(R.drawable.child_education_renew_course_bg)

            // 使用不同的标题
            viewBinding.title.setText("课程尚未解锁")

            // 使用不同的引导
            viewBinding.subtitle.setText("购买之后课程才能解锁哦")

            viewBinding.renewTip.setText("快来续费领取精美礼包吧～")
            popupView("新早教课程列表页", trackType)
        }

        // 关闭
        RxHelper.clickViews({
            // The left, right and close views share this handler. It dismisses before tracking,
            // while the renew handler runs the callback first.
            dismiss()
            popupClick("新早教课程列表页", trackType, "关闭", adId = adId)
        }, viewBinding.left, viewBinding.right, viewBinding.close)

        // 立即续费
        RxHelper.clickViews({
            // The callback runs before dismiss.
            clickCallback?.invoke()
            dismiss()
            popupClick("新早教课程列表页", trackType, "立即续费", adId = adId)
        }, viewBinding.renew)
    }

    /**
     * Colors, and bolds when needBold is set, the first occurrence of change in allTip. If change
     * is absent, the text is set unstyled. If context is null, tv is not touched at all.
     */
    private fun setStyle(change: String, allTip: String, tv: TextView, needBold: Boolean) {

        context?.let {
            val startIndex = allTip.indexOf(change)

            tv.text = SpannableString(allTip).apply {
                if (startIndex >= 0) {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(it, R.color.base_ED6850)),
                        startIndex,
                        startIndex + change.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    if (needBold) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + change.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
