/*
 * Shows a subscribe button with an optional subscriber count and sends taps on the whole view to a
 * SubscribeClickListener. The host supplies the listener through setClickListener and pushes state
 * through updateSubscribe or updateSubscribeAndNumber. Both store the flag, reveal the container
 * and call changeStyle to restyle the background, label and count. The stored flag then decides
 * which callback a tap reaches.
 */
package mall.dorrotor.com.freecourse.books.shelf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.PermissionPageUtils
import com.ralvavan.nicobox.R

import mall.dorrotor.com.content.databinding.ContentViewBookShelfSubscribe1Binding

class CourseSubscribeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var mPermissionPageUtils: PermissionPageUtils? = null
    private var binding: ContentViewBookShelfSubscribe1Binding
    private var isSubscribe = false
    /**
     * Last subscriber count text; it survives updateSubscribe calls, so only
     * updateSubscribeAndNumber replaces it.
     */
    private var mSubscribesNumber: String? = null
    private var listener: SubscribeClickListener? = null

    init {
        binding = ContentViewBookShelfSubscribe1Binding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    fun setClickListener(
        permissionPageUtils: PermissionPageUtils?,
        listener: SubscribeClickListener?
    ) {
        mPermissionPageUtils = permissionPageUtils
        this.listener = listener
    }

    /**
     * onFinishInflate runs only when the view is inflated from layout XML, so only such instances
     * get the tap handler.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        RxHelper.clickViews(Runnable {
            if (isSubscribe) {
                if (listener != null) {
                    listener!!.showCancelSubDialog(true)
                }
            } else {
                // Unsubscribed taps: a logged-in user with notifications disabled gets the
                // notification callback, and others reach loginSub, which always receives false
                // from this branch; with no listener the tap is dropped.
                if (LoginUtils.getUserId() > 0 && !AppUtils.isEnableNotification()) {
                    if (listener != null) {
                        listener!!.showSubNotifyDialogCallback()
                    }
                } else {
                    if (listener != null) {
                        listener!!.loginSub(isSubscribe)
                    }
                }
            }
        }, this)
    }

    fun updateSubscribe(isSubscribe: Boolean) {
        binding.container.visibility = VISIBLE
        this.isSubscribe = isSubscribe
        changeStyle()
    }

    fun updateSubscribeAndNumber(subscribersNumber: String?, isSubscribe: Boolean) {
        // Stored before updateSubscribe so that changeStyle already sees the new count.
        this.mSubscribesNumber = subscribersNumber
        this.updateSubscribe(isSubscribe)
    }

    private fun changeStyle() {
        binding.subscribeBg.setImageResource(if (isSubscribe) R.drawable.content_subscribe_bg else R.drawable.content_subscribe_not_bg)
        binding.tvSubscribe.text = if (isSubscribe) "已订阅" else "订阅"
        binding.tvSubscribe.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSubscribe) R.color.base_3FD8E9 else R.color.base_whiteFFF
            )
        )
        // A null or empty count hides the count view; otherwise the count's color follows the
        // subscription state, as the label's does.
        if (mSubscribesNumber.isNullOrEmpty()) {
            binding.tvSubscribeNumber.visibility = GONE
        } else {
            binding.tvSubscribeNumber.visibility = VISIBLE
            binding.tvSubscribeNumber.text = mSubscribesNumber
            binding.tvSubscribeNumber.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    if (this.isSubscribe) R.color.base_9fa2b7 else R.color.base_whiteFFF
                )
            )
        }
    }

    interface SubscribeClickListener {
        /**
         * 登录并订阅
         *
         * @param lastState
         */
        fun loginSub(lastState: Boolean)

        /**
         * 取消订阅
         * @param lastState
         */
        fun showCancelSubDialog(lastState: Boolean)

        /**
         * 消息订阅回调
         */
        fun showSubNotifyDialogCallback()
    }
}
