/*
 * A dialog with cancel and confirm buttons, bound to the lifecycle of the context it is built
 * with. Both buttons close it through a FilterClickListener, but only confirm runs the optional
 * callback, after the dismiss call. When the bound owner is destroyed, onDestroy closes the dialog
 * if it is still showing.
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
import mall.dorrotor.com.person.databinding.PersonActivityFeedbackContinueDialogBinding

class PersonFeedbackContinueDialog(
    context: Context, var callback: (() -> Any)?
) : Dialog(context, R.style.NormalDialogStyle), NicoLifecycleObserver {

    init {
        // Binding in init, before onCreate, lets the owner's destroy event reach onDestroy even if
        // the dialog has not been shown yet.
        bindLifecycle(context)
    }

    private lateinit var binding: PersonActivityFeedbackContinueDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        binding = PersonActivityFeedbackContinueDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.tvContent.paint.isFakeBoldText = true
        binding.btnCancel.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View) {
                dismiss()
            }
        })

        binding.btnConfirm.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View) {
                // Dismiss is called first, so the dialog is already closing when the callback
                // starts; a null callback only closes it.
                dismiss()
                callback?.invoke()
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<NicoLifecycleObserver>.onDestroy(owner)
        // The isShowing check makes this a no-op for a dialog that was never shown or was already
        // closed.
        if (isShowing) {
            dismiss()
        }
    }

}
