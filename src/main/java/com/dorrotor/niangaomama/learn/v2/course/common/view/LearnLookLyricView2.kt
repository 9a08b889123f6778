/*
 * A tappable lyric button, inflated from a layout into this frame, that plays the first song of a
 * stored list and opens the music-playing page. updateLearnMusics supplies the list and sets
 * visibility. The click handler registered in initView reads that list, along with pageName and
 * pageTitle, at tap time.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.niangaomama.learn.v2.music.LearnMusicDataManager
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R

/**
 * 只显示按钮 不做左滑右滑
 */
class LearnLookLyricView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initView(context)
    }

    var pageName: String = ""
    var pageTitle: String = ""

    /**
     * Set only through updateLearnMusics; until then it is null and a tap only sends the tracking
     * event.
     */
    private var learnMusics: List<LearnMusicBean>? = null
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.learn_widget_look_lyric2, this)
        RxHelper.clickViews({
            LearnTrackerHelper.appClickTracker(pageName, pageTitle, "歌词")
            if (!CollectionUtils.isEmpty(learnMusics)) {
                val learnMusicBean = learnMusics?.get(0)
                // Playback of the first song starts on every tap, with no check of what is already
                // playing.
                AudioPlayClient.getInstance().startPlayAudio1(AudioBeanConvertUtil.convertLearnMusicBean(learnMusicBean))
                LearnMusicDataManager.get().updateData(learnMusics!!)
                AudioPlayClient.getInstance().setPlayList(
                    AudioBeanConvertUtil.convertLearnMusicList(learnMusics))
                ARouterEx.Learn.skipToLearnMusicPlaying(
                    learnMusicBean?.relaId ?: 0,
                    learnMusicBean?.contentId ?: null,
                    true
                ).navigation(context)
            }
        }, this)
    }

    /**
     * Shows the view only when the first item's isWordsValid() returns true; a null or empty list
     * hides it with GONE, yet the list is still stored.
     */
    fun updateLearnMusics(learnMusicList: List<LearnMusicBean>?) {
        learnMusics = learnMusicList
        val isShow = learnMusicList != null && learnMusicList.firstOrNull()?.isWordsValid() == true
        visibility = if (isShow) VISIBLE else GONE
    }

}
