/*
 * Loads a month exam and submits its answers through the knowledge service, and reports each
 * outcome back to the view passed to the constructor. loadMonthExam stores the fetched bean in
 * currentExamBean before handing it to the view, so that bean can be read again later.
 * updateExamResult turns both server replies and network failures into a single uploadResult call,
 * so the view handles success and failure in one place.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.exam

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.educationnew.ExamResultReq
import com.dorrotor.base_lib.net.req.educationnew.MonthExamReq
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMonthExamBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChildEducationExamPresenter(@JvmField val mView: ChildEducationExamContract.IView) :
    ChildEducationExamContract.IPresenter {

    /**
     * Starts as an empty default bean and is replaced on each successful load. A failed load keeps
     * the previous value.
     */
    var currentExamBean: EducationMonthExamBean = EducationMonthExamBean()

    override fun loadMonthExam(paperId: Long, seriesCourseId: Long, courseId: Long) {

        ServiceFactory.getServiceFactory()
            .knowledgeService
            .getMonthExam(MonthExamReq(paperId, seriesCourseId, courseId))
            .compose(RxHelper.handleResult())
            .subscribe(object : HttpRxObserver<EducationMonthExamBean>(
                mView.viewContext, this.toString() + "loadMonthExam"
            ) {

                override fun success(t: EducationMonthExamBean) {
                    currentExamBean = t
                    mView.showContent(t)
                }

                override fun fail(throwable: Throwable) {
                    mView.showError()
                }
            })
    }

    override fun updateExamResult(examResultReq: ExamResultReq) {

        ServiceFactory.getServiceFactory()
            .knowledgeService
            .updateChildEducationExamResult(examResultReq)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpRxObserver<BaseResponse<Boolean>>(
                mView.viewContext, this.toString() + "updateExamResult"
            ) {

                override fun success(it: BaseResponse<Boolean>) {
                    val code = it.getCode()
                    val desc: String = it.getDesc()
                    val aBoolean: Boolean = it.getData()

                    // Only code 10000 passes the server's boolean through. Any other code reports
                    // false but still shows the server's description.
                    if (code == 10000) {
                        mView.uploadResult(aBoolean, desc)
                    } else {
                        mView.uploadResult(false, desc)
                    }

                }

                override fun fail(throwable: Throwable) {
                    mView.uploadResult(false, "网络错误，请检查网络")
                }
            })
    }


}
