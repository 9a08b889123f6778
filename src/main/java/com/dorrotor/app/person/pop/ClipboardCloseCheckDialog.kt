/*
 * A two-button confirmation dialog: the confirm button runs the optional callback and then
 * dismisses, and the other button only dismisses. The constructor calls bindLifecycle(context), so
 * that when that lifecycle is destroyed, onDestroy can close a dialog that is still showing.
 */
package com.dorrotor.app.person.pop

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import mall.dorrotor.com.person.databinding.PersonActivityClipboardDialogBinding

/**
 * 用户剪切板关闭二次确认弹窗
 */
class ClipboardCloseCheckDialog(context: Context, private val callback: (() -> Any)?) :
        Dialog(context, R.style.NormalDialogStyle), NicoLifecycleObserver {

    private lateinit var binding: PersonActivityClipboardDialogBinding

    init {
        bindLifecycle(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        binding = PersonActivityClipboardDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.btnStillClose.setOnClickListener { v ->
            callback?.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.btnNotClose.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Only a visible dialog is dismissed, so a dialog that was never shown or is already
        // closed is left alone.
        if (isShowing) {
            dismiss()
        }
    }
}
