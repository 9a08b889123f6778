/*
 * Publishes a new post or saves edits to an existing one, using the shared draft from
 * PostReleaseContentMgr.params(), which each method reads again instead of taking it as an
 * argument. publish checks the draft, opens a progress dialog, uploads images or a video if there
 * are any, then calls createOrEditPost, which picks create or update by postId. Once the server
 * accepts the request, checkVideoTrans polls transcoding and runs the success steps on the main
 * thread: the view is told, change events are posted, the draft callback gets true and temp files
 * are deleted. The failure handlers stop the dialog and pass false to the same callback.
 */
package com.dorrotor.seriescourse.post

import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.dorrotor.app.post.release.bean.ArticleSuccessBean
import com.dorrotor.app.post.release.util.PostConvertUtil
import com.dorrotor.app.post.release.util.PostUtil
import com.dorrotor.base_lib.bean.ServerException
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.post.PostChangeEvent
import com.dorrotor.base_lib.event.status.PostStatusEnum
import com.dorrotor.base_lib.event.status.PostStatusEventHelper
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.PostCreateReq
import com.dorrotor.base_lib.net.req.PostUpdateReq
import com.dorrotor.base_lib.net.seriescourse.GetVideoTransStatusReq
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.NgmmSpanUtil
import com.dorrotor.base_lib.utils.StorageUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.ProgressDialogUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Keeps the activity only to host the progress dialog and the view only for result callbacks; the
 * presenter has no state of its own.
 */
