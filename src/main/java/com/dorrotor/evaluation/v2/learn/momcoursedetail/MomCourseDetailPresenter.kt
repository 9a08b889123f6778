/*
 * Builds the mother-course detail screen's data on top of the shared child-education course detail
 * presenter. loadMomCourseDetail takes one of two paths: it wraps a supplied audio item into a
 * week-course bean with a single source, or it requests the detail from the knowledge service.
 * Both paths run through handleDetailData, store the result in combineBean and hand it to the
 * view; the local path then calls loadHasBuy, which sets trail and, for buyers, hasRate.
 * selectCourse feeds the title, cover, comment label, convert bean and play tracker, and
 * checkFirstPlayItem is one place that sets it, so these read null until it is set.
 */
package com.dorrotor.evaluation.v2.learn.momcoursedetail

import android.content.Context

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.base.rx.RxManager
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.educationnew.MotherCourseReq
import com.dorrotor.base_lib.net.seriescourse.neweducation.AudioItem
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.evaluation.v2.learn.coursedetail.ChildEducationCourseDetailCombineBean
import com.dorrotor.evaluation.v2.learn.coursedetail.ChildEducationCourseDetailPresenter
import com.dorrotor.evaluation.v2.learn.coursedetail.ChildEducationCourseVideoPlayTracker
import com.dorrotor.evaluation.v2.learn.main.contract.getUserStatus
import com.dorrotor.evaluation.v2.learn.view.video.ChildEducationVideoView
import com.dorrotor.lib.audioplayer.base.converter.CourseDetailBeanConvertUtil
import com.dorrotor.lib.base.component.bean.CourseDetailBean

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MomCourseDetailPresenter(mView: IMomCourseDetailContract.IMomCourseDetailView) :
    ChildEducationCourseDetailPresenter(mView) {
    /**
     * Tag shared by the detail observer and the cancel in onViewDestroy; because it is built from
     * the runtime class name, a subclass gets its own tag.
     */
    private val momCourseDetail: String = this.javaClass.simpleName + "_loadMomCourseDetail"

    var descUrl: String? = null

    fun loadMomCourseDetail(courseId: Long, audioItem: AudioItem?, seriesCourseId: Long) {
        // With an audio item the detail is built locally instead of being requested
        var loadCourseDetail = if (audioItem != null) {
            // A local audio item starts as non-trial until loadHasBuy checks the purchase. On this
            // path courseId comes from the audio item, and the courseId argument is ignored.
            trail = false
            this.seriesCourseId = seriesCourseId
            this.courseId = audioItem.courseId
            // The single dummy emission only starts the chain on a new thread, so building the
            // bean and running handleDetailData happen off the main thread.
            Observable.just(1)
                .subscribeOn(Schedulers.newThread())
                .flatMap {
                    val bean = EducationWeekCourseBean()
                    bean.apply {
                        bizSymbol = "mom_course"
                        bizType = 5
                        categoryName = "月龄导学"
                        courseSourceList = mutableListOf(
                            CourseSource().apply {
                                contentId = audioItem.contentId
                                detailId = audioItem.detailId
                                duration = audioItem.duration
                                frontCoverUrl = audioItem.frontCoverUrl
                                relaId = audioItem.relaId
                                sourceId = audioItem.sourceId
                                subTitle = audioItem.subtTitle
                                title = audioItem.title
                                sourceType = audioItem.sourceType
                                tagName = audioItem.tagName
                                // Flagging the only source as currently playing lets
                                // checkFirstPlayItem select it as the initial course.
                                isCurrentlyPlay = true
                            }
                        )
                    }
                    Observable.just(handleDetailData(bean))
                }
        } else {
            this.courseId = courseId
            ServiceFactory.getServiceFactory()
                .knowledgeService
                .getMotherCourseDetail(
                    MotherCourseReq(
                        subCourseId = courseId
                    )
                )
                .compose(RxHelper.handleResultOnSourceThread())
                .map {
                    handleDetailData(it)
                }
        }
        // Both branches are observed on the main thread so that success and fail can touch the
        // view.
        loadCourseDetail.compose(RxHelper.io2MainThread())
            .subscribe(object : HttpRxObserver<ChildEducationCourseDetailCombineBean>(
                mView.viewContext,
                momCourseDetail
            ) {
                override fun success(bean: ChildEducationCourseDetailCombineBean) {
                    mView.showContent()
                    combineBean = bean
                    mView.onGetWeekCourseData(bean)
                    // Only the locally built path checks the purchase; the requested path keeps
                    // whatever value trail already holds.
                    if (audioItem != null) {
                        loadHasBuy()
                    }
                }

                override fun fail(e: Throwable) {
                    mView.showError()
                    NLog.info("zxm", e.message)
                }
            })
    }

    fun loadHasBuy() {
        getUserStatus(seriesCourseId, "early_formal_course")
            .flatMap {
                // trail is set before any rate lookup; non-buyers skip rateInfObservable and emit
                // true.
                trail = !it.isBuy
                if (it.isBuy) rateInfObservable() else Observable.just(true)
            }
            .subscribe(object : HttpRxObserver<Boolean>(mView.viewContext, "${this}loadHasBuy") {
                override fun success(t: Boolean) {
                    // For non-buyers the emitted true is ignored, so hasRate and the rate prompt
                    // are left untouched. For a buyer, a false from rateInfObservable shows the
                    // rate prompt.
                    if (!trail) {
                        hasRate = t
                        mView.showRate(!t)
                    }
                }
            })
    }

    override fun checkFirstPlayItem(
        index: Int,
        courseSource: CourseSource,
        bean: EducationWeekCourseBean
    ) {
        // Only the first source flagged as currently playing is selected, because later ones find
        // selectCourse already set. welcomeAudioSelectIndex is reset to -1.
        if (courseSource.isCurrentlyPlay && (selectCourse == null)) {
            courseSelectIndex = index
            welcomeAudioSelectIndex = -1
            courseSource.select = true
            selectCourse = courseSource
        }
    }

    override fun getItemShowTitle(context: Context, courseSource: CourseSource, position: Int) =
        courseSource.title

    override fun getCoverUrl(transitionImageUrl: String?) = selectCourse?.frontCoverUrl

    /**
     * The label depends on the selected course's comment count: null or 0 gives the plain label,
     * 42 gives (42), 999 gives (999), and 1500 gives (999+).
     */
    fun getTabCommentCountText(): String = selectCourse?.let {
        it.comments.takeIf { comment -> comment > 0 }
    }?.let {
        if (it < 1000)
            "评论($it)"
        else
            "评论(999+)"
    }
        ?: "评论"


    fun generateCourseDetailConvertBean(
        courseId: Long,
    ): CourseDetailBean {
        // selectCourse may still be null here if no detail has been loaded yet.
        return CourseDetailBeanConvertUtil.convertMomCourse2Course(
            courseId,
            selectCourse
        )
    }


    override fun initPlayTracker(videoView: ChildEducationVideoView?) {
        // When the view reports the mother-course type, the shared child tracker is used;
        // otherwise MomCoursePlayTracker is used. Both read trail, courseId and selectCourse at
        // call time, and categoryId falls back to 0 without a loaded course bean.
        if (mView.isMotherCourseType()) {
            playTracker = ChildEducationCourseVideoPlayTracker(
                videoView = videoView,
                trail = trail,
                courseId = courseId,
                categoryId = combineBean?.courseBean?.categoryId ?: 0,
                course = selectCourse,
                mView = mView,
                builder = createCommonPlayCourseBeanBuilder()
            )
        } else {
            playTracker = MomCoursePlayTracker(
                videoView = videoView,
                trail = trail,
                courseId = courseId,
                categoryId = combineBean?.courseBean?.categoryId ?: 0,
                source = selectCourse,
                view = mView,
                builder = createCommonPlayCourseBeanBuilder()
            )
        }

    }

    public override fun onViewDestroy() {
        super.onViewDestroy()
        // Cancelling after super also drops the detail request registered under the
        // momCourseDetail tag.
        RxManager.newInstance().cancel(momCourseDetail)
    }
}
