/*
 * Requests the mother-course list from the knowledge service and routes the outcome to the view. A
 * non-empty list switches the page to content and passes the items on, an empty list shows the
 * empty state, and any failure shows the error state. The presenter keeps only the view reference.
 * Each call to loadMotherCourse starts a new request with its own observer.
 */
package com.dorrotor.evaluation.v2.learn.main.mothercourse

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.educationnew.MotherCourseReq
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMotherCourseBean

/**
 * The view given at construction is the only state the request callbacks touch; every outcome is
 * reported through its showContent, showEmpty or showError methods.
 */
class ChildEducationMotherCoursePresenter(private val mView: ChildEducationMotherCourseContract.IView) : ChildEducationMotherCourseContract.IPresenter {
    val testMotherCourseData = "[\n" +
            "    {\n" +
            "        \"bizType\":5,\n" +
            "        \"bizSymbol\":\"mom_course\",\n" +
            "        \"courseId\":\"1\",\n" +
            "        \"courseTitle\":\"抚触课\",\n" +
            "        \"courseCoverUrl\":\"https://img.example/5f0559aa176ab21ac897b64ba89d75fb-w500_h375.jpeg?x-oss-process=image/format,jpg/interlace,1,image/resize,w_750/quality,Q_60\",\n" +
            "        \"hasLearnNum\":3,\n" +
            "        \"totalNum\":10\n" +
            "    },\n" +
            "    {\n" +
            "        \"bizType\":5,\n" +
            "        \"bizSymbol\":\"mom_course\",\n" +
            "        \"courseId\":\"1\",\n" +
            "        \"courseTitle\":\"产后修复\",\n" +
            "        \"courseCoverUrl\":\"https://img.example/0d40371725465492bee0a1cc6bc0b18c-w320_h320.jpg?x-oss-process=image/format,jpg/interlace,1,image/resize,w_750/quality,Q_60\",\n" +
            "        \"hasLearnNum\":0,\n" +
            "        \"totalNum\":10\n" +
            "    },\n" +
            "    {\n" +
            "        \"bizType\":5,\n" +
            "        \"bizSymbol\":\"mom_course\",\n" +
            "        \"courseId\":\"1\",\n" +
            "        \"courseTitle\":\"乳房修复\",\n" +
            "        \"courseCoverUrl\":\"https://img.example/6db621eb3f06b7da5abd89ab604d17e3-w320_h320.jpg?x-oss-process=image/format,jpg/interlace,1,image/resize,w_750/quality,Q_60\",\n" +
            "        \"hasLearnNum\":6,\n" +
            "        \"totalNum\":20\n" +
            "    },\n" +
            "    {\n" +
            "        \"bizType\":5,\n" +
            "        \"bizSymbol\":\"mom_course\",\n" +
            "        \"courseId\":\"1\",\n" +
            "        \"courseTitle\":\"新生儿护理\",\n" +
            "        \"courseCoverUrl\":\"https://img.example/499e5d359beb45d32b2e57ce40a78f19-w320_h320.jpg?x-oss-process=image/format,jpg/interlace,1,image/resize,w_750/quality,Q_60\",\n" +
            "        \"hasLearnNum\":10,\n" +
            "        \"totalNum\":10\n" +
            "    }\n" +
            "]"

    override fun loadMotherCourse() {
        ServiceFactory
            .getServiceFactory()
            .knowledgeService
            .getMotherCourseList(MotherCourseReq(null, null, 3, null))
            .compose(RxHelper.handleResult())
            .subscribe(object : HttpRxObserver<MutableList<EducationMotherCourseBean>>(mView.viewContext, this.toString() + "loadMotherCourse") {
                // Both showContent calls are needed. The no-argument one switches the page state,
                // and the list overload is what hands the items to the activity's adapter.
                override fun success(t: MutableList<EducationMotherCourseBean>) {
                    if (t.isNotEmpty()) {
                        mView.showContent()
                        mView.showContent(t)
                    } else {
                        // On an empty list the adapter is not touched, so any rows set by an
                        // earlier success stay in it behind the empty page.
                        mView.showEmpty()
                    }
                }

                // Any throwable ends here; the activity's retry action then calls initData, which
                // builds a new presenter and loads again.
                override fun fail(throwable: Throwable) {
                    mView.showError()
                }
            })
    }

}