class SeriesPostPresenter(
    var activity: AppCompatActivity,
    var view: SeriesPostContract.IView
) : SeriesPostContract.IPresenter {

    override fun publish() {
        var params = PostReleaseContentMgr.params()

        // Text is required for every post type; this check runs before the dialog opens, so
        // returning here leaves nothing to close.
        if (TextUtils.isEmpty(params.getPostContent())) {
            ToastUtils.toast("文字不能为空")
            return
        }

        // When the draft has a series course bean with isbaby equal to 1, an image or a video is
        // also required; with no bean this check is skipped.
        params.seriesCourseBean?.let {
            if (it.isbaby == 1 && !params.hasPostImage() && !params.hasPostVideo()) {
                ToastUtils.toast("需要上传图片或视频喔")
                return
            }
        }

        ProgressDialogUtil.startLoad(activity, "正在发布...")
        // Images come first: if the draft has both images and a video, only the images are
        // uploaded in this call.
        if (params.hasPostImage()) {
            var imageList = params.getPostImageList()
            // Ten images stop here and nine pass; the dialog is closed before the toast because it
            // is already showing.
            if (CollectionUtils.size(imageList) > 9) {
                ProgressDialogUtil.stopLoad()
                ToastUtils.toast("图片不能超过9个")
                return
            }

            imageList?.forEach {
                try {
                    it?.takeIf { it.isOssExist }?.ossUrl = Uri.parse(it.ossUrl).buildUpon().clearQuery().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // An upload error is only logged and the post is still created or edited, using
            // whatever image state the upload left in the draft.
            PostUtil.compressAndUploadImages(imageList)
                .subscribe({
                    createOrEditPost()
                }, {
                    it.printStackTrace()
                    createOrEditPost()
                })
        } else if (params.hasPostVideo()) {
            // The video cover URL loses its query string in the same way, but only when it is not
            // blank.
            params.postVideo?.takeIf { !it.ossVideoCover.isNullOrBlank() }?.let {
                try {
                    it.ossVideoCover = Uri.parse(it.ossVideoCover).buildUpon().clearQuery().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // As with images, a failed video upload is logged and publishing continues.
            PostUtil.compressAndUploadVideo(params.postVideo)
                .subscribe({
                    createOrEditPost()
                }, {
                    it.printStackTrace()
                    createOrEditPost()
                })
        } else {
            createOrEditPost()
        }
    }

    /**
     * A postId of 0 or less means the draft is new, so a post is created; a positive id sends an
     * update instead.
     */
    fun createOrEditPost() {
        val params = PostReleaseContentMgr.params()
        if (params.postId <= 0) {
            createPost()
        } else {
            editPost()
        }
    }

    /**
     * 创建游记
     */
    private fun createPost() {
        val params = PostReleaseContentMgr.params()
        // The flags are checked in order, so if both are set the series course type 7 wins; a
        // draft with neither flag gets 2.
        params.postType = when {
            params.isPostSeriesCourse -> 7
            params.isPostChildEducationRecord -> 8
            else -> 2
        }
        var postContent: String

        // The text goes through NgmmSpanUtil together with the draft's goods and user lists before
        // it is sent.
        postContent = NgmmSpanUtil.formatStringFromNameToId(params.getPostContent(), params.goodsList, params.userList)

        val postCreateReq = PostCreateReq()
        postCreateReq.content = postContent
        // One image list supplies both the plain scroll image URLs and the tag image data.
        postCreateReq.scrollImage = PostConvertUtil.createPostImageUrls(params.getPostImageList())
        postCreateReq.setScrollTagImage(PostConvertUtil.convertYouhaohuoImages(params.getPostImageList()))
        // Both video fields stay null when the draft has no video.
        postCreateReq.videoId = params.postVideo?.ossVideoId
        postCreateReq.videoCoverUrl = params.postVideo?.ossVideoCover
        postCreateReq.postType = params.postType
        params.seriesCourseBean?.let {
            postCreateReq.isbaby = it.isbaby
            postCreateReq.bizType = it.bizType
            postCreateReq.bizSymbol = it.bizSymbol
            postCreateReq.babyId = it.babyId
            postCreateReq.babyName = it.babyName
            // Series course with isbaby 1 and child education record both send phaseCourseId plus
            // relaId; series course with any other isbaby sends only courseId as itemId; other
            // post types send neither.
            when {
                params.isPostSeriesCourse -> {
                    if (postCreateReq.isbaby == 1) {
                        postCreateReq.itemId = it.phaseCourseId
                        postCreateReq.subItemId = it.relaId
                    } else {
                        postCreateReq.itemId = it.courseId
                    }
                }
                params.isPostChildEducationRecord -> {
                    postCreateReq.itemId = it.phaseCourseId
                    postCreateReq.subItemId = it.relaId
                }
                else -> {}
            }
        }

        ServiceFactory.getServiceFactory()
            .postService
            .postCreate_OB(postCreateReq)
            .compose(RxHelper.handleResult())
            ?.subscribe({
                // The success steps wait until the video finishes transcoding; with no videoId the
                // block runs at once on the current thread.
                checkVideoTrans(postCreateReq.videoId) {
                    // The response value is the new post id; null becomes 0.
                    val postId = it ?: 0L

                    var p = PostReleaseContentMgr.params()
                    // Storing the id in the draft means a later createOrEditPost call would send
                    // an update instead of a second create.
                    p.setPostId(postId)

                    var bean = ArticleSuccessBean().also {
                        it.content = p.postContent
                        // If there is no video cover, the cover falls back to postCoverOssUrl.
                        it.coverUrl = p.postVideo?.ossVideoCover ?: p.postCoverOssUrl
                        it.postId = postId
                        it.authorId = LoginUtils.getUserId()
                    }
                    view.createArticleSuccess(bean)

                    PostChangeEvent(
                        PostChangeEvent.type_add,
                        bean.postId
                    ).apply {
                        baby = p.seriesCourseBean.isbaby
                        courseId = p.seriesCourseBean.courseId
                        phaseCourseId = p.seriesCourseBean.phaseCourseId
                        relaId = p.seriesCourseBean.relaId

                        // 新增文章
                        EventBusX.post(this)
                    }

                    ToastUtils.toast("发布成功")

                    // The callback is called first, then the dialog is closed, then the compressed
                    // and cut temp files are deleted.
                    p.postCallback?.onResult(true)
                    ProgressDialogUtil.stopLoad()
                    StorageUtils.deleteNgmmCompressFile()
                    StorageUtils.deleteNgmmCutFile()
                }
            }, {
                ProgressDialogUtil.stopLoad()
                params.postCallback?.onResult(false)
                // A ServerException shows its own message; any other error shows the fixed network
                // message.
                view.createArticleFail(if (it is ServerException) it.message else "网络开小差,请稍后重试")
            })
    }

    /**
     * 轮询视频转码状态（最多 6 次，间隔 1 秒），结束后在主线程执行 function
     */
    fun checkVideoTrans(videoId: String?, function: () -> Unit) {
        // A null videoId runs function right away on the caller's thread, and the next line
        // returns, so no polling thread is started.
        videoId ?: function()
        videoId ?: return

        Thread{
            var loop = 0
            // At most 6 requests are made, with a 1 second sleep between them but none after the
            // last, so there are about 5 seconds of waiting plus request time.
            while (loop < 6) {
                try {
                    val response = ServiceFactory.getServiceFactory().educationService.getVideoTranscodeStatus_call(
                        GetVideoTransStatusReq(videoId)).execute()?.body()
                    // Polling stops early only when the code is 10000 and data is one of the three
                    // listed statuses; any other reply still counts as one try.
                    if (response?.code == 10000) {
                        var data = response.data
                        if (data == "CompleteAllSucc" || data == "CompleteAllFail" || data == "CompletePartialSucc") {
                            break
                        }
                    }
                    if (++loop < 6) Thread.sleep(1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception, including a failed request, ends polling, and function still
                    // runs after the loop.
                    break
                }
            }

            // Observable.just is used only to move the call onto the main thread; an exception
            // thrown by function goes to the error consumer and is printed.
            Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    function()
                }, {
                    it.printStackTrace()
                })
        }.start()
    }

    /**
     * 编辑文章
     */
    private fun editPost() {
        val params = PostReleaseContentMgr.params()

        var postContent: String
        postContent = NgmmSpanUtil.formatStringFromNameToId(params.getPostContent(), params.goodsList, params.userList)

        // An update sends only the id, content, images and video; post type and course fields are
        // not sent.
        val postUpdateReq = PostUpdateReq()
        postUpdateReq.postId = params.postId
        postUpdateReq.content = postContent
        postUpdateReq.scrollImage = PostConvertUtil.createPostImageUrls(params.getPostImageList())
        postUpdateReq.setScrollTagImage(PostConvertUtil.convertYouhaohuoImages(params.getPostImageList()))
        postUpdateReq.videoId = params.postVideo?.ossVideoId
        postUpdateReq.videoCoverUrl = params.postVideo?.ossVideoCover

        ServiceFactory.getServiceFactory()
            .postService
            .postUpdate_OB(postUpdateReq)
            .compose(RxHelper.handleResult())
            ?.subscribe({
                // The server answers with a Boolean; anything other than true is handled as a
                // failure with the generic message.
                if (it == true) {
                    checkVideoTrans(postUpdateReq.videoId) {
                        val p = PostReleaseContentMgr.params()
                        var bean = ArticleSuccessBean().also {
                            it.content = p.postContent
                            it.coverUrl = p.postVideo?.ossVideoCover ?: p.postCoverOssUrl
                            it.postId = p.postId
                            it.authorId = LoginUtils.getUserId()
                        }
                        view.editArticleSuccess(bean)

                        p.postCallback?.onResult(true)
                        ProgressDialogUtil.stopLoad()

                        StorageUtils.deleteNgmmCompressFile()
                        StorageUtils.deleteNgmmCutFile()

                        ToastUtils.toast("编辑成功")

                        // 更新文章
                        PostChangeEvent(PostChangeEvent.type_update, bean.postId).apply {
                            // The update event carries relaId only for child education records.
                            if (p.isPostChildEducationRecord) {
                                relaId = p.seriesCourseBean.relaId
                            }
                            EventBusX.post(this)
                        }

                        // Edits also notify PostStatusEventHelper with UPDATE, a step that
                        // creating a post does not take.
                        PostStatusEventHelper.notify(p.postId, PostStatusEnum.UPDATE)
                    }
                } else {
                    ProgressDialogUtil.stopLoad()
                    params.postCallback?.onResult(false)
                    view.editArticleFail("网络开小差,请稍后重试")
                }
            }, {
                ProgressDialogUtil.stopLoad()
                params.postCallback?.onResult(false)
                // Only a ServerException with a non-null message shows that message; every other
                // error shows the generic one.
                view.editArticleFail((it as? ServerException)?.message ?: "网络开小差,请稍后重试")
            })
    }
}
