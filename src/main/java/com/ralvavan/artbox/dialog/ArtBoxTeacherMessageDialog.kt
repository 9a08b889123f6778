/*
 * Shows the art box teacher-message popup with the baby's name and avatar, and a check button that
 * opens the baby's works page. Callers set the fields before use: show() reads popupPosition,
 * pageTitle and showTime, while the click handler reads the course ids, bizSymbol, bgMusicResId
 * and jumpCallBack when tapped. The system bars are hidden in onCreate, after show(), and whenever
 * the window regains focus. trackDismiss links the click path to the dismiss listener, so each
 * dismissal is reported as either a close or a check, not both.
 */
package com.ralvavan.artbox.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.core.view.WindowInsetsCompat

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.dorrotor.base_lib.utils.ARouterF
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.seriescourse.utils.SeriesCourseBabyInfoUtils
import com.ralvavan.artbox.databinding.ArtboxDialogTeacherMessageBinding
import com.ralvavan.nicobox.R

import dyp.com.library.utils.NavigatorUtils

/**
 * 艺术盒子-魔法师来信弹窗
 */
class ArtBoxTeacherMessageDialog(private val mContext: Context) : Dialog(mContext,R.style.NormalDialogStyle) {

    private lateinit var binding: ArtboxDialogTeacherMessageBinding
    var jumpCallBack: (() -> Unit)? = null
    var bizSymbol: String? = ""
    var showTime: String = ""
    var popupPosition: String = ""
    var pageTitle: String = ""
    /**
     * Cleared by the check button before it dismisses, so the dismiss listener skips the close
     * event for that dismissal.
     */
    private var trackDismiss = true

    var seriesCourseId: Long = -1
    var subItemId: Long = -1
    var phaseCourseId: Long = -1
    var bgMusicResId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding = ArtboxDialogTeacherMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NavigatorUtils.hideBar(window,binding.root,WindowInsetsCompat.Type.systemBars())

        initView()
        initClick()

        // Every dismissal reports a close tap unless the check button already reported its own
        // click. Cancelling by the back key or an outside touch also ends up here.
        setOnDismissListener {
            if(trackDismiss) {
                Tracker.App.popupClick(
                    CommonPopupClickBean.Builder()
                        .popupPosition(popupPosition)
                        .popupType("魔法师来信弹窗")
                        .elementName("关闭")
                        .pageTitle(pageTitle)
                )
            }
        }
    }

    private fun initView() {
        val babyInfo = SeriesCourseBabyInfoUtils.getSeriesCourseBabyInfo()
        // Falls back to a default name when no baby info or no name is stored.
        binding.tvBabyName.text = babyInfo?.babyName ?: "宝宝"
        // Skips Glide when the context is already destroyed. The error drawable covers an avatar
        // load that fails.
        if(!ActivityUtils.isDestroy(mContext)) {
            Glide.with(mContext)
                 .load(babyInfo?.babyDp)
                 .error(R.drawable.series_level1_baby_avatar)
                 .into(binding.ivAvatar)
        }
    }

    private fun initClick() {

        RxHelper.clickViews(Runnable {
            ARouterF.skipToSeriesMyworks(2,
                13, bizSymbol ?: "",seriesCourseId,subItemId,
                phaseCourseId = phaseCourseId, bgMusicResId = bgMusicResId)
                .navigation(mContext)

            jumpCallBack?.invoke()

            Tracker.App.popupClick(
                CommonPopupClickBean.Builder()
                    .popupPosition(popupPosition)
                    .popupType("魔法师来信弹窗")
                    .elementName("查看点评")
                    .pageTitle(pageTitle)
            )

            // Must be cleared before dismiss(), which leads to the dismiss listener, or the tap
            // would also be reported as a close.
            trackDismiss = false

            dismiss()

        }, binding.tvCheck)

    }

    override fun show() {

        // Keeps the window unfocusable while it is being added, so showing the dialog does not
        // bring the system bars back. The flag is cleared once the bars are hidden again.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )

        super.show()

        // binding is only assigned in onCreate, which the first super.show() runs, so binding must
        // only be used after that call.
        NavigatorUtils.hideBar(window,binding.root,WindowInsetsCompat.Type.systemBars())
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        Tracker.App.popupView(
            CommonPopupViewBean.Builder()
                .popupPosition(popupPosition)
                .pageTitle(pageTitle)
                .popupType("魔法师来信弹窗")
        )
        // Records the caller-supplied showTime only when the dialog is actually shown.
        SharePreferenceUtils.SeriesCourse.saveArtBoxTeacherMessageDialogShowTime(showTime)

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            NavigatorUtils.hideBar(window,binding.root,WindowInsetsCompat.Type.systemBars())
        }
    }

}
