/*
 * A presenter for the formal sign-in screen. obtainData sends two independent requests and stores
 * the early-task statistics and the course detail in fields that getEarlyTaskStatisticsRes and
 * showRate read later. createPost builds a sign-creation request from the shared
 * PostReleaseContentMgr params and reports the result through the view's loading, toast and
 * signSuccess calls. likeCourse sends a rating request, and feedBackCourse opens the down-vote
 * page. Several callbacks cast the view to FormalViewExtend, so the view must implement that
 * interface as well as LearnSignBaseContract.IView.
 */
package com.dorrotor.app.post.learn.formal

import com.dorrotor.app.post.learn.base.LearnSignBaseContract
import com.dorrotor.app.post.learn.base.LearnSignBasePresenter
import com.dorrotor.app.post.release.util.PostConvertUtil
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.model.PostModel
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.learn.CourseDetailReq
import com.dorrotor.base_lib.net.req.learn.SignCreateReq
import com.dorrotor.base_lib.net.req.vote.RateReq
import com.dorrotor.base_lib.net.res.learn.CourseDetailResponse
import com.dorrotor.base_lib.net.res.learn.EarlyTaskStatisticsRes
import com.dorrotor.base_lib.net.res.learn.LearnSignResponse
import com.dorrotor.base_lib.net.res.vote.RateRes
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.vote.ReviewUtil
import com.ralvavan.nicobox.R

import io.reactivex.disposables.Disposable

class LearnSignPresenter(view: LearnSignBaseContract.IView) : LearnSignBasePresenter(view),
        FormalPresenterExtend {

    /**
     * This stays null until the statistics request succeeds. A failed request does not change it.
     */
    private var earlyTaskStatisticsRes: EarlyTaskStatisticsRes? = null
    private var courseDetailRes: CourseDetailResponse? = null

    override fun obtainData() {
        // The two requests run with no ordering between them. Only the statistics response
        // triggers decorInfoView, and the course detail is only stored.
        PostModel.newInstance()
                .earlyTaskStatistics()
                .subscribe(object :
                        HttpRxObserver<EarlyTaskStatisticsRes>(view.getViewContext(), this.toString() + "obtainData") {
                    override fun start(d: Disposable) {

                    }

                    override fun success(t: EarlyTaskStatisticsRes) {
                        // If the view does not implement FormalViewExtend, the cast on the next
                        // line throws.
                        earlyTaskStatisticsRes = t
                        (view as FormalViewExtend).decorInfoView()
                    }

                    override fun fail(throwable: Throwable) {
                        throwable.printStackTrace()
                    }

                })


        // The course id and subject id come from the same shared params that createPost reads.
        val req = CourseDetailReq(PostReleaseContentMgr.params().getCourseId(), 1)
        req.setSubjectId(PostReleaseContentMgr.params().getSubjectId())
        LearnModel.newInstance().courseDetail(req).subscribe(object :
                HttpRxObserver<CourseDetailResponse>(view.getViewContext(), this.toString() + "courseDetail") {
            override fun start(d: Disposable) {

            }

            override fun success(t: CourseDetailResponse) {
                // Nothing is redrawn here. showRate reads this field when it is next called.
                courseDetailRes = t
            }

            override fun fail(throwable: Throwable) {
                // Failures are only printed, so the field stays null and showRate returns false.
                throwable.printStackTrace()
            }

        })

    }

    /**
     * Every field is read from PostReleaseContentMgr.params() at call time, so that content must
     * be filled in before this runs.
     */
    override fun createPost() {
        val params = PostReleaseContentMgr.params()
        val req = SignCreateReq()
        //图片 tag
        req.scrollTagImage = PostConvertUtil.convertYouhaohuoImages(params.getPostImageList())
        //内容信息
        req.content = params.getPostContent()
        //艾特用户 id
        req.mentionIdList = PostConvertUtil.convertUserIds(params.getUserList())
        //话题 id
        req.topicIdList = PostConvertUtil.convertTopicIds(params.getTopicList())
        //商品 id
        req.goods = PostConvertUtil.convertGoods(params.getGoodsList())
        //课程 id、科目 id
        req.courseId = params.getCourseId()
        req.subjectId = params.getSubjectId()
        LearnModel.newInstance().learnSign(req)
                .subscribe(object : HttpRxObserver<LearnSignResponse>(view.getViewContext(), this.toString() + "createPost") {
                    override fun start(d: Disposable) {

                    }

                    override fun success(learnSignResponse: LearnSignResponse) {
                        val totalDays = learnSignResponse.totalDays

                        // totalDays fills the placeholder in the share-title string resource; for
                        // example, 7 is formatted into that text.
                        val shareTitle = String.format(BaseApplication.get().applicationContext.resources.getString(R.string.post_article_post_learn_share_title), totalDays)
                        val title = params.getPostContent()
                        // If the image list is empty, get(0) throws. The exception is caught and
                        // imgUrl becomes null, so the share still goes ahead without an image.
                        val imgUrl = try {
                            params.getPostImageList().get(0).ossUrl
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        val postId = learnSignResponse.postId

                        // The toast comes first, then loading is cleared, and then signSuccess
                        // receives the share title, content, image URL and post id.
                        view.toastMessage("打卡成功")
                        view.updateLoading(false, "打卡成功")
                        view.signSuccess(shareTitle, title, imgUrl, postId)
                    }

                    // A failure with a null message still clears the loading state and shows a
                    // generic toast.
                    override fun fail(it: Throwable) {
                        view.updateLoading(false, "打卡失败")
                        view.toastMessage(it.message ?: "打卡失败")
                    }

                })
    }

    override fun getEarlyTaskStatisticsRes(): EarlyTaskStatisticsRes? {
        return earlyTaskStatisticsRes
    }

    override fun showRate(): Boolean {
        // The null check short-circuits before any !! is reached. For example, isBuy 1, rateSwitch
        // 1 and rateStatus 0 give true, but rateStatus 1 gives false.
        return courseDetailRes != null && courseDetailRes!!.isBuy == 1
                && courseDetailRes!!.rateSwitch == 1
                && courseDetailRes!!.rateStatus == 0
    }

    override fun likeCourse() {
        val req: RateReq = ReviewUtil.createEarlyLearnLikeReq(
                PostReleaseContentMgr.params().getCourseId(),
                PostReleaseContentMgr.params().getCourseTitle()
        )
        // The review event is posted before the request is sent, whatever the request's result.
        ReviewUtil.postReviewEvent(req)

        return ServiceFactory.getServiceFactory().knowledgeService.rate(req)
                .compose(RxHelper.handleResult())
                .subscribe(object : HttpRxObserver<RateRes>(view.getViewContext(), this.toString() + "likeCourse") {
                    override fun start(d: Disposable) {

                    }

                    // On success the view gets true and an empty message.
                    override fun success(t: RateRes) {
                        (view as FormalViewExtend).likeCourse(true, "")
                    }

                    // A null message returns early and the view is never told about the failure.
                    override fun fail(it: Throwable) {
                        val msg = it.message
                        if (msg == null) {
                            return
                        }
                        (view as FormalViewExtend).likeCourse(false, msg)
                    }

                })
    }

    override fun feedBackCourse() {
        // The view's feedBackCourse is called right after navigation starts, without waiting for
        // any result from the opened page.
        ARouterEx.Base.skipToDownVote(
                PostReleaseContentMgr.params().getCourseId(),
                1,
                3,
                PostReleaseContentMgr.params().getCourseTitle()
        ).navigation()

        (view as FormalViewExtend).feedBackCourse()

    }
}
