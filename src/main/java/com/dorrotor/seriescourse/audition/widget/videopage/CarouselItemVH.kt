/*
 * Holds one carousel row: a try-tag label and a video view. Its player is set up through a builder
 * that is created on the first bind and reused on later binds. bindRela sets the label, then sets
 * up the player again for the given entry, attaching a play tracker and a player creator tied to
 * that audition and entry. The companion inflate makes a standalone holder, binds it at once and
 * returns only its view, for containers that handle plain views.
 */
package com.dorrotor.seriescourse.audition.widget.videopage

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.lib.video.expand.NicoVideoBuilder
import com.ralvavan.nicobox.R
import dyp.com.library.nico.view.NicoVideoView

class CarouselItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvTryTag: TextView
    private val videoView: NicoVideoView
    private var videoBuilder: com.dorrotor.lib.video.expand.NicoVideoBuilder? = null

    init {
        tvTryTag = itemView.findViewById(R.id.tv_try_tag)
        videoView = itemView.findViewById(R.id.video)
    }

    fun bindRela(audition: SeriesAuditionBean?, rela: SeriesAuditionBean.RelaBean) {
        //试听角标
        if (TextUtils.isEmpty(rela.tryTag)) {
            // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
            // between tagged and untagged entries.
            tvTryTag.visibility = View.INVISIBLE
        } else {
            tvTryTag.visibility = View.VISIBLE
            tvTryTag.text = rela.tryTag ?: ""
        }

        //播放视频
        if (videoBuilder == null) {
            // The builder gets the current top activity, not the item view's context. Since it is
            // created once per holder, later binds on a reused holder keep that first activity.
            val activity = ActivityUtils.getTopActivity()
            videoBuilder = com.dorrotor.lib.video.expand.NicoVideoBuilder(activity)
        }
        // Every bind applies each setting again on the same builder and calls build() again with
        // the new entry's tracker, creator and cover.
        videoBuilder!!.videoView(videoView)
            .videoTracker(AuditionVideoPlayTracker(videoView, audition, rela))
            .canFull(true)
            .showLoop(false)
            .isMute(false)
            .autoLoop(false)
            .showControl(true)
            .playBtnRes(R.drawable.series_icon_video_play)
            .playBtnSize(42)
            .videoPlayerCreator(AuditionVideoPlayerCreator(audition, rela))
            .coverUrl(rela.frontCover)
            .build()
    }

    companion object {
        fun inflate(
            parent: ViewGroup,
            audition: SeriesAuditionBean?,
            rela: SeriesAuditionBean.RelaBean
        ): View {
            return CarouselItemVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.series_widget_audition_video_item, parent, false)
            ).apply {
                this.bindRela(audition, rela)
            }.itemView
        }
    }
}
