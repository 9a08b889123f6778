/*
 * Shows a floating badge over a music list. When a learn-music track is playing, the badge shows
 * that track; otherwise it can show a one-time "last record" shortcut, and tapping either one
 * scrolls an attached RecyclerView to that track. updateLocation is the entry point: it stores the
 * list, resolves the playing track through findIndex against AudioPlayClient, and checks the saved
 * last record only while nothing is playing. Indices are each bean's indexInAndroid, not list
 * positions, and quickLocationInRecycler maps them to adapter positions through the
 * MusicItemAdapter ranges inside the DelegateAdapter. attachRecycler must be called before taps
 * can scroll anything.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable
import com.dorrotor.base_lib.utils.animator.ViewAnimator
import com.dorrotor.lib.audioplayer.base.PlayRecordUtils
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean
import com.dorrotor.niangaomama.learn.v2.music.LearnMusicDataManager
import com.dorrotor.niangaomama.learn.v2.music.list.recycler.MusicItemAdapter
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnMusicLocationView : FrameLayout {
    private var musics: List<LearnMusicBean>? = null
    /**
     * Inflated root, assigned in every constructor before init reads child views from it.
     */
    private val itemView: View?
    private var flPlaying: FrameLayout?  = null
    private var ivPlaying: ImageView? = null
    private var tvIndex: TextView?  = null

    /**
     * Name label of the last-record shortcut; the first tap on the shortcut shrinks it and hides
     * it.
     */
    var llNameLastRecord: ViewGroup?  = null
    private var tvNameLastRecord: TextView? = null
    private var tvIndexLastRecord: TextView? = null
    private var flLastRecord: ViewGroup? = null
    /**
     * Set after the first last-record check, or once the playing badge is shown, so the shortcut
     * cannot reappear later in this view's life.
     */
    private var isCheckedLastRecord = false

    /**
     * -1 means nothing from the list is playing; updatePlayingView compares against it to skip
     * repeated updates.
     */
    private var playingIndex: Int = -1
    /**
     * indexInAndroid of the saved last record, or -1 when the list does not contain it.
     */
    private var lastIndex = -1

    private var recyclerViewOut: RecyclerView? = null

    private var breathAnimator: ViewAnimator? = null

    constructor(context: Context) : super(context) {
        itemView = LayoutInflater.from(context).inflate(R.layout.learn_widget_music_location, this)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        itemView = LayoutInflater.from(context).inflate(R.layout.learn_widget_music_location, this)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        itemView = LayoutInflater.from(context).inflate(R.layout.learn_widget_music_location, this)
        init(context)
    }

    override fun isInEditMode(): Boolean {
        return true
    }

    private fun init(context: Context) {
        flPlaying = itemView?.findViewById(R.id.fl_playing)
        ivPlaying = itemView?.findViewById(R.id.iv_playing)
        tvIndex  = itemView?.findViewById(R.id.tv_index)
        llNameLastRecord = itemView?.findViewById(R.id.ll_name_last_record)
        tvNameLastRecord = itemView?.findViewById(R.id.tv_name_last_record)
        tvIndexLastRecord = itemView?.findViewById(R.id.tv_index_last_record)
        flLastRecord = itemView?.findViewById(R.id.fl_last_record)

        // Loops the frame animation by restarting it from its own completion callback.
        showPlayingAnim()

        flPlaying?.setOnClickListener {
            quickLocationInRecycler(playingIndex)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        flLastRecord?.setOnClickListener {
            // The label ends GONE after animating, so only the first tap runs the collapse.
            if (llNameLastRecord?.visibility == View.VISIBLE){
                animateToggle()
            }

            quickLocationInRecycler(lastIndex)

            // Matched by indexInAndroid, the same key findIndex returns, not by list position.
            val bean = musics?.find {
                it.indexInAndroid == lastIndex
            }

            // Starts the recorded track, replaces the client's playlist with the whole list, then
            // hands the same list to the data manager.
            if (null != bean   && !musics.isNullOrEmpty()) {
                AudioPlayClient.getInstance().startPlayAudio1(AudioBeanConvertUtil.convertLearnMusicBean(bean))
                AudioPlayClient.getInstance().setPlayList(AudioBeanConvertUtil.convertLearnMusicList(musics))

                LearnMusicDataManager.get().updateData(musics!!)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun animateToggle() {
        // Pins the label to its measured width so its text keeps its size while the container
        // narrows around it.
        val tvWidth = tvNameLastRecord?.measuredWidth

        if (tvWidth != null) {
            tvNameLastRecord?.layoutParams?.width = tvWidth
            tvNameLastRecord?.requestLayout()
        }

        // Shrinks the container from its current width down to 50dp over 500ms, then hides it in
        // onAnimationEnd.
        val va = ValueAnimator.ofInt(llNameLastRecord?.measuredWidth?:0, ScreenUtils.dp2px(50))
        va.duration = 500
        va.addUpdateListener { animation ->
            val value = animation.animatedValue
            if (value is Int) {
                llNameLastRecord?.layoutParams?.width = value
                llNameLastRecord?.requestLayout()
            }
        }
        va.addListener(object:AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                llNameLastRecord?.visibility = GONE
            }
        })

        va.start()
    }

    private fun showPlayingAnim(){
        MyAnimationDrawable.animateRawManuallyFromXML(
            R.drawable.learn_music_item_playing,
            ivPlaying,
            null
        ) { showPlayingAnim() }
    }

    /**
     * Thirteen keyframes over 6000ms are 500ms apart. The icon fades in between 2.5s and 3s and
     * out between 5s and 5.5s, while the index text fades out between 2s and 2.5s and back in
     * between 5.5s and 6s, so the two crossfade on each loop.
     */
    private fun playBreathAnim(){
        // Cancels any running animator first so repeated calls do not stack infinite animations.
        stopBreathAnim()
        breathAnimator = ViewAnimator.animate(ivPlaying)
            .alpha(0f, 0f, 0f, 0f, 0f, 0f, 1f,1f,1f,1f,1f,0f,0f)
            .repeatCount(ValueAnimator.INFINITE)
            .duration(6000)
            .andAnimate(tvIndex)
            .alpha(1f, 1f, 1f, 1f, 1f, 0f, 0f,0f,0f,0f,0f,0f,1f)
            .repeatCount(ValueAnimator.INFINITE)
            .duration(6000)
            .start()
    }

    private fun stopBreathAnim(){
        breathAnimator?.cancel()
        breathAnimator = null
        ivPlaying?.clearAnimation()
        tvIndex?.clearAnimation()
    }

    fun updateLocation(musicList: List<LearnMusicBean>?){
        musics = musicList
        updatePlayingView(musicList)
        // While the playing badge is up, the last-record shortcut is hidden and marked checked, so
        // it will not appear later either.
        if (flPlaying?.visibility == View.VISIBLE){
            flLastRecord?.visibility = GONE
            isCheckedLastRecord = true
        }else{
            updateLastRecordView(musicList)
        }
    }

    private fun updatePlayingView(musicList: List<LearnMusicBean>?){
        val currentAudioInfo =  AudioPlayClient.getInstance().currentAudioInfo

        // Only a track that is actually playing and flagged as learn music gets an index; anything
        // else yields -1.
        var currentIndex: Int = if (AudioPlayClient.getInstance().isPlaying && currentAudioInfo!= null && currentAudioInfo!!.isLearnMusic){
            findIndex(musicList, currentAudioInfo)
        } else -1

        // Returns early for the same track so the breath animation is not restarted on every
        // update.
        if (currentIndex == playingIndex) return
        playingIndex = currentIndex

        // Pads to two digits: index 0 gives "01", 8 gives "09", 9 gives "10". At -1 the badge is
        // hidden below, so its text is not seen.
        tvIndex?.text = if (playingIndex < 9) { "0" + (playingIndex + 1) } else (playingIndex + 1).toString()

        flPlaying?.apply {
            if (playingIndex >= 0){
                playBreathAnim()
            }else stopBreathAnim()

            visibility = if(playingIndex >= 0) VISIBLE else GONE
        }
    }

    private fun updateLastRecordView(musicList: List<LearnMusicBean>?){

        // The saved record is read at most once; any later call only hides the shortcut.
        if (!isCheckedLastRecord){
            isCheckedLastRecord = true
            val lastLearnMusicRecord = PlayRecordUtils.getLastLearnMusicRecord()
            lastIndex = findIndex(musicList, lastLearnMusicRecord)

            if (lastIndex >= 0) {
                tvNameLastRecord?.text = lastLearnMusicRecord.name
                // Uses the same two-digit format as the playing badge, e.g. index 4 gives "05".
                tvIndexLastRecord?.text = if (lastIndex < 9) "0${lastIndex+1}" else "${lastIndex+1}"
                flLastRecord?.visibility = VISIBLE
            }else flLastRecord?.visibility = GONE
        }else flLastRecord?.visibility = GONE
    }

    /**
     * Returns the indexInAndroid of the first bean whose contentId, relaId and monthPhase all
     * equal the audio bean's contentId, relationId and monthPhase. It returns -1 for an empty
     * contentId, an empty list or no match.
     */
    private fun findIndex(learnMusics: List<LearnMusicBean>?, audioBean: AudioBean?): Int {
        var innerIndex = -1
        if (audioBean?.contentId.isNullOrEmpty() || learnMusics.isNullOrEmpty()) return innerIndex
        try {
            loop@ for (i in learnMusics!!.indices) {
                val learnMusic = learnMusics[i]
                if (learnMusic.contentId == audioBean?.contentId && learnMusic.relaId == audioBean?.relationId && learnMusic.monthPhase == audioBean?.monthPhase) {
                    innerIndex = learnMusic.indexInAndroid
                    break@loop
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return innerIndex
    }

    fun attachRecycler(recyclerView: RecyclerView){
        recyclerViewOut = recyclerView
    }

    /**
     * Walks the DelegateAdapter's sub-adapters to find the MusicItemAdapter whose music range
     * holds the index, then offsets from that sub-adapter's start position. For example, a helper
     * starting at position 3 with music range 10..19 maps index 12 to position 5, which is
     * scrolled to the top. A missing recycler or a failed cast lands in the catch and only prints
     * the error.
     */
    private fun quickLocationInRecycler(musicIndex:Int){

        if (musicIndex < 0) return

        try {
            val delegateAdapter: DelegateAdapter = recyclerViewOut?.adapter as DelegateAdapter

            for (i in 0 until delegateAdapter.adaptersCount) {
                val delegateAdapter1 = delegateAdapter.findAdapterByIndex(i)
                if (delegateAdapter1 !is MusicItemAdapter) continue

                val musicItemAdapter = delegateAdapter1
                val musicIndexRange = musicItemAdapter.getMusicIndexRange()

                if (musicIndexRange != null && musicIndexRange.contains(musicIndex)) {
                    val startIndex = delegateAdapter.layoutHelpers[i].range.lower
                    val viewIndex = startIndex.toInt() + (musicIndex - musicIndexRange.lower.toInt())
                    val verticalLayout = recyclerViewOut?.layoutManager as VirtualLayoutManager
                    verticalLayout.scrollToPositionWithOffset(viewIndex, 0)
                    break
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
