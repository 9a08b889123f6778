package com.ralvavan.android.flutterx.channel.bean

/**
 * A link shared from a Flutter page. Every field may be null.
 */
data class ShareLinkParamsF(
    var link: String? = null,
    var title: String? = null,
    var description: String? = null,
    var thumbUrl: String? = null,
)
