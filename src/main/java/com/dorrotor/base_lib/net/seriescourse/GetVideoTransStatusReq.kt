package com.dorrotor.base_lib.net.seriescourse

/**
 * 视频转码状态：上传到点播的视频 id
 */
data class GetVideoTransStatusReq(
    var videoId: String?
)
