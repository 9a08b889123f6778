/*
 * Bottom sheet that breaks down what a membership purchase saves. The caller sets the public price
 * fields (in cents) and the renewal flag before showing it. onViewCreated renders them once, and
 * tapping the buy button fires the purchase callback and then the tracking callback.
 */
package mall.dorrotor.com.content.detail.common.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AmountUtils
import com.ralvavan.nicobox.R
import mall.dorrotor.com.content.databinding.ContentCourseDetailMemberSaveDetailDialogBinding

class MemberSaveDetailBottomDialog : BaseBottomDialogFragment() {
    private lateinit var binding: ContentCourseDetailMemberSaveDetailDialogBinding
    /**
     * False until the first onStart; every later start applies the exit-only window animation.
     */
    private var mFirst = false
    var salePrice1: Long = 0
    var memberPrice1: Long = 0
    var firstSave: Long = 0
    var saveAll1: Long = 0
    /**
     * Switches the title and button to renewal wording and shows the renew mark.
     */
    var isNearMember = false
    var buyCallback1 : (() -> Unit)? = null
    var buyCallbackToBuriedPoint : (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContentCourseDetailMemberSaveDetailDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.saveTitle.text = if (isNearMember) "续卡本单预计多省" else "本单黑卡权益预计为您省了"
        binding.renewMark.visibility = if (isNearMember) View.VISIBLE else View.GONE
        binding.buyTip.text = if (isNearMember) "续卡购买" else "开卡购买"

        binding.saveAll.text = setAmount(saveAll1)
        binding.originalPrice.text = setAmountDiffSize(salePrice1)

        // The member line appears only when the member price is positive and below the sale price.
        // For example, sale 9900 with member 6900 shows a saving of 3000 cents formatted from
        // 30.0, while member 0 or 9900 hides the line.
        if (memberPrice1 in 1 until salePrice1) {
            binding.memberpriceLine.visibility = View.VISIBLE
            binding.saveMember.text = setAmountDiffSize(salePrice1 - memberPrice1)
        } else {
            binding.memberpriceLine.visibility = View.GONE
        }

        // A zero first-order saving hides its row, though its text is still set below.
        if (firstSave == 0L) {
            binding.llRenewSave.visibility = View.GONE
        }
        binding.saveFirst.text = setAmountDiffSize(firstSave)

        RxHelper.clickViews(Runnable {
            buyCallback1?.invoke()
            buyCallbackToBuriedPoint?.invoke()
        },binding.memberBuy)
    }

    // 设置金额
    private fun setAmount(price: Long): String {
        // If formatting throws, the result stays an empty string instead of crashing.
        var amountText = ""
        try {
            amountText += AmountUtils.changePriceFormat(price / 100f)
        } catch (e: Exception) {

        }
        return amountText
    }

    // 设置金额显示与样式
    private fun setAmountDiffSize(price: Long): SpannableString {
        var result: SpannableString
        try {
            val amount = "¥" + AmountUtils.changePriceFormat(price / 100f)
            result = SpannableString(amount)
            val absoluteSizeSpan = AbsoluteSizeSpan(12, true)
            // The 12dip span covers only index 0, the yuan sign, so the number keeps the view's
            // own text size.
            result.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
            result = SpannableString("")
        }

        return result
    }

    override fun onStart() {
        if (mFirst) {
            dialog?.window?.setWindowAnimations(R.style.OnlyBottomExitAnim)
        }
        super.onStart()
        mFirst = true
    }

}
