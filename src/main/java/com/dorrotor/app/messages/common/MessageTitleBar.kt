/*
 * Binds the title layout to this RelativeLayout once it is inflated, and forwards taps on back and
 * setting to a single listener.
 */
package com.dorrotor.app.messages.common

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.dorrotor.app.messages.databinding.MessagesCommonTitleBinding

/**
 * The title bar of the message screens: a back button, the title, and a setting text on the right.
 */
class MessageTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set in onFinishInflate; calling setTitle, settingText or showSetting earlier throws because
     * the lateinit is still unset.
     */
    lateinit var binding: MessagesCommonTitleBinding

    /**
     * Null until setBackClickListener is called, so taps before that do nothing.
     */
    private var listener: OnTitleClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MessagesCommonTitleBinding.bind(this)
        binding.messagesCommonTitleBack.setOnClickListener { listener?.onBackClick() }
        binding.messagesCommonTitleSetting.setOnClickListener { listener?.onSettingClick() }
    }

    /**
     * This same listener also receives taps on the setting text.
     */
    fun setBackClickListener(listener: OnTitleClickListener) {
        this.listener = listener
    }

    fun setTitle(title: String) {
        binding.messagesCommonTitleContent.text = title
    }

    fun settingText(text: String) {
        binding.messagesCommonTitleSetting.text = text
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    fun showSetting(visibility: Int) {
        binding.messagesCommonTitleSetting.visibility = visibility
    }

    interface OnTitleClickListener {
        fun onBackClick()

        fun onSettingClick()
    }
}
