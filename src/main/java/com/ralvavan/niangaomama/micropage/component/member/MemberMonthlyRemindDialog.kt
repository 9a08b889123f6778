/*
 * Shows a membership reminder dialog with a given title, content and button text, built through
 * the nested Builder. onCreate inflates the layout, wires the two buttons and records a popup view
 * event. Both buttons record a click event tagged with trackContent, then close the dialog. Only
 * the main button runs the callback. The dialog also watches a lifecycle and dismisses itself when
 * that lifecycle is destroyed.
 */
package com.ralvavan.niangaomama.micropage.component.member

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.ralvavan.niangaomama.library.databinding.LibraryMemberMonthlyRemindDialogBinding
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.FilterClickListener

class MemberMonthlyRemindDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val btnText: String,
    val trackContent: String,
    val callback: (() -> Any)?
) :
    Dialog(context, R.style.NormalDialogStyle), NicoLifecycleObserver {
    private lateinit var binding: LibraryMemberMonthlyRemindDialogBinding

    init {
        // Runs in init, before the dialog is shown, so that onDestroy below receives the owner's
        // destroy event.
        bindLifecycle(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        // binding is lateinit, so it must be inflated before initView reads it.
        binding = LibraryMemberMonthlyRemindDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        trackPop()
    }

    private fun trackPop() {
        // If the tracker throws, the error is printed and swallowed, so tracking can never stop
        // the dialog from opening.
        try {
            Tracker.App.popupView(
                CommonPopupViewBean.Builder()
                    .popupPosition("支付结果页")
                    .popupType(trackContent)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun trackClick(elementName: String) {
        try {
            Tracker.App.popupClick(
                CommonPopupClickBean.Builder()
                    .popupPosition("我的页面")
                    .elementName(elementName)
                    .popupType(trackContent)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initView() {

        binding.btnDialog.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View?) {
                // A null callback is skipped. Otherwise the callback runs before the click is
                // tracked and before the dialog is dismissed.
                callback?.invoke()
                // Only an exact match of trackContent selects this element name. Any other value,
                // including an empty one, reports "立即查看".
                if ("黑卡权益升级弹窗" == trackContent) {
                    trackClick("查看新权益")
                } else {
                    trackClick("立即查看")
                }
                dismiss()
            }
        })

        binding.btnClose.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View?) {
                trackClick("关闭")
                dismiss()
            }
        })
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnDialog.text = btnText
        binding.btnDialog.paint.isFakeBoldText = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The isShowing check avoids calling dismiss on a dialog that is not showing.
        if (isShowing) dismiss()
    }

    /**
     * Every text starts empty and the callback starts null until a setter changes it. The setters
     * return this, so calls can be chained. Each build call creates a new dialog from the current
     * values.
     */
    class Builder(val context: Context) {
        private var title: String
        private var btnText: String
        private var content: String
        private var callback: (() -> Any)? = null
        private var trackContent: String

        init {
            trackContent = ""
            title = ""
            content = ""
            btnText = ""
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setBtnText(btnText: String): Builder {
            this.btnText = btnText
            return this
        }

        fun setCallBack(callback: (() -> Any)?): Builder {
            this.callback = callback
            return this
        }

        fun setTrackContent(trackContent: String): Builder {
            this.trackContent = trackContent
            return this
        }

        fun build(): MemberMonthlyRemindDialog {
            return MemberMonthlyRemindDialog(
                context,
                title,
                content,
                btnText,
                trackContent,
                callback
            )
        }
    }
}
