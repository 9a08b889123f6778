package com.dorrotor.evaluation.v2.learn.utils

import android.media.MediaPlayer

/**
 * @field :缓存的音频map<contentId,EssenceAudioItem> 精华课中使用
 */
data class EssenceAudioItem(
    var listener: OnPlayerSelectListener?, // 有需要则在全局监听中更新OnPlayerSelectListener,比如从"音频"切换到"视频"tab时需要更新listener,防止动画播放异常
    var mp: MediaPlayer
)
