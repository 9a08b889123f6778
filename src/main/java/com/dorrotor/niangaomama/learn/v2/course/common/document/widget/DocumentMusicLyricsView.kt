/*
 * Shows a song's lyrics and keeps their position in step with the shared audio player.
 * updateLyrics parses the lyric JSON into a LyricsReader only when the converted track differs
 * from audioBean, then stores the track and resyncs. While the view is attached to a window it is
 * registered on the event bus, so player events on the main thread drive play, seek or pause.
 * Every sync first compares the player's current track with audioBean, so progress from another
 * track never moves these lyrics.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.widget

import android.content.Context
import android.util.AttributeSet
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean
import com.nico.av.LyricsReader
import com.nico.av.model.nico.NicoLyricsInfo
import com.nico.av.widget.ManyLyricsView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DocumentMusicLyricsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ManyLyricsView(context, attrs) {

    /**
     * Track whose lyrics are loaded; it is compared by equality with the player's current audio to
     * decide whether playback progress applies to this view.
     */
    var audioBean: AudioBean? = null

    init {
        setDefText("")
    }

    /**
     * Declared so Java callers must handle failures from conversion or parsing; if one is thrown,
     * audioBean keeps its old value.
     */
    @Throws(Exception::class)
    fun updateLyrics(music: LearnMusicBean) {
        val tempBean = AudioBeanConvertUtil.convertLearnMusicBean(music)

        // Lyrics are rebuilt only for a track unequal to the stored one, so passing the same music
        // again keeps the loaded reader and only resyncs playback.
        if (tempBean != audioBean) {
            val lyrics = JSONUtils.parseObject(music.lyricOssJsonAlvin, NicoLyricsInfo::class.java)
            // If parsing yields null, the previous reader stays on screen while audioBean still
            // switches to the new track.
            if (lyrics != null) {
                val lyricsReader = LyricsReader()

                // 交换主歌词与翻译歌词
                lyrics.lrc?.forEach {
                    // A temporary is needed because both fields are overwritten; a null lrc list
                    // skips the swap entirely.
                    val extraLyric = it.extraLyric
                    it.extraLyric = it.lineLyric
                    it.lineLyric = extraLyric
                }

                lyricsReader.setReaderColor("#ff999999", "#ffffc800")
                lyricsReader.readLrcText(lyrics)
                // The reader is attached before the layout calls below, and every size is
                // converted from dp so the spacing scales with screen density.
                setLyricsReader(lyricsReader)
                setShowWeight(0.5f)
                // 调节翻译文字与歌词的距离
                setExtraLrcSpaceLineHeight(ScreenUtils.dp2px(9).toFloat())
                // 调节歌词行之间的高度
                setSpaceLineHeight(ScreenUtils.dp2px(15).toFloat())
                // 调节折叠行间的高度
                setmFoldLineHeight(ScreenUtils.dp2px(6).toFloat())
                // 歌词文字最大宽度
                setTextMaxWidth(ScreenUtils.dp2px(320).toFloat())
                // 歌词字体大小
                setFontSize(ScreenUtils.dp2px(14).toFloat(), true)
                // 翻译歌词字体大小
                setExtraLrcFontSize(ScreenUtils.dp2px(14).toFloat(), true)
                // 翻译歌词状态
                setExtraLrcStatus(0, true)
            }
        }
        // Must be stored before updatePlayingStatus, which matches the player's track against
        // audioBean; in the other order it would sync against the previous track.
        audioBean = tempBean
        updatePlayingStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioChange(event: AudioChangeEvent) {
        // Runs on the main thread, so it may call the view's play, seek and pause directly;
        // actions outside the listed values are ignored.
        when (event.action) {
            2,
            3,
            4,
            5,
            10,
            11,
            12 -> updatePlayingStatus()

            6 -> updatePlayingSeek()
            else -> {}
        }
    }


    /**
     * Plays from the current progress when the player's status is 12 and otherwise only moves to
     * that position; a null or different current track pauses the lyrics.
     */
    private fun updatePlayingStatus() {
        val playingInfo = AudioPlayClient.getInstance().currentAudioInfo
        if (playingInfo != null && playingInfo == audioBean) {
            val progress: Int = AudioPlayClient.getInstance().currentAudioProgress.toInt()
            // 12: 正在播放
            if (AudioPlayClient.getInstance().currentAudioStatus == 12
            ) {
                play(progress)
            } else {
                seekto(progress)
            }
        } else {
            pause()
        }
    }

    /**
     * Unlike updatePlayingStatus, a null or different current track leaves the view untouched
     * instead of pausing it.
     */
    private fun updatePlayingSeek() {
        val playingInfo = AudioPlayClient.getInstance().currentAudioInfo
        if (playingInfo != null && playingInfo == audioBean) {
            val progress: Int = AudioPlayClient.getInstance().currentAudioProgress.toInt()
            seekto(progress)
        }
    }

    /**
     * Registration is paired with attach and detach, so a view taken off the window stops
     * receiving player events and is released by the bus.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusX.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusX.unregister(this)
    }
}
