/*
 * A list-item view that binds its child views once inflation finishes and writes an icon, name,
 * time, message text and an unread badge into them through setters. The setters work only after
 * onFinishInflate has run, because that is where the binding is created.
 */
package com.dorrotor.app.messages.index.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.dorrotor.app.messages.databinding.MessagesCenterItemBinding

class MessageCenterItemView : RelativeLayout {

    @JvmOverloads
    constructor(context: Context) : this(context = context, attr = null)
    @JvmOverloads
    constructor(context: Context, attr: AttributeSet?) : this(context = context, attr = attr, defStyleAttr = -1)
    @JvmOverloads
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    /**
     * Assigned in onFinishInflate, so calling any setter before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MessagesCenterItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MessagesCenterItemBinding.bind(this)
    }

    fun setIconResId(resId: Int) {
        binding.messagesCenterItemIcon.setImageResource(resId)
    }

    fun setName(name: String) {
        binding.messagesCenterItemName.text = name
    }

    fun setTime(time: String) {
        binding.messagesCenterItemTime.text = time
    }

    fun setMessage(message: String) {
        binding.messagesCenterItemMessage.text = message
    }

    /**
     * The badge text is capped at two characters: 12 shows "9+" and 3 shows "3". Zero or a
     * negative count clears the text and hides the badge with INVISIBLE, so it still takes up its
     * layout space.
     */
    fun setNoticeCount(count: Int) {
        if (count > 0) {
            if (count > 9)
                binding.messagesCenterItemNotice.text = "9+"
            else
                binding.messagesCenterItemNotice.text = count.toString()

            binding.messagesCenterItemNotice.visibility = View.VISIBLE
        } else {
            binding.messagesCenterItemNotice.text = ""
            binding.messagesCenterItemNotice.visibility = View.INVISIBLE
        }
    }

}
