/*
 * Nullable post fields and tracking parameters that sharePost reads to download a cover and share.
 */
package com.ralvavan.android.flutterx.channel.bean

data class SharePostParamsF(
    var authorId:Long?=null,
    var postContent:String?=null,
    var postCover:String?=null,
    var postId:Long?=null,
    var postType:Int?=null,
    var postTitle:String?=null,
    var trackParams: SharePostTrackParamsF?=null,
)
