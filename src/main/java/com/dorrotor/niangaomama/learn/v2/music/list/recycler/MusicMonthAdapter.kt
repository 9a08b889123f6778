/*
 * Adds a one-row header above a month's songs that shows a month label. When monthPhase is null it
 * shows no row. getMonth exposes the same monthPhase through IMonthAdapter. setData stores the
 * values but does not refresh the adapter.
 */
package com.dorrotor.niangaomama.learn.v2.music.list.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.ralvavan.nicobox.R

class MusicMonthAdapter(var context: Context?) : DelegateAdapter.Adapter<MusicMonthViewHolder>(), IMonthAdapter {
    var monthPhase: Int? = null
    var musics: List<LearnMusicBean>? = null


    override fun getMonth(): Int? = monthPhase

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicMonthViewHolder {
        return MusicMonthViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.learn_music_item_month_view,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MusicMonthViewHolder, position: Int) {
        holder.tvMonth.text = monthPhase?.let {
            // Values below 0 or above 998 show as "其他". For example, -1 or 999 gives "其他" and 6
            // gives "6月龄".
            return@let when (it < 0 || it > 998) {
                true -> "其他"
                false -> "${it}月龄"
            }
        } ?: "其他"
    }

    /**
     * The header takes one row only when a month is set.
     */
    override fun getItemCount() = if (null != monthPhase) 1 else 0

    fun setData(monthPhase: Int?, musics: List<LearnMusicBean>?) {
        this.monthPhase = monthPhase
        this.musics = musics
    }

}
