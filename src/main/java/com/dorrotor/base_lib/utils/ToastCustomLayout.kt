package com.dorrotor.base_lib.utils

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.dorrotor.base_lib.databinding.BaseToastCustomBinding

/**
 * A centred toast in the app's own layout: the message with an icon above it (none when iconRes
 * is 0). Empty messages show nothing; shown on the main thread through the application context.
 */
fun toastCustomLayout(msg: String?, iconRes: Int = 0) {
    val context = Utils.getContext() ?: return
    if (TextUtils.isEmpty(msg)) return
    val appContext = context.applicationContext ?: context
    ThreadUtils.runOnUiThread {
        val binding = BaseToastCustomBinding.inflate(android.view.LayoutInflater.from(appContext))
        binding.toastMsg.text = msg
        if (iconRes != 0) {
            binding.toastIcon.setImageResource(iconRes)
        } else {
            binding.toastIcon.visibility = View.GONE
        }
        val toast = Toast(appContext)
        @Suppress("DEPRECATION")
        toast.view = binding.root
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
