/*
 * Shows a numbered list of related music tracks, each with lyrics, a like button and play/pause
 * controls. setData stores the tracks and converts them into one shared playlist. Binding fills
 * each row and wires clicks. A play click starts the track, passes the full track list to
 * LearnMusicDataManager and sets the shared playlist on the player. A click on the title or arrow
 * also opens the music playing page, but only if playback started.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.music.LearnMusicDataManager
import com.ralvavan.nicobox.R

class TemplateMusicRelatedAdapter(
    context: Context,
    courseBean: LearnCourseBean?
) : TemplateBaseAdapter<TemplateMusicRelatedViewHolder>(context, courseBean) {
    /**
     * data and audioList are always set together in setData, so a non-empty audioList means data
     * is set.
     */
    private var data: List<LearnMusicBean>? = null
    private var audioList: AudioListBean? = null

    fun setData(musics: List<LearnMusicBean>) {
        data = musics
        audioList = AudioBeanConvertUtil.convertLearnMusicList(musics)
    }

    fun getData(): List<LearnMusicBean>? {
        return data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateMusicRelatedViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.learn_adapter_course_template_music_related, parent, false)
        return TemplateMusicRelatedViewHolder(view)
    }

    override fun onBindViewHolder(holder: TemplateMusicRelatedViewHolder, position: Int) {
        try {
            holder.itemView.visibility = View.VISIBLE

            val bean = data!![position]
            // Numbering starts at 1: position 0 with title "Song" shows "1.Song".
            holder.tvTitle.text = "${position + 1}.${bean.title}"
            holder.ivLike.isSelected = bean.like == 1

            // The new lyrics view wins when lyricOssJsonAlvin has text; old plain lyrics come
            // next; if neither is present, the whole lyrics frame is hidden.
            if (!bean.lyricOssJsonAlvin.isNullOrBlank()) {
                holder.flLyrics.visibility = View.VISIBLE
                holder.tvLyricsOld.visibility = View.GONE
                holder.viewLyricsNew.visibility = View.VISIBLE
                holder.viewLyricsNew.updateLyrics(bean)
            } else if (bean.isOldWordsValid) {
                holder.flLyrics.visibility = View.VISIBLE
                holder.tvLyricsOld.visibility = View.VISIBLE
                holder.viewLyricsNew.visibility = View.GONE
                holder.tvLyricsOld.text = bean.lyric
            } else {
                holder.flLyrics.visibility = View.GONE
            }
            // The control view gets this row's bean and the shared list for the whole adapter.
            val audioBean = AudioBeanConvertUtil.convertLearnMusicBean(bean)
            holder.viewControl.updateAudioCourse(audioBean, audioList)
            // The click handlers are set again on every bind, so a recycled holder acts on its
            // current row's bean.
            RxHelper.clickViews({
                holder.likeMusic(bean)
            }, *arrayOf<View>(holder.ivLike))
            RxHelper.clickViews({
                skipMusicPlaying(audioBean)
            }, *arrayOf<View>(holder.tvTitle, holder.ivArrow))
            RxHelper.clickViews({
                playAudio(audioBean)
            }, *arrayOf<View>(holder.viewControl.ivPlay))
            RxHelper.clickViews({
                pauseAudio(audioBean)
            }, *arrayOf<View>(holder.viewControl.ivPause))
        } catch (e: Exception) {
            e.printStackTrace()
            holder.itemView.visibility = View.GONE
        }
    }

    /**
     * 点击直接播放音频
     */
    private fun playAudio(audioBean: AudioBean?): Boolean {
        try {
            // Returns false without playing when the playlist is empty or the bean is null;
            // skipMusicPlaying relies on this result.
            if (CollectionUtils.isEmpty(audioList?.data) || audioBean == null) {
                return false
            }

            // 播放音频配套内容
            AudioPlayClient.getInstance().startPlayAudio1(audioBean)
            // Runs only after playback has started; the full track list is passed on, then the
            // shared playlist is set.
            LearnMusicDataManager.get().updateData(data!!)
            AudioPlayClient.getInstance().setPlayList(audioList!!)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also reached when an exception was caught, so callers see false.
        return false
    }

    private fun pauseAudio(audioBean: AudioBean?) {
        try {
            AudioPlayClient.getInstance().pauseAudio(audioBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 until setData has run.
        return if (data == null) 0 else data!!.size
    }

    /**
     * 播放音乐并跳转到音乐播放页面
     */
    private fun skipMusicPlaying(audioBean: AudioBean?) {
        // Opens the playing page only on success; a null relationId is sent as -1.
        if (playAudio(audioBean)) {
            ARouterEx.Learn.skipToLearnMusicPlaying(
                audioBean?.relationId ?: -1L,
                audioBean?.contentId
            ).navigation(context)
        }
    }
}
