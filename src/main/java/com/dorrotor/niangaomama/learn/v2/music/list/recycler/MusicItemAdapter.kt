/*
 * A two-column vlayout grid shows the songs of one month. monthMusics drives the rows, while
 * fullMusics holds the wider list that goes to the player and LearnMusicDataManager when a row is
 * clicked. A row is marked as playing only when the player is playing and its current audio
 * matches the song's content id, relation id and month. getMonth and getMusicIndexRange read the
 * month and the index span from monthMusics and return null when it is empty. The update methods
 * only replace list contents, so the caller still has to refresh the adapter.
 */
package com.dorrotor.niangaomama.learn.v2.music.list.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.Range
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.niangaomama.learn.databinding.LearnMusicItemViewBinding
import com.dorrotor.niangaomama.learn.v2.music.LearnMusicDataManager
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper

import java.util.ArrayList

/**
 * getMonth is how this block reports its month through IMonthAdapter.
 */
class MusicItemAdapter(var context: Context?) : DelegateAdapter.Adapter<MusicItemViewHolder>(), IMonthAdapter {
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * These are the songs of this grid block, replaced as a whole by updateMonthMusics.
     */
    private val monthMusics = ArrayList<LearnMusicBean>()
    /**
     * This is the list used as the player playlist on click, which can be wider than monthMusics.
     */
    private val fullMusics = ArrayList<LearnMusicBean>()

    //页面名称
    var pageTitle: String? = ""
    private var monthPhase: Int? = null

    override fun getMonth(): Int? {
        return try {
            // The first entry's monthPhase stands for the whole block.
            if (monthMusics.isNotEmpty()) monthMusics[0].monthPhase else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getMusicIndexRange(): Range<Int>? {
        return try {
            // first() throws on an empty list, and the catch turns that into null. For example,
            // entries with indexInAndroid 4 through 7 give Range(4, 7).
            Range(monthMusics.first().indexInAndroid, monthMusics.last().indexInAndroid)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // There are two columns, and auto-expand is off, so an odd last item keeps half width
        // instead of stretching across the row.
        return GridLayoutHelper(2).also {
            it.setAutoExpand(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicItemViewHolder {
        return MusicItemViewHolder(LearnMusicItemViewBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount() = CollectionUtils.size(monthMusics)

    override fun onBindViewHolder(holder: MusicItemViewHolder, position: Int) {
        try {
            // A stale position outside monthMusics throws and is caught below, which leaves the
            // row as it was.
            monthMusics[position].run {
                val playingAudioInfo = AudioPlayClient.getInstance().currentAudioInfo
                // All four checks must hold. A song with the same contentId but another relaId or
                // month is not shown as playing.
                val isPlaying = AudioPlayClient.getInstance().isPlaying &&
                        null != playingAudioInfo &&
                        contentId == playingAudioInfo.contentId &&
                        relaId == playingAudioInfo.relationId &&
                        monthPhase == playingAudioInfo.monthPhase
                // The row is numbered by indexInAndroid, not by adapter position, so numbering can
                // run on across month blocks.
                holder.updateData(indexInAndroid, this, isPlaying)

                // A tap on the row opens the player page with isCourseClick false.
                RxHelper.clickViews({
                    onItemClick(this, false)
                }, *arrayOf(holder.itemView))
                // A tap on the course icon sends isCourseClick true, which changes the navigation
                // flag and the tracked label.
                RxHelper.clickViews({
                    onItemClick(this, true)
                }, *arrayOf(holder.binding.ivCourse))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onItemClick(music: LearnMusicBean, isCourseClick: Boolean) {
        //开始播放
        AudioPlayClient.getInstance().startPlayAudio1(AudioBeanConvertUtil.convertLearnMusicBean(music))
        // The playlist is set right after playback starts and uses fullMusics, not just this
        // month's songs.
        AudioPlayClient.getInstance().setPlayList(AudioBeanConvertUtil.convertLearnMusicList(fullMusics))
        //更新到数据中心
        LearnMusicDataManager.get().updateData(fullMusics)
        //打开播放页
        ARouterEx.Learn.skipToLearnMusicPlaying(music.relaId, music.contentId, isCourseClick).navigation(context)
        //埋点
        LearnTrackerHelper.musicAppClick(pageTitle ?: "", if (isCourseClick) "${music.title}_视频按钮" else music.title)
        //音频埋点
        Tracker.Content.freeCourseAudioControls(
            CommonAudioControlsBean.Builder()
                .classifyName("早教学习")
                .entryPageName(pageTitle)
                .lessonTitle(music.title)
                .lessonId(music.contentId)
                .build()
        )
    }

    fun updateMonthMusics(beanList: List<LearnMusicBean>) {
        monthMusics.clear()
        // An empty list just leaves monthMusics cleared, and then getItemCount is 0.
        if (beanList.isNotEmpty()) monthMusics.addAll(beanList)
    }

    fun updateFullMusics(beanList: List<LearnMusicBean>?) {
        fullMusics.clear()
        // A null list clears fullMusics.
        if (null != beanList) fullMusics.addAll(beanList)
    }

    fun setMonthPhase(monthPhase: Int) {
        this.monthPhase = monthPhase
    }
}
