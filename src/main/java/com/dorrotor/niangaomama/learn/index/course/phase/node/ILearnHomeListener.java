package com.dorrotor.niangaomama.learn.index.course.phase.node;

import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.niangaomama.learn.base.node.INodeOperateListener;

/**
 * What a tapped course row of a phase list asks of its page: open the course or share it free.
 */
public interface ILearnHomeListener extends INodeOperateListener {

    void openCoursePage(CoursesResponse.HistoryBean.SubjectsBean currentSubject,
                        CoursesResponse.HistoryBean.SubjectsBean.CoursesBean currentCourse);

    void openFreeSharePage(CoursesResponse.HistoryBean.SubjectsBean currentSubject,
                           CoursesResponse.HistoryBean.SubjectsBean.CoursesBean currentCourse);
}
