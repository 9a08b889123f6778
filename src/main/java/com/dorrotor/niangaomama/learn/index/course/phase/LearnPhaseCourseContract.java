/*
 * Links a single phase's course page to its presenter, which starts from init with a phase month.
 * checkAuditionLimit takes the same subject-and-course pair that the view's openLearnCoursePage
 * receives, and the view also offers openAuditionLimitPage. The view further takes the whole
 * answer, the subject list, and a preview with a flag for whether to show a photo.
 */
package com.dorrotor.niangaomama.learn.index.course.phase;

import android.content.Context;

import com.dorrotor.base_lib.net.res.learn.CoursesResponse;

import java.util.List;

public interface LearnPhaseCourseContract {
    interface View {
        Context getViewContext();

        void initDataView(CoursesResponse data);

        void initSubjectList(List<CoursesResponse.HistoryBean.SubjectsBean> subjectsBeans);

        void initPreview(CoursesResponse.Preview preview, boolean showPhoto);

        void openAuditionLimitPage();

        void openLearnCoursePage(CoursesResponse.HistoryBean.SubjectsBean currentSubject,
                                 CoursesResponse.HistoryBean.SubjectsBean.CoursesBean currentCourse);

        void toast(String msg);

        void finishRefresh();

        void showContent();

        void showEmpty();

        void showError();
    }

    interface Presenter {
        void init(int phaseMonth);

        void checkAuditionLimit(CoursesResponse.HistoryBean.SubjectsBean currentSubject,
                                CoursesResponse.HistoryBean.SubjectsBean.CoursesBean currentCourse);
    }
}
