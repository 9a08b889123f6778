/*
 * Submits the social sign-in post and routes the outcome back to the view. createPost reads the
 * shared release params, turns the image list and topics into request fields, and posts through
 * PostModel. The observer then clears loading. On success it shows a toast and the result card; on
 * failure it reports the error.
 */
package com.dorrotor.app.post.learn.social

import com.dorrotor.app.post.learn.base.LearnSignBaseContract
import com.dorrotor.app.post.learn.base.LearnSignBasePresenter
import com.dorrotor.app.post.release.util.PostConvertUtil
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.PostModel
import com.dorrotor.base_lib.net.req.PostCreateReq
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import io.reactivex.disposables.Disposable

class LearnSignSocialPresenter(view: LearnSignBaseContract.IView)
    : LearnSignBasePresenter(view) {

    override fun showRate(): Boolean {
        return false
    }

    override fun obtainData() {

    }

    override fun createPost() {
        // params is read again inside success, so title, content and cover URL reflect the shared
        // params when the response arrives, not when the request was built.
        val params = PostReleaseContentMgr.params()
        val createReq = PostCreateReq()
        createReq.content = params.postContent
        createReq.scrollImage = PostConvertUtil.createPostImageUrls(params.postImageList)
        createReq.setScrollTagImage(PostConvertUtil.convertYouhaohuoImages(params.postImageList))
        createReq.topicIdList = PostConvertUtil.convertTopicIds(params.topicList)
        PostModel.newInstance()
            .postCreate(createReq)
            .subscribe(object : HttpRxObserver<Long>(view.viewContext, this.toString() + "createPost") {
                override fun start(d: Disposable) {

                }

                override fun success(t: Long) {
                    val title = params.courseTitle
                    val content = params.postContent
                    val imgUrl = params.postCoverOssUrl
                    view.updateLoading(false, "评论成功")
                    view.toastMessage("评论成功")
                    // The returned Long is passed on as postId, which the activity uses to build
                    // the share link.
                    view.signSuccess(title, content, imgUrl, t)
                }

                override fun fail(throwable: Throwable) {
                    view.updateLoading(false, "评论失败")
                    val msg = throwable.message
                    // A throwable without a message clears loading but shows no toast.
                    if (msg != null) {
                        view.toastMessage(msg)
                    }
                }
            })
    }
}
