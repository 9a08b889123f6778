/*
 * A lyric button drawn as an image. When tapped while expanded, it plays and opens the first song
 * in learnMusics. When tapped while collapsed, it slides back into view. The click handler set up
 * in init reads pageName, pageTitle and learnMusics at tap time, so callers set them after
 * construction. isExpanded and isAnimRunning hold the slide state, which expandLookLyric changes
 * around a translation animation.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.animator.ViewAnimator
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.niangaomama.learn.v2.music.LearnMusicDataManager
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper

class LearnLookLyricView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Offset of the collapsed position, 28 dp in pixels; the expanded view sits at translationX 0.
     */
    private var moveX = ScreenUtils.dp2pxFloat(28)
    private var isExpanded = true
    /**
     * Set by the animation callbacks; while true, expandLookLyric ignores requests so slides
     * cannot overlap.
     */
    private var isAnimRunning = false

    init {
        RxHelper.clickViews({
            if (isExpanded) {
                LearnTrackerHelper.appClickTracker(pageName, pageTitle, "查看歌词")
                // With no songs, a tap only sends the tracking event.
                if (!CollectionUtils.isEmpty(learnMusics)) {
                    val learnMusicBean = learnMusics?.get(0)
                    val playBean = AudioPlayClient.getInstance().currentAudioInfo
                    // Only restart playback when the current audio is not this song
                    if (playBean == null
                            || playBean.contentId != learnMusicBean?.contentId
                            || !(learnMusicBean != null && playBean.relationId == learnMusicBean.relaId)) {
                        AudioPlayClient.getInstance().releaseListAudio()
                        AudioPlayClient.getInstance().preparePlayAudio(AudioBeanConvertUtil.convertLearnMusicBean(learnMusicBean), 0f)
                    }
                    // The data manager and player get the whole list, but the page opens on the
                    // first song's relaId (0 when absent) and contentId.
                    LearnMusicDataManager.get().updateData(learnMusics ?: emptyList())
                    AudioPlayClient.getInstance().setPlayList(AudioBeanConvertUtil.convertLearnMusicList(learnMusics))
                    ARouterEx.Learn.skipToLearnMusicPlaying(
                            learnMusicBean?.relaId ?: 0,
                            learnMusicBean?.contentId ?: null,
                            true
                    ).navigation(context)
                }
            } else {
                // A collapsed tap only slides the view out; the player opens on the next tap.
                expandLookLyric(true)
            }
        }, this)
    }

    var pageName: String = ""
    var pageTitle: String = ""
    var learnMusics: List<LearnMusicBean>? = null

    private fun expandLookLyric(expand: Boolean) {
        if (isAnimRunning) {
            return
        }
        // Asking for the current state does nothing; expanding from collapsed animates
        // translationX from moveX to 0 over 100 ms.
        if (isExpanded != expand) {
            isExpanded = expand
            val animStart = if (expand) moveX else 0f
            val animEnd = if (expand) 0f else moveX
            ViewAnimator.animate(this)
                    .translationX(animStart, animEnd)
                    .duration(100)
                    .onStart {
                        isAnimRunning = true
                    }
                    .onEnd {
                        isAnimRunning = false
                    }
                    .start()
        }
    }

}
