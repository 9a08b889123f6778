/*
 * A centered dialog that makes the user type an exact confirmation phrase before cancellation goes
 * ahead. initView highlights the phrase inside the notice text in dark bold and wires the buttons.
 * Confirm compares the input with the same phrase. On a match it invokes skipCallback and
 * dismisses; otherwise it shows a toast. The input is limited by NgmmTextLengthFilter(13) and
 * EmojiInputFilter, turns bold once it has text, and is cleared each time the dialog starts.
 */
package com.dorrotor.app.person.other.activity.accountcancel

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.widget.span.EmojiInputFilter
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.ToastUtils
import mall.dorrotor.com.person.databinding.PersonDialogAccountCancelConfirmBinding

class PersonAccountCancelConfirmDialog : BaseBottomDialogFragment() {
    lateinit var binding: PersonDialogAccountCancelConfirmBinding
    /**
     * Set by the host before showing. When it is null, a correct phrase only dismisses the dialog.
     */
    var skipCallback: (() -> Unit)? = null
    private var confirmEdit: EditText? = null
    /**
     * Records whether the input is currently bold, so setTypeface runs only on empty/non-empty
     * transitions.
     */
    var isBold = false

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.normalDialogAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here, before initView uses it; onStart also relies on it having been set.
        binding = PersonDialogAccountCancelConfirmBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        val str = "继续注销，该账号将永远无法登陆，且资产和信息无法找回，请确认您已知该风险并在下方输入“我已知风险且确认注销该账号”"
        val light_str = "我已知风险且确认注销该账号"
        val ss = SpannableString(str)
        // The span range runs from startIndex to startIndex + light_str.length and covers exactly
        // the phrase. For that reason, str must contain light_str unchanged.
        val startIndex = str.indexOf(light_str)
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_222222
                )
            ), startIndex, startIndex + light_str.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            StyleSpan(Typeface.BOLD), startIndex, startIndex + light_str.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        confirmEdit = binding.editConfirm

        binding.tvInfo.text = ss
        binding.editConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing the first character switches the input to bold, and deleting the last one
                // switches it back to normal.
                if (s.isEmpty() && isBold) {
                    binding.editConfirm.setTypeface(null, Typeface.NORMAL)
                } else if (s.isNotEmpty() && !isBold) {
                    binding.editConfirm.setTypeface(null, Typeface.BOLD)
                }
                isBold = s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // The limit 13 equals the character count of the confirmation phrase.
        binding.editConfirm.filters = arrayOf<InputFilter>(
            NgmmTextLengthFilter(13), EmojiInputFilter()
        )
        //dimiss
        RxHelper.clickViews({ dismiss() }, binding.tvCancel)
        RxHelper.clickViews({
            // This is an exact comparison, so extra spaces or partial text fail. The literal must
            // match light_str above.
            if ("我已知风险且确认注销该账号" == binding.editConfirm.text.toString()) {
                if (skipCallback != null) {
                    skipCallback!!.invoke()
                }
                dismiss()
            } else {
                ToastUtils.toast(context, "请输入正确提示")
            }
        }, binding.tvConfirm)
    }

    override fun onStart() {
        super.onStart()
        // Clears leftover input each time the dialog starts, so reopening it requires typing the
        // phrase again.
        binding.editConfirm.text?.clear()
    }
}
