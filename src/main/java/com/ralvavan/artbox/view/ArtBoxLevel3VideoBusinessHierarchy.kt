/*
 * Adapts the series level-3 video business view for this module. It picks a pad or phone layout,
 * resizes the guide image on phones by orientation, shows a talking or idle GIF in that image, and
 * supplies a pause audio clip. Each method overrides a hook of SeriesLevel3VideoBusinessHierarchy
 * and works on its businessView.
 */
package com.ralvavan.artbox.view

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.dorrotor.seriescourse.learn.widget.SeriesLevel3VideoBusinessHierarchy
import com.dorrotor.seriescourse.learn.widget.SeriesLevel3VideoBusinessListener

import com.ralvavan.nicobox.R

/**
 * getMusicTipRawResId picks one id from this list at random on each call. random() throws if the
 * list is empty.
 */
val ART_BOX_AUDIO_ID_LIST = mutableListOf(
    R.raw.artbox_level3_pause_audio1,
    R.raw.artbox_level3_pause_audio2
)

class ArtBoxLevel3VideoBusinessHierarchy(businessListener: SeriesLevel3VideoBusinessListener?) :
    SeriesLevel3VideoBusinessHierarchy(businessListener) {

    override fun getBusinessViewLayoutId() =
        if (isPadDevice()) R.layout.artbox_level3_video_business_view_pad
        else R.layout.artbox_level3_video_business_view

    override fun updateLottieViewScale(landscape: Boolean) {
        // On pads the guide image keeps the size set by the pad layout.
        if (!isPadDevice()) {
            if (landscape) {
                businessView.ivGuide.layoutParams.width = ScreenUtils.dp2px(180)
                businessView.ivGuide.layoutParams.height = ScreenUtils.dp2px(180)
            } else {
                businessView.ivGuide.layoutParams.width = ScreenUtils.dp2px(140)
                businessView.ivGuide.layoutParams.height = ScreenUtils.dp2px(140)
            }
        }
    }

    override fun playPauseAnimation(isTalk: Boolean) {
        // Glide is not started for a destroyed context.
        if (ActivityUtils.isDestroy(businessView.context)) {
            return
        }
        Glide.with(businessView.ivGuide)
            .asGif()
            .load(
                if (isTalk) R.drawable.artbox_level3_talk
                else R.drawable.artbox_level3_normal
            )
            .into(businessView.ivGuide as ImageView)
    }

    override fun getMusicTipRawResId() = ART_BOX_AUDIO_ID_LIST.random()

}
