/*
 * Shows a cancelable delete-confirmation dialog: confirm runs the caller's callback, while cancel
 * or an outside tap cancels it.
 */
package com.ralvavan.nicobox.setting.baby.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.ralvavan.nicobox.databinding.NicoboxBabyDelDialogBinding

class BabyDelDialog(context: Context) : Dialog(context) {
    var delClick : (() -> Unit)? = null

    private lateinit var binding: NicoboxBabyDelDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NicoboxBabyDelDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvConfirm.setOnClickListener {
            // The dialog stays open after this call, so closing it is left to the callback.
            delClick?.invoke()
        }

        binding.tvCancel.setOnClickListener {
            cancel()
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Transparent window background so only the layout's own shape shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }
}
