/*
 * A one-button dialog bound to its context's lifecycle. Confirm closes it and then runs the
 * optional callback. When the owner is destroyed, the dialog is closed if it is still showing.
 * Apart from the missing cancel button, it works the same way as the continue dialog.
 */
package com.dorrotor.app.person.other.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.FilterClickListener
import mall.dorrotor.com.person.databinding.PersonActivityFeedbackSubmitDialogBinding

class PersonFeedbackSubmitDialog(
    context: Context, var callback: (() -> Any)?
) : Dialog(context, R.style.NormalDialogStyle), NicoLifecycleObserver {

    init {
        bindLifecycle(context)
    }

    private lateinit var binding: PersonActivityFeedbackSubmitDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        binding = PersonActivityFeedbackSubmitDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.tvTitle.paint.isFakeBoldText = true
        // Confirm is the only button wired here, so the callback runs only from this click and
        // never from onDestroy.
        binding.btnConfirm.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View) {
                dismiss()
                callback?.invoke()
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<NicoLifecycleObserver>.onDestroy(owner)
        // Skips dismiss when the dialog is not on screen.
        if (isShowing) {
            dismiss()
        }
    }

}
