/*
 * Checks the shared post params and starts publishing. postBtnClick rejects a post that is missing
 * text or images or has more than nine images, shows a loading dialog, then compresses and uploads
 * the images. On success it hands off to the subclass's createPost; on error it hides the loading
 * dialog and shows a toast.
 */
package com.dorrotor.app.post.learn.base

import android.text.TextUtils
import com.dorrotor.app.post.release.util.PostUtil
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.ToastUtils

abstract class LearnSignBasePresenter(val view: LearnSignBaseContract.IView) :
    LearnSignBaseContract.IPresenter {

    override fun postBtnClick() {
        if (!judgeCanPost()) {
            ToastUtils.toast("文字和图片都不能为空")
            return
        }

        // For example, 9 images pass and 10 are rejected before any loading dialog appears.
        if (CollectionUtils.size(PostReleaseContentMgr.params().postImageList) > 9) {
            ToastUtils.toast("图片不能超过9个")
            return
        }

        // Only the error path in this class hides this dialog; createPost runs with it still
        // showing.
        view.updateLoading(true, "正在发布...")

        publishPost()
    }

    private fun judgeCanPost(): Boolean {
        val params = PostReleaseContentMgr.params()
        val imgList = params.postImageList
        val content = params.postContent
        // Both are required: text with an empty image list, or images with empty text, returns
        // false.
        return !CollectionUtils.isEmpty(imgList) && !TextUtils.isEmpty(content)
    }

    private fun publishPost() {
        val imgList = PostReleaseContentMgr.params().postImageList
        // createPost runs in the success callback, so it is called once for every item the upload
        // emits.
        PostUtil.compressAndUploadImages(imgList).subscribe({
            createPost()
        }, {
            it.printStackTrace()
            view.updateLoading(false, "")
            ToastUtils.toast("发布失败")
        })
    }

    abstract fun createPost()

}
