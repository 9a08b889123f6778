/*
 * Turns share requests for a NodeDetailRes detail, a post or a plain link into share dialogs. Each
 * public share method first downloads a thumbnail through RxHelper.downloadBitmap. Only in the
 * success callback does it call the matching open method with the bitmap. A failed download just
 * prints the stack trace and shows nothing. Detail and link shares build a ShareDialog with the
 * wxSession, wxTimeline and copyLink items, while post shares are handed to an ISeriesService
 * found through ARouter.
 */
package com.ralvavan.android.flutterx.channel.share

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.parent_channel.NodeDetailRes
import com.dorrotor.base_lib.service.ISeriesService
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.widget.share.ShareDialog
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.ralvavan.android.flutterx.channel.bean.ShareLinkParamsF
import com.ralvavan.android.flutterx.channel.bean.SharePostParamsF
import com.ralvavan.nicobox.R

object FlutterShare {

    /**
     * 分享育儿百科
     */
    fun shareYuerBaikeDetail(context: Context, detail: NodeDetailRes) {
        val imageUrl = if (detail.frontCover.isNullOrEmpty()) {
            val appContext = context
            val resources = appContext.resources
            val uri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + resources.getResourcePackageName(R.drawable.base_wiki_share)
                        + "/" + resources.getResourceTypeName(R.drawable.base_wiki_share) + "/"
                        + resources.getResourceEntryName(R.drawable.base_wiki_share)
            )
            uri.toString()
        } else {
            detail.frontCover
        }

        // The context captured here is cast to Activity later in the success callback, so it must
        // be an Activity.
        RxHelper.downloadBitmap(imageUrl, 150)
            .subscribe({ bitmap ->
                openYuerBaikeDetailShareDialog(context, detail, bitmap)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Set only by openYuerBaikeDetailShareDialog and replaced on each call, so it refers to the
     * most recent detail dialog; link dialogs are never stored here.
     */
    var shareDialog: Dialog? = null

    fun openYuerBaikeDetailShareDialog(
        context: Context,
        detail: NodeDetailRes,
        bitmap: Bitmap
    ) {
        // Example: nodeId 42 gives the host URL followed by parentingChannel/baike/detailV2/42.
        val link = AppUrlAddress.getAppHostUrl() + "parentingChannel/baike/detailV2/" + detail.nodeId
        // The cast throws ClassCastException when the context is not an Activity.
        val builder = ShareDialog.Builder(context as Activity).apply {
            setShareItems("wxSession", "wxTimeline", "copyLink")
            // An empty subtitle is replaced by a fixed description text; the title is used as is.
            setShareLinkParams(ShareLinkParams(detail.title, if(detail.subTitle.isEmpty()) "小禾育儿" else detail.subTitle, link, bitmap))
            setShareListener(object : ShareDialog.ShareListener {
                override fun onShareClick(shareType: String?) {
                }
            })
        }
        // Built and then shown right away; nothing in this object clears the reference once the
        // dialog is dismissed.
        shareDialog = builder.build()
        shareDialog?.show()
    }

    fun sharePost(context: Context, postF: SharePostParamsF?) {
        // A null postF skips the download entirely, so nothing is shown.
        postF?.let {
            RxHelper.downloadBitmap(it.postCover, 150)
                .subscribe({ bitmap ->
                    openSharePostDialog(context, it, bitmap)
                }, { e ->
                    e.printStackTrace()
                })
        }
    }

    fun openSharePostDialog(context: Context, postF: SharePostParamsF, bitmap: Bitmap) {
        // Example: postId 7 gives the host URL followed by app/postshare/7.
        val link = AppUrlAddress.getAppHostUrl() + "app/postshare/" + postF.postId
        val postTitle = postF.postTitle
        val content = postF.postContent
        // TextUtils.isEmpty is true for both null and empty titles, so either one gets the fixed
        // fallback title; the content is passed on as is and may be null.
        val shareTitle:String?
        if (TextUtils.isEmpty(postTitle)) {
            shareTitle = "来自小禾的分享"
        } else {
            shareTitle = postTitle
        }
        // Looks up the share service through ARouter; when no implementation is returned, the
        // method ends without showing anything.
        val provider = ARouter.getInstance().navigation(ISeriesService::class.java)
        if(provider!=null){
            // A missing trackParams or any missing field becomes an empty string, so the service
            // always receives three non-null tracking values.
            val business_line = postF.trackParams?.business_line?:""
            val column_name = postF.trackParams?.column_name?:""
            val position = postF.trackParams?.position?:""
            provider.showShareDialog(context, link, shareTitle, content, bitmap,business_line,column_name,position)
        }
    }

    private fun openSharePostCover(postF: SharePostParamsF?) {
        if(postF==null) return

        // Content longer than 50 characters is cut to its first 50, so 80 characters become 50;
        // content of 50 or fewer characters, or null content, passes unchanged.
        val trimContent = if (postF.postContent != null && postF.postContent!!.length > 50) postF.postContent!!.substring(0, 50) else postF.postContent
        // Null post or author ids are sent as 0.
        ARouterEx.Post.skipToPostResultActivity(postF.postTitle, trimContent, postF.postCover, postF.postId ?: 0, postF.authorId ?: 0, 2)
            .navigation()
    }

    /**
     * Same download-then-open flow as sharePost, using thumbUrl as the image source.
     */
    fun shareLink(context: Context, linkF: ShareLinkParamsF?) {
        linkF?.let {
            RxHelper.downloadBitmap(it.thumbUrl, 150)
                .subscribe({ bitmap ->
                    openShareLinkDialog(context, it, bitmap)
                }, { e ->
                    e.printStackTrace()
                })
        }
    }

    /**
     * Unlike the other open methods it accepts a null bitmap, and it does not keep the built
     * dialog in shareDialog.
     */
    fun openShareLinkDialog(context: Context, linkF: ShareLinkParamsF, bitmap: Bitmap?) {
        val link = linkF.link
        val title = linkF.title
        val description = linkF.description

        // Null or empty titles get the same fixed fallback title as posts; the description is
        // never replaced.
        val shareTitle:String?
        if (TextUtils.isEmpty(title)) {
            shareTitle = "来自小禾的分享"
        } else {
            shareTitle = title
        }

        ShareDialog.Builder(context as Activity)
            .setShareItems("wxSession", "wxTimeline", "copyLink")
            .setShareLinkParams(
                ShareLinkParams(
                    shareTitle,
                    description,
                    link,
                    bitmap
                )
            )
            .setShareListener(object : ShareDialog.ShareListener {
                override fun onShareClick(shareType: String?) {
                }
            })
            .build()
            .show()
    }

}
