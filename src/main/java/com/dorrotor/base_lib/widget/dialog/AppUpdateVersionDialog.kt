/*
 * Shows an app update prompt whose update button opens updateUrl through an ACTION_VIEW intent.
 * forceUpdate controls everything else: when true, back, outside taps and the close icon are
 * disabled, and the dialog stays open after the button is pressed. The layout is bound in
 * onCreate, and show and focus changes hide the system bars again.
 */
package com.dorrotor.base_lib.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.view.WindowInsetsCompat

import com.dorrotor.base_lib.databinding.AppUpdateVersionDialogBinding
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener
import dyp.com.library.utils.NavigatorUtils

class AppUpdateVersionDialog(
    mContext: Context,
    val forceUpdate: Boolean,// 必须强制更新(只有一个按钮)
    val updateUrl:String?,// 更新跳转地址
    private val updateDesc: String?,
    private val updateVersion: String?) : Dialog(mContext, R.style.NormalDialogStyle) {

    /**
     * Set in onCreate, which the first super.show() triggers, so it must not be read before the
     * dialog has been created.
     */
    private lateinit var binding: AppUpdateVersionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(!forceUpdate)//屏蔽返回键
        setCanceledOnTouchOutside(!forceUpdate)//屏蔽外部点击

        binding = AppUpdateVersionDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NavigatorUtils.hideBar(window, binding.root, WindowInsetsCompat.Type.systemBars())
        initView()
        initClick()
    }

    private fun initView() {
        // A null or blank description or version leaves the layout's own text in place.
        if (!updateDesc.isNullOrBlank()) {
            binding.desc.text = updateDesc
        }
        if (!updateVersion.isNullOrBlank()) {
            binding.title.text = "发现新版本$updateVersion"
        }
        binding.ivClose.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        if (!forceUpdate) {
            binding.ivClose.setOnClickListener(object : FilterClickListener() {
                override fun onFilterClick(v: View?) {
                    dismiss()
                }
            })
        }
    }

    private fun initClick() {
        binding.tvUpdate.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View?) {
                // Any failure while parsing the URL or starting the activity is caught and only
                // logged, and the dismiss step below still runs.
                try {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val updateurl = updateUrl
                    val uri = Uri.parse(updateurl)
                    intent.data = uri
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!forceUpdate) {
                    dismiss()
                }
            }
        })
    }

    override fun show() {
        // The window is added while unfocusable. The bars are then hidden and the flag is cleared
        // so the dialog accepts input again.
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        super.show()
        // 重新隐藏虚拟键
        NavigatorUtils.hideBar(window, binding.root, WindowInsetsCompat.Type.systemBars())
        // window恢复状态
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The bars are hidden again whenever focus comes back, such as after returning from the
        // opened update page while a forced dialog is still showing.
        if (hasFocus) {
            NavigatorUtils.hideBar(window, binding.root, WindowInsetsCompat.Type.systemBars())
        }
    }
}
