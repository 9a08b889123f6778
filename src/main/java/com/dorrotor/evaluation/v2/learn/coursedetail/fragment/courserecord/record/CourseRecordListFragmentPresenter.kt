/*
 * Loads paged course records for a list screen and sends like and full-text requests, reporting
 * each outcome back to the view passed in. loadRecordData picks one of two post list endpoints,
 * tracks the page number itself and rolls it back when a load-more brings nothing or fails.
 * recordLikeClick and getPostFullContent each make one request and update the view only on
 * success, showing a toast otherwise. Load-more only adds one to the stored page, so a refresh is
 * expected to come first.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.PostContentBean
import com.dorrotor.base_lib.model.PostModel
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.PostLikeReq
import com.dorrotor.base_lib.net.req.educationnew.CourseRecordReq
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseRecordBean
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog

class CourseRecordListFragmentPresenter constructor(private val mView: ICourseRecordListFragmentContract.ICourseRecordListFragmentView) : ICourseRecordListFragmentContract.ICourseRecordListFragmentPresenter {

    /**
     * Page number of the last request; it starts at 1, moves before each request and is stepped
     * back after an empty or failed load-more.
     */
    private var currentPage: Int = 1

    override fun loadRecordData(refresh: Boolean, seriesCourseId: Long, courseId: Long, relaId: Long, recordType: Int, light: Boolean) {
        // Refresh restarts at page 1, while load-more asks for the next page, e.g. 2 after 1.
        currentPage = if (refresh) 1 else currentPage + 1
        val req = CourseRecordReq(
            currentPage,
            seriesCourseId = seriesCourseId,
            courseId = courseId,
            relaId = if (relaId != 0L) relaId else null,
            light = if (light) 1 else null
        )
        // Type 101 selects getEarlyPostList and any other value selects getFamilyPostList; both
        // share the same request and result handling.
        val observable = if (recordType == 101) {
            ServiceFactory.getServiceFactory().postService.getEarlyPostList(req)
                .compose(RxHelper.handleResult())
        } else {
            ServiceFactory.getServiceFactory().postService.getFamilyPostList(req)
                .compose(RxHelper.handleResult())
        }
        observable.subscribe(object : HttpRxObserver<CourseRecordBean>(mView.viewContext, "loadRecordData${this@CourseRecordListFragmentPresenter}") {
            override fun success(t: CourseRecordBean) {
                // An empty page on refresh shows the empty state. On load-more it marks the end,
                // so the page is stepped back and the next load-more asks for the same page again.
                if (t.data.isNullOrEmpty()) {
                    if (refresh) {
                        mView.showEmpty()
                        mView.showTotalRecordCount(t.totalNumber)
                    } else {
                        ToastUtils.toast("没有更多数据了~")
                        currentPage -= 1
                    }
                } else {
                    // The total is updated before the list so that both refresh and load-more keep
                    // it current.
                    mView.showTotalRecordCount(t.totalNumber)
                    if (refresh) {
                        mView.showContent()
                        mView.showAdapterData(t.data.orEmpty().toMutableList())
                    } else {
                        mView.addAdapterData(t.data.orEmpty().toMutableList())
                    }
                }
            }

            override fun fail(throwable: Throwable) {
                NLog.info("zxm", throwable.message)
                // Undoes the page step of a failed load-more, e.g. failing page 3 resets to 2 so a
                // retry asks for 3 again; after a failed refresh the page stays at 1.
                if (!refresh && currentPage > 1) {
                    currentPage -= 1
                }
                // Any failure, load-more included, switches the view to its error state and shows
                // a total of 0.
                mView.showError()
                mView.showTotalRecordCount(0)
            }
        })
    }

    override fun recordLikeClick(position: Int, authorId: Long, postId: Long, isLike: Boolean) {
        PostModel.newInstance().postLike(
            authorId, postId,
            8, isLike
        )
            .subscribe(object : HttpRxObserver<Boolean>(mView.viewContext, "recordLikeClick${this@CourseRecordListFragmentPresenter}") {
                override fun success(t: Boolean) {
                    // The view changes the like state only when the server returns true; a false
                    // result and an error give the same toast.
                    if (t) {
                        mView.onRecordLikeClickResult(position, isLike)
                    } else {
                        ToastUtils.toast((if (isLike) "点赞" else "取消点赞") + "失败，请稍候再试~")
                    }
                }

                override fun fail(throwable: Throwable) {
                    NLog.info("zxm", throwable.message)
                    ToastUtils.toast((if (isLike) "点赞" else "取消点赞") + "失败，请稍候再试~")
                }
            })
    }

    override fun getPostFullContent(position: Int, postId: Long) {
        ServiceFactory.getServiceFactory().postService.getPostContent(
            PostLikeReq(
                -1,
                postId,
                8,
                false
            )
        ).compose(RxHelper.handleResult())
            .subscribe(object : HttpRxObserver<PostContentBean>(mView.viewContext, "getPostFullContent${this@CourseRecordListFragmentPresenter}") {
                override fun success(t: PostContentBean) {
                    // A blank contentBak leaves the row unchanged and shows no message.
                    if (!t.contentBak.isNullOrBlank()) {
                        mView.onGetPostFullContent(position, t.contentBak)
                    }
                }

                override fun fail(throwable: Throwable) {
                    NLog.info("zxm", throwable.message)
                    ToastUtils.toast("获取内容失败，请稍后再试~")
                }
            })
    }
}
