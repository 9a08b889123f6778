/*
 * Loads a course document screen and its lists of notes, passing each result to the view. loadData
 * fetches the template JSON at the course's moduleAddress, parses it into TemplateItemBean items
 * and sends them, with the course, to the view. loadData must run first, because it stores the
 * course that initSignlogs and loadMoreSignlogs read. initSignlogs combines recommended notes with
 * the first page of this course's notes. loadMoreSignlogs then asks for the next page and appends
 * it. getCourseRelatedMusics is separate and takes its course as an argument.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.EarlyCourseRelatedMusicReq
import com.dorrotor.base_lib.net.req.learn.LearnSignlogBean
import com.dorrotor.base_lib.net.req.learn.LearnSignlogsReq
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.document.adapter.TemplateItemBean
import io.reactivex.Observable

class LearnCourseDocumentPresenter(view: LearnCourseDocumentContract.IView) : LearnCourseDocumentContract.IPresenter {

    var view: LearnCourseDocumentContract.IView = view
    /**
     * Cached notes shown by the view: recommended notes first, then every course-note page loaded
     * so far.
     */
    var signlogs: List<LearnSignlogBean> = emptyList()
    private var courseBean: LearnCourseBean? = null
    /**
     * Last course-note page loaded, as reported by the server; signLogs resets it to 1.
     */
    var currentPageNumber = 1

    override fun loadData(courseBean: LearnCourseBean?) {
        this.courseBean = courseBean
        moduleTemplate(courseBean).compose(RxHelper.io2MainThread())
                .map { templates ->
                    val data = LearnCourseDocumentData()
                    data.courseBean = courseBean
                    data.templateDatas = templates.toMutableList()
                    data
                }.subscribe({ data ->
                    view.onLoadData(data)
                }, { e ->
                    e.printStackTrace()
                    // Template failures already become an empty list in moduleTemplate, so this
                    // branch only sees errors raised later in the chain.
                    view.onLoadDataError()
                })
    }


    // 更新配套音频
    fun getCourseRelatedMusics(courseBean: LearnCourseBean?) {
        ServiceFactory.getServiceFactory().knowledgeService
                .getCourseRelatedMusic(EarlyCourseRelatedMusicReq(courseBean?.courseId ?: 0L))
                .compose(RxHelper.handleResult<List<LearnMusicBean>>())
                .subscribe({
                    view.updateMusicRelated(it)
                }, {
                    it.printStackTrace()
                    // On failure the view receives null, not an empty list.
                    view.updateMusicRelated(null)
                })
    }

    override fun initSignlogs() {
        signLogs(courseBean).subscribe({ signlogs ->
            view.onLoadSignlogs(signlogs)
        }, { e ->
            e.printStackTrace()
        })
    }

    override fun loadMoreSignlogs() {
        // Without a course stored by loadData, nothing is requested.
        val courseBean = this.courseBean ?: return
        ServiceFactory.getServiceFactory().learnService
                .getLearnSignlogs2(LearnSignlogsReq(SIGN_LOG_COURSE, courseBean.subjectId, courseBean.courseId,
                        currentPageNumber + 1, 20)).compose(RxHelper.handleResult())
                .subscribe({
                    // A null or empty page ends paging, and currentPageNumber is left unchanged,
                    // so the next call asks for the same page again.
                    if (it.data == null || it.data.isEmpty()) {
                        ToastUtils.toast("没有更多了")
                        view.onLoadMoreSignlogError()
                    } else {
                        // For example, after page 1 this requests page 2; if the server reports 2,
                        // the next call requests page 3.
                        this.currentPageNumber = it.currentPage
                        signlogs += it.data.toList()
                        view.onLoadSignlogs(this.signlogs)
                    }
                }, {
                    view.onLoadMoreSignlogError()
                    ToastUtils.toast("没有更多了")
                    it.printStackTrace()
                })
    }

    private fun signLogs(courseBean: LearnCourseBean?): Observable<List<LearnSignlogBean>> {
        // The reset must come before signLogsOfCourse is called, since that call reads
        // currentPageNumber when it builds its request.
        this.currentPageNumber = 1
        // zip emits only when both sources emit. Each source turns its errors into an empty list,
        // so one failed request still yields the other's notes.
        return Observable.zip(signLogsRecommend(courseBean), signLogsOfCourse(courseBean), { data1, data2 ->
            data1 + data2
        }).compose(RxHelper.io2MainThread())
                .map {
                    // Replacing the cache here makes later loadMoreSignlogs calls append to this
                    // combined list.
                    this.signlogs = it
                    it
                }
    }

    // 获取本课程相关的笔记
    private fun signLogsOfCourse(courseBean: LearnCourseBean?): Observable<List<LearnSignlogBean>> {
        if (courseBean != null)
            return ServiceFactory.getServiceFactory().learnService
                    .getLearnSignlogs2(LearnSignlogsReq(SIGN_LOG_COURSE, courseBean.subjectId, courseBean.courseId,
                            currentPageNumber, 20)).compose(RxHelper.handleResultOnSourceThread())
                    .map {
                        // Stores the server's page number so loadMoreSignlogs continues from it.
                        this.currentPageNumber = it.currentPage
                        it.data.toList()
                    }.onErrorReturn {
                        it.printStackTrace()
                        emptyList()
                    }
        else
            return Observable.just(emptyList())
    }

    // 获取推荐的笔记
    private fun signLogsRecommend(courseBean: LearnCourseBean?): Observable<List<LearnSignlogBean>> {
        // Always page 1 with up to 50 items; without a course, both ids fall back to 0.
        val params = LearnSignlogsReq(SIGN_LOG_RECOMMEND_BY_PHASE, courseBean?.subjectId ?: 0L,
                courseBean?.courseId ?: 0L, 1, 50)
        return ServiceFactory.getServiceFactory().learnService
                .getLearnSignlogs2(params).compose(RxHelper.handleResultOnSourceThread())
                .map {
                    it.data.toList()
                }.onErrorReturn {
                    it.printStackTrace()
                    emptyList()
                }
    }

    private fun moduleTemplate(courseBean: LearnCourseBean?): Observable<List<TemplateItemBean>> {
        val moduleAddress = courseBean?.moduleAddress
        if (moduleAddress != null) {
            return ServiceFactory.getServiceFactory().educationService
                    .getLearnCourseModuleTemplateOSS(moduleAddress)
                    .map {
                        // The response is serialized back to a JSON string and then parsed as an
                        // array of TemplateItemBean.
                        JSONUtils.parseArray(JSONUtils.toJSONString(it), TemplateItemBean::class.java)
                    }.onErrorReturn {
                        it.printStackTrace()
                        emptyList()
                    }
        }
        // With no course or no moduleAddress, the view still gets onLoadData, with an empty
        // template list.
        return Observable.just(emptyList())
    }

    companion object {
        /**
         * These values are sent as the first argument of LearnSignlogsReq to choose which list of
         * notes is returned.
         */
        private const val SIGN_LOG_RECOMMEND_BY_PHASE = 5 // 本阶段推荐笔记
        private const val SIGN_LOG_COURSE = 1 // 本课程笔记
    }
}
