/*
 * Shows a cancelable tip dialog whose close icon and button both dismiss it, while keeping the
 * status bar hidden. The bar is hidden after the content is set, again each time the window
 * regains focus, and right after the dialog is shown. show() marks the window not focusable across
 * super.show() and that hide call, then clears the flag.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseDetailAudioTipDialogBinding
import com.ralvavan.nicobox.R
import dyp.com.library.utils.NavigatorUtils

class AudioTipDialog(mContext: Context) : Dialog(mContext, R.style.NormalDialogStyle) {

    private lateinit var binding: EvaluationCourseDetailAudioTipDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EvaluationCourseDetailAudioTipDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NavigatorUtils.hideBar(
            window,
            null,
            WindowInsetsCompat.Type.statusBars()
        )
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        initView()
    }

    private fun initView() {
        // Both the close icon and the button only dismiss the dialog.
        RxHelper.clickViews(Runnable { dismiss() }, binding.ivClose, binding.tvBtn)
    }

    //重新获得焦点时隐藏状态栏
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The bar is re-hidden only on gaining focus, not on losing it.
        if (hasFocus) {
            NavigatorUtils.hideBar(
                window,
                null,
                WindowInsetsCompat.Type.statusBars()
            )
        }
    }

    override fun show() {
        // FLAG_NOT_FOCUSABLE covers only super.show() and the hideBar call; it is cleared
        // afterwards so the dialog can take focus again.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.show()
        NavigatorUtils.hideBar(
            window,
            null,
            WindowInsetsCompat.Type.statusBars()
        )
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
