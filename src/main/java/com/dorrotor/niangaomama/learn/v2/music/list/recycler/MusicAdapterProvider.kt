/*
 * Turns a flat music list into the ordered adapters of the music page. The setters only store
 * values, and each one takes effect on the next buildAdapters call.
 */
package com.dorrotor.niangaomama.learn.v2.music.list.recycler

import android.content.Context
import com.alibaba.android.vlayout.DelegateAdapter
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean

/**
 * Builds the music list's adapters: for each month in list order a month header and its songs,
 * then the trial banner (shown for a trial user only).
 */
class MusicAdapterProvider {
    private var context: Context? = null
    private var pageTitle: String? = null
    private var isTrial = false
    private var musicList: List<LearnMusicBean>? = null

    fun setContext(context: Context?) {
        this.context = context
    }

    fun setPageTitle(pageTitle: String?) {
        this.pageTitle = pageTitle
    }

    fun setTrial(isTrial: Boolean) {
        this.isTrial = isTrial
    }

    fun setMusicList(musicList: List<LearnMusicBean>?) {
        this.musicList = musicList
    }

    fun buildAdapters(): List<DelegateAdapter.Adapter<*>> {
        val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
        val musics = musicList ?: emptyList()
        val months = LinkedHashMap<Int?, ArrayList<LearnMusicBean>>()
        // Grouping keeps first-seen month order because LinkedHashMap keeps insertion order. For
        // example, songs of months 2, 2, 3, 2 give group 2 with three songs, then group 3 with one
        // song. Songs with a null monthPhase form their own null group.
        musics.forEach { months.getOrPut(it.monthPhase) { ArrayList() }.add(it) }
        for ((month, monthMusics) in months) {
            adapters.add(MusicMonthAdapter(context).apply { setData(month, monthMusics) })
            adapters.add(MusicItemAdapter(context).apply {
                pageTitle = this@MusicAdapterProvider.pageTitle
                // A null month skips setMonthPhase, so that item adapter keeps its own month
                // value.
                month?.let { setMonthPhase(it) }
                updateMonthMusics(monthMusics)
                // Each item adapter gets its own month's songs and also the whole list.
                updateFullMusics(musics)
            })
        }
        // The trial adapter is added after all month groups in every case, so an empty or null
        // list yields only this adapter.
        adapters.add(MusicTrialAdapter(context).apply { setData(isTrial) })
        return adapters
    }
}
