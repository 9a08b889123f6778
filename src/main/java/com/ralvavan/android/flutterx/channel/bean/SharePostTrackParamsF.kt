package com.ralvavan.android.flutterx.channel.bean

//分享时的埋点参数
data class SharePostTrackParamsF(
    var business_line: String? = null,
    var position: String? = null,
    var column_name: String? = null,
)
