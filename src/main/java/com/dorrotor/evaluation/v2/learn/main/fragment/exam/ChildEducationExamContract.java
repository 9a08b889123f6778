/*
 * Contract for the monthly exam page. The presenter loads an exam by paper, series course and
 * course ids, and submits an ExamResultReq. The view shows the exam bean, reports an upload
 * outcome as a flag with a description, and supplies its page title and name.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.exam;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.req.educationnew.ExamResultReq;
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMonthExamBean;

/** A month's small exam (小测试): its questions, and the answers sent back. */
public interface ChildEducationExamContract {

    interface IView extends BaseView {
        void showContent(EducationMonthExamBean bean);

        void uploadResult(boolean success, String des);

        String getpageTitle();

        String getPageName();
    }

    interface IPresenter {
        void loadMonthExam(long paperId, long seriesCourseId, long courseId);

        void updateExamResult(ExamResultReq examResultReq);
    }
}
