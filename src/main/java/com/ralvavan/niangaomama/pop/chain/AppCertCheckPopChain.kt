/*
 * Acts as one step of the pop chain that checks the app signature before later pops run. A passing
 * signCheck hands control straight to executeNext. A failing one shows a warning dialog that
 * cannot be cancelled, and the chain does not advance from it, because neither button calls
 * executeNext. When the context is already destroyed no dialog is shown, and the chain simply
 * continues.
 */
package com.ralvavan.niangaomama.pop.chain

import android.app.Dialog
import android.content.Context
import android.view.View

import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.widget.DialogOnClickListener
import com.dorrotor.base_lib.widget.NormalAlertDialog
import com.ralvavan.niangaomama.pop.AbstractPopChain
import com.ralvavan.nicobox.R

class AppCertCheckPopChain(val context: Context) : AbstractPopChain() {
    override fun checkPop() {
        if (AppUtils.signCheck(context)) {
            executeNext()
        } else {
            if (!ActivityUtils.isDestroy(context)) {
                val dialog = NormalAlertDialog.Builder(context)
                    .setTitleText("警告")
                    .setTitleVisible(true)
                    .setTitleTextColor(R.color.base_blueGreen)
                    .setTitleTextSize(17)
                    .setContentText("您当前使用的不是官方版本APP，请去官方渠道下载重新安装")
                    .setSingleMode(false)
                    .setLeftButtonText("不用了")
                    .setLeftButtonTextColor(R.color.base_blueGreen)
                    .setRightButtonText("去看看")
                    .setRightButtonTextColor(R.color.base_blueGreen)
                    .setCanceledOnTouchOutside(false)
                    .setOnclickListener(object: DialogOnClickListener() {
                        // Declining exits: open activities are closed through ActivityUtils, and
                        // then the process is terminated with status 0.
                        override fun clickLeftButton(dialog: Dialog?, view: View?) {
                            ActivityUtils.closeApp()
                            kotlin.system.exitProcess(0)
                        }

                        override fun clickRightButton(dialog: Dialog?, view: View?) {
                            // Sends the user to the app market; the chain is not continued from
                            // here.
                            AppUtils.goToMarket(context)
                        }
                    })
                    .setCanceled(false)
                    .build()
                dialog.show()
            } else {
                executeNext()
            }
        }
    }
}
