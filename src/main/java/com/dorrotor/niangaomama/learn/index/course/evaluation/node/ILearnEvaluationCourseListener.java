package com.dorrotor.niangaomama.learn.index.course.evaluation.node;

import com.dorrotor.base_lib.net.res.learn.GetEvaluationCourse;
import com.dorrotor.niangaomama.learn.base.node.INodeOperateListener;

/**
 * What a tapped evaluation course row asks of its list.
 */
public interface ILearnEvaluationCourseListener extends INodeOperateListener {

    void openCoursePage(GetEvaluationCourse course);
}
