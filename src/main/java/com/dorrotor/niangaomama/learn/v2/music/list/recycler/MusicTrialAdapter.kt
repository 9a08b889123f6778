/*
 * Shows a single promotional row while showTrial is true, and shows nothing otherwise. One button
 * opens a WeChat mini program through the IWXService that ARouter looks up. The other goes to a
 * year-card H5 page. setData only changes the flag, so the caller has to refresh the adapter for
 * the row to appear or disappear.
 */
package com.dorrotor.niangaomama.learn.v2.music.list.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.ARouterEx
import com.ralvavan.nicobox.R

class MusicTrialAdapter(var context: Context?) : DelegateAdapter.Adapter<MusicTrialViewHolder>() {
    var showTrial = true

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicTrialViewHolder {
        return MusicTrialViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.learn_music_item_trial_view,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MusicTrialViewHolder, position: Int) {
        // Each bind replaces the listeners set before. The safe call means nothing happens if
        // ARouter returns no IWXService.
        holder.ivMore.setOnClickListener {
            (ARouter.getInstance().navigation(IWXService::class.java))
                ?.openMiniProgram(
                    "YOUR_MINI_PROGRAM_ID",
                    "/pages/receive/index?zjChannelCode=df223a6e102d434b96923f47e7cb458f"
                )
        }
        holder.ivBuy.setOnClickListener {
            ARouterEx.Learn.skipToYearCardH5Activity("H5_cc_6653201314d14e47ac60db4cfc5053f5").navigation()
        }
    }

    /**
     * The count is 1 or 0, following showTrial.
     */
    override fun getItemCount() = if (showTrial) 1 else 0

    fun setData(showTrial: Boolean) {
        this.showTrial = showTrial
    }
}
