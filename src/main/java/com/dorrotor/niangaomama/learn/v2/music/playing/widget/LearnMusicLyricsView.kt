/*
 * Parses a JSON lyrics string into NicoLyricsInfo and swaps each line's main and extra text. It
 * then styles this ManyLyricsView and loads the result into it through a LyricsReader. Finally it
 * syncs to AudioPlayClient's current progress, playing from that point when the client status is
 * 12 and only seeking otherwise.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing.widget

import android.content.Context
import android.util.AttributeSet
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.nico.av.LyricsReader
import com.nico.av.model.nico.NicoLyricsInfo
import com.nico.av.widget.ManyLyricsView

class LearnMusicLyricsView : ManyLyricsView{

    constructor(context: Context) : super(context){
        setDefText("")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setDefText("")
    }

    fun updateLyrics(ossWords: String?){
        val parseObject: NicoLyricsInfo? = JSONUtils.parseObject(ossWords, NicoLyricsInfo::class.java)
        // If parsing yields null, the view keeps whatever lyrics it already had.
        if (parseObject != null) {
            val lyricsReader: LyricsReader = LyricsReader()
            if (parseObject.lrc != null) {
                // swap the main line and the extra line of each lyric
                for (bean in parseObject.lrc!!) {
                    val n: String? = bean.extraLyric
                    bean.extraLyric = bean.lineLyric
                    bean.lineLyric = n
                }
            }

            // Both reader colours are set to the same value.
            lyricsReader.setReaderColor("#ff124E24","#ff124E24")
            lyricsReader.readLrcText(parseObject)

            setLyricsReader(lyricsReader)
            setShowWeight(.5f)
            setCurrentElseLyricAlpha(0.4f)
            // Spacing and font sizes are converted from dp to pixels as floats: an 18dp gap
            // between lines, 11dp before extra lines, an 8dp fold height and a 15dp font for both
            // line kinds.
            setExtraLrcSpaceLineHeight(ScreenUtils.dp2px(11) * 1f)
            setSpaceLineHeight(ScreenUtils.dp2px(18) * 1f)
            setmFoldLineHeight(ScreenUtils.dp2px(8) * 1f)
            setFontSize(ScreenUtils.dp2px(15) * 1f, true)
            setExtraLrcFontSize(ScreenUtils.dp2px(15) * 1f, true)
            setExtraLrcStatus(0, true)

            // Progress is truncated to Int before being passed to play or seekto.
            val seekTo = AudioPlayClient.getInstance().currentAudioProgress.toInt()
            if(AudioPlayClient.getInstance().currentAudioStatus == 12){
                play(seekTo)
            }else seekto(seekTo)

        }
    }
}
