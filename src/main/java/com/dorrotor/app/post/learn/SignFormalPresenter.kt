/*
 * Loads early-task statistics and course detail for a posting screen, then validates, uploads and
 * publishes a sign post. Every step reads the shared draft held by PostReleaseContentMgr.params(),
 * so the images, text, course and subject ids come from there rather than from arguments.
 * postArticle checks the draft, shows loading, uploads the images through PostUtil and only then
 * calls createPost; each outcome is reported back through the view's loading, toast and
 * signSuccess callbacks. canShowRate depends on obtainData having already fetched the course
 * detail.
 */
package com.dorrotor.app.post.learn

import android.text.TextUtils
import com.ralvavan.nicobox.R
import com.dorrotor.app.post.release.util.PostConvertUtil
import com.dorrotor.app.post.release.util.PostUtil
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.model.PostModel
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.learn.CourseDetailReq
import com.dorrotor.base_lib.net.req.learn.SignCreateReq
import com.dorrotor.base_lib.net.res.learn.CourseDetailResponse
import com.dorrotor.base_lib.net.res.learn.EarlyTaskStatisticsRes
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonDevBean
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.vote.ReviewUtil
import io.reactivex.functions.Consumer

class SignFormalPresenter (val view: SignFormalContract.IView) : SignFormalContract.IPresenter {

    /**
     * Cached statistics: null until the first request returns and reset to null on failure;
     * getEarlyTaskStatisticsRes returns it as is.
     */
    private var earlyTaskStatisticsRes: EarlyTaskStatisticsRes? =null

    /**
     * Read only by canShowRate, so rating stays hidden until courseDetail succeeds.
     */
    private var courseDetailRes: CourseDetailResponse? = null

    override fun obtainData() {
        // Both requests run concurrently with no ordering; on failure the view still gets
        // decorTaskInfo, with null, so it can render an empty state.
        PostModel.newInstance().earlyTaskStatistics().subscribe(Consumer {
            earlyTaskStatisticsRes = it
            view.decorTaskInfo(earlyTaskStatisticsRes)
        }, Consumer{
            earlyTaskStatisticsRes = null
            view.decorTaskInfo(earlyTaskStatisticsRes)
        })
        
        // Only cached for canShowRate; unlike the statistics, no view update follows either
        // outcome.
        val courseDetailReq = CourseDetailReq(PostReleaseContentMgr.params().courseId, 1)
        courseDetailReq.subjectId = PostReleaseContentMgr.params().subjectId
        LearnModel.newInstance().courseDetail(courseDetailReq).subscribe(Consumer {
            this.courseDetailRes = it
        }, Consumer{
            courseDetailRes = null
        })
    }

    override fun postArticle() {
        // judgeCanPost already demands at least one image and non-empty text, so here only the
        // count remains: 3 images proceeds to upload, 12 images gives the limit toast.
        if (judgeCanPost()) {
            val postImageList = PostReleaseContentMgr.params().postImageList
            val imageSize = postImageList.size
            if (imageSize in 1..9) {
                view.updateLoading(true, "正在发布...")
                publishPost()
            } else {
                if (CollectionUtils.isEmpty(postImageList)) {
                    view.toastMessage(BaseApplication.get().applicationContext.resources.getString(R.string.post_article_learn_wrong_notice))
                } else {
                    view.toastMessage("图片不能超过9个")
                }
            }
        } else {
            // Reached when the draft has no images or empty text.
            view.toastMessage(BaseApplication.get().applicationContext.resources.getString(R.string.post_article_learn_wrong_notice))
        }
    }

    override fun canShowRate(): Boolean {
        // True only when isBuy and rateSwitch are 1 and rateStatus is 0; a detail that is not
        // loaded or failed gives false.
        return courseDetailRes?.run { isBuy == 1 && rateSwitch == 1 && rateStatus == 0 } ?: false
    }

    override fun getEarlyTaskStatisticsRes(): EarlyTaskStatisticsRes? {
        return earlyTaskStatisticsRes
    }

    override fun likeCourse() {
        // The review event is posted before the network call, and the result is not shown: success
        // is ignored and failure is only printed.
        val likeReq = ReviewUtil.createEarlyLearnLikeReq(PostReleaseContentMgr.params().courseId, PostReleaseContentMgr.params().courseTitle)
        ReviewUtil.postReviewEvent(likeReq)
        ServiceFactory.getServiceFactory().knowledgeService.rate(likeReq).compose(RxHelper.handleResult<Any>())
            .subscribe(
                Consumer {
                    // 评论成功
                }, Consumer {
                    it.printStackTrace()
                }
            )
    }

    /**
     * The upper image limit is not checked here but in postArticle.
     */
    private fun judgeCanPost(): Boolean {
        val postContentOptions = PostReleaseContentMgr.params()
        val postContent = postContentOptions.postContent
        return !CollectionUtils.isEmpty(postContentOptions.postImageList) && !TextUtils.isEmpty(postContent)
    }

    private fun publishPost() {
        val postUtil = PostUtil.compressAndUploadImages(PostReleaseContentMgr.params().postImageList)
        // The post is created only after every image is compressed and uploaded; an upload failure
        // prints the trace, ends the loading state and tells the user.
        postUtil.subscribe({
            createPost()
        }, { e ->
            e.printStackTrace()
            view.updateLoading(false, "发表失败")
            view.toastMessage("发表失败")
        })
    }

    /**
     * Builds the request by converting the draft's images, mentioned users, topics and goods. On
     * success it ends loading and passes the draft's text and cover URL with the server's postId
     * to signSuccess. On failure it ends loading, shows the error and sends a dev tracking event.
     */
    fun createPost() {
        val postContentOptions = PostReleaseContentMgr.params()
        val signCreateReq = SignCreateReq()
        signCreateReq.scrollTagImage = PostConvertUtil.convertYouhaohuoImages2(postContentOptions.postImageList)
        signCreateReq.content = postContentOptions.postContent
        signCreateReq.mentionIdList = PostConvertUtil.convertUserIds(postContentOptions.userList)
        signCreateReq.topicIdList = PostConvertUtil.convertTopicIds(postContentOptions.topicList)
        signCreateReq.goods = PostConvertUtil.convertGoods(postContentOptions.goodsList)
        signCreateReq.courseId = postContentOptions.courseId
        signCreateReq.subjectId = postContentOptions.subjectId
        LearnModel.newInstance().learnSign(signCreateReq)
            .subscribe(Consumer {
                val r = it
                val postContent = postContentOptions.postContent
                val postCoverOssUrl =  postContentOptions.postCoverOssUrl
                val postId = r.postId

                view.updateLoading(false, "发表成功")
                view.signSuccess(postContent, postCoverOssUrl, postId)
            }, Consumer {
                // If the error has no message, a generic failure text is used instead.
                val errorMsg = (it as? Throwable)?.message?: "发表失败"
                view.updateLoading(false, "发表失败")
                view.toastMessage(errorMsg)

                try {
                    // The tracking runs in try/catch so that a tracker exception is only printed,
                    // after the view has already been updated.
                    CommonDevBean.Builder().run {
                        business("早教")
                        page("发帖")
                        extraInfo("发帖出错:${errorMsg}")
                        Tracker.App.devTracker(build())
                    }
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            })
    }


}
