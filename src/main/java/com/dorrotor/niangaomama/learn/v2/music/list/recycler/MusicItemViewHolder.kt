/*
 * Binds one song row, showing its number, its title and a playing indicator that loops a frame
 * animation. Each showPlayingAnim call plays the animation once. The animation's end runnable
 * posts message 1 to animHandler, and the handler calls showPlayingAnim again. stopPlayingAnim
 * breaks the loop by dropping any pending message and showing a still frame. itemView's selected
 * state follows isPlaying.
 */
package com.dorrotor.niangaomama.learn.v2.music.list.recycler

import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.WeakHandler
import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable
import com.dorrotor.niangaomama.learn.databinding.LearnMusicItemViewBinding
import com.ralvavan.nicobox.R

class MusicItemViewHolder(val binding: LearnMusicItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
    private var data: LearnMusicBean? = null
    private var isPlaying = false
    /**
     * The handler runs on the main looper, so showPlayingAnim is always called on the UI thread.
     * Returning false means the message is not marked as consumed.
     */
    private val animHandler = WeakHandler(Looper.getMainLooper()) {
        if (it.what == 1) {
            showPlayingAnim()
        }
        false
    }

    fun updateData(position: Int, dataBean: LearnMusicBean, isPlaying: Boolean) {
        this.data = dataBean
        // The number is padded to two digits for the first nine rows: 0 gives "01", 8 gives "09"
        // and 9 gives "10".
        binding.tvIndex.text = if (position < 9) "0${position + 1}" else "${position + 1}"
        binding.tvName.text = data?.title ?: ""

        this.isPlaying = isPlaying
        if (isPlaying) {
            binding.ivPlaying.visibility = View.VISIBLE
            showPlayingAnim()
        } else {
            binding.ivPlaying.visibility = View.GONE
            stopPlayingAnim()
        }
        itemView.isSelected = isPlaying
    }

    // True while a run of the animation is in progress on the attached row.
    private var animRunning = false

    /**
     * The guard applies only while the view is attached, so a detached row can start a new run.
     */
    private fun showPlayingAnim() {
        // A rebind during a run starts no second loop.
        if (animRunning && binding.ivPlaying.isAttachedToWindow) return
        animRunning = true
        MyAnimationDrawable.animateRawManuallyFromXML(
            R.drawable.learn_music_item_playing,
            binding.ivPlaying,
            null,
            Runnable {
                // The flag is cleared before the message is posted, so the next showPlayingAnim
                // call gets past the guard.
                animRunning = false
                animHandler.sendEmptyMessage(1)
            }
        )
    }

    private fun stopPlayingAnim() {
        animHandler.removeMessages(1)
        // The row goes back to the still first frame.
        binding.ivPlaying.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.learn_music_item_playing_1))
    }
}
