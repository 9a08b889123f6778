/*
 * The first cancellation step: the user picks one of six reasons, and the last one, "other",
 * reveals a text box with focus and the keyboard. The selected index and the typed text drive both
 * the next button's background and the checks on tap. Next passes the chosen label, or the typed
 * text for the last entry, to the agreement route. The check screen later looks for this activity
 * on the stack to close back to it.
 */
package com.dorrotor.app.person.other.activity.accountcancel

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.KeyBordStateUtil
import com.dorrotor.base_lib.widget.span.EmojiInputFilter
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.ToastUtils
import mall.dorrotor.com.person.databinding.PersonActivityAccountCancelReasonBinding

class PersonAccountCancelReasonActivity : BaseActivity() {
    val binding: PersonActivityAccountCancelReasonBinding by lazy {
        PersonActivityAccountCancelReasonBinding.inflate(layoutInflater)
    }
    val maxSizeNumber = 50
    /**
     * -1 means no reason is chosen yet; next refuses with a toast in that case.
     */
    var selectIndex: Int = -1
    /**
     * The free-text entry must stay last, because every check compares against reasonData.size -
     * 1.
     */
    val reasonData = listOf(
        "有其他常用账号",
        "以后不想使用了",
        "手机、邮箱无法解绑",
        "隐私考虑",
        "不想接受营销信息",
        "其他原因"
    )
    /**
     * Updated on every edit and kept when another reason is picked, but it is used only when the
     * last entry is selected.
     */
    var editInfo = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        //点击事件
        RxHelper.clickViews({ finish() }, binding.ivClose)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter =
            CancelReasonAdapter(this, reasonData) { index ->
                selectIndex = index
                changeNextBg()
                showInput(selectIndex == reasonData.size - 1)
                binding.editContainer.visibility =
                    if (selectIndex == reasonData.size - 1) View.VISIBLE
                    else View.GONE
            }
        binding.editView.filters = arrayOf<InputFilter>(
            NgmmTextLengthFilter(maxSizeNumber), EmojiInputFilter()
        )
        binding.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the count as, for example, "12/50"; lengths above 50 leave the counter
                // unchanged.
                if (s.length <= maxSizeNumber) binding.editNumber.text =
                    String.format("%s/%d", s.length.toString(), maxSizeNumber)
            }

            override fun afterTextChanged(s: Editable) {
                editInfo = s.toString()
                changeNextBg()
            }
        })

        RxHelper.clickViews({
            if (selectIndex < 0) {
                ToastUtils.toast(this, "请选择原因")
                return@clickViews
            }
            var reason = reasonData[selectIndex]
            // For the last entry the typed text replaces the label, and the next check blocks an
            // empty one.
            if (selectIndex == reasonData.size - 1) {
                reason = editInfo
            }
            if (selectIndex == reasonData.size - 1 && editInfo.isEmpty()) {
                ToastUtils.toast(this, "请填写其他原因")
                return@clickViews
            }
            ARouterEx.Person.skipToPersonAccountCancelAgreement(reason).navigation(this)

        }, binding.ivNext)
    }

    fun showInput(isShow: Boolean) {
        // Making the box unfocusable for the other reasons stops the hidden field from taking
        // focus.
        binding.editView.setFocusable(isShow)
        binding.editView.setFocusableInTouchMode(isShow)
        if ((isShow)) {

            binding.editView.requestFocus()
            KeyBordStateUtil.showSoftInputFormWindow(this, binding.editView)
        } else {
            binding.editView.clearFocus()
            KeyBordStateUtil.hideSoftInputFromWindow(this, binding.editView)
        }
    }

    fun changeNextBg() {
        // The dimmed background matches the condition that blocks next for an empty "other"
        // reason. With no selection (-1), the normal background is still used.
        if (selectIndex == reasonData.size - 1 && editInfo.isEmpty()) {
            binding.ivNext.setBackgroundResource(R.drawable.person_shape_4dff5533_4dff2266_corner23)
        } else {
            binding.ivNext.setBackgroundResource(R.drawable.person_shape_ff5533_ff2266_corner23)
        }
    }
}
