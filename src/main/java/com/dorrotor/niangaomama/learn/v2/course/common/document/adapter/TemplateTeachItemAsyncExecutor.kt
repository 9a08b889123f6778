/*
 * Fetches a course's teach items and hands them to the template adapter. exec reads the adapter's
 * courseBean, courseTeachItem builds the request, and the subscriber stores the result and
 * refreshes the list. A request error becomes an empty CourseTeachItems, so the success callback
 * still runs.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.learn.CourseTeachItemReq
import com.dorrotor.base_lib.net.req.learn.CourseTeachItems
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import io.reactivex.Observable

class TemplateTeachItemAsyncExecutor(adapter: TemplateTeachItemAdapter): ITemplateAsyncExecutor<TemplateTeachItemAdapter>(adapter) {

    override fun exec() {
        // Nothing is requested when the adapter or its courseBean is null.
        adapter?.courseBean?.let {
            courseTeachItem(it).subscribe({
                val adapter = this.adapter
                adapter?.setData(it)
                this.adapter?.notifyDataSetChanged()
            }, { it.printStackTrace() })
        }
    }

    private fun courseTeachItem(courseBean: LearnCourseBean?): Observable<CourseTeachItems> {
        return courseBean?.let {
            // The request is built from the bean's subjectId and courseId plus a fixed category
            // string.
            ServiceFactory.getServiceFactory().knowledgeService.getCourseTeachItem(CourseTeachItemReq(it.subjectId, it.courseId, "early_course"))
                .compose(RxHelper.handleResult())
                .onErrorReturn {
                    it.printStackTrace()
                    CourseTeachItems()
                }
        } ?: Observable.just(CourseTeachItems())
    }
}
