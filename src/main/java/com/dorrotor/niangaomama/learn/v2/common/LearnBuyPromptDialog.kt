/*
 * Shows a full-screen prompt to buy the early-education course. onCreate loads the layout,
 * stretches the window, wires three image buttons, then reports a popup view. pageTitle and
 * popupPosition are read both when onCreate runs and at each click, so values set after the first
 * show reach only the click events. Each button dismisses the dialog before doing anything else.
 */
package com.dorrotor.niangaomama.learn.v2.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.view.WindowInsetsCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R

import dyp.com.library.utils.NavigatorUtils

/**
 * zjChannelCode is used only by the buy button's year-card H5 navigation.
 */
class LearnBuyPromptDialog(context: Context, private val zjChannelCode: String) : Dialog(context, R.style.BaseShareDialog) {

    /*
    * 关闭按钮
    * */
    private lateinit var ivClose: ImageView
    private lateinit var ivMore: ImageView
    private lateinit var ivBuy: ImageView

    /**
     * 页面标题
     */
    var pageTitle: String? = null

    /**
     * 弹窗位置
     */
    var popupPosition: String? = null

    /**
     * 弹窗类型：购买早教课弹窗
     */
    private var popupType: String = "购买早教课弹窗"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.learn_dialog_buy_prompt)

        initWindow()
        initView()
        // The view event is reported after the buttons are wired, with whatever pageTitle and
        // popupPosition hold now, possibly null.
        LearnTrackerHelper.popupView(popupPosition ,popupType ,pageTitle)
    }

    private fun initWindow() {
        val win = window
        // If the window is null, the theme's size and bars are left unchanged.
        if (win != null) {
            val lp = win.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            win.attributes = lp
            // The systemBars type targets both status and navigation bars.
            NavigatorUtils.hideBar(win, null, WindowInsetsCompat.Type.systemBars())
        }
    }

    private fun initView() {
        ivClose = findViewById(R.id.iv_close)
        ivMore = findViewById(R.id.iv_more)
        ivBuy = findViewById(R.id.iv_buy)

        // Close only dismisses and tracks no click event.
        RxHelper.clickViews(Runnable {
            dismiss()
        }, ivClose)

        RxHelper.clickViews(Runnable {
            dismiss()
            LearnTrackerHelper.popupClick(popupPosition ,popupType ,pageTitle ,"了解更多" )

            // The service is looked up through ARouter and may be null; then the click only
            // dismisses and tracks.
            val iwxService = ARouter.getInstance().navigation(IWXService::class.java)
            iwxService?.openMiniProgram(
                    "YOUR_MINI_PROGRAM_ID",
                    "/pages/receive/index?zjChannelCode=YOUR_CHANNEL_CODE",
            )
        }, ivMore)

        RxHelper.clickViews(Runnable {
            dismiss()
            LearnTrackerHelper.popupClick(popupPosition ,popupType ,pageTitle ,"购买课程" )
            // Runs after dismiss and carries the channel code given at construction.
            ARouterEx.Learn.skipToYearCardH5Activity(zjChannelCode).navigation()
        }, ivBuy)
    }
}
