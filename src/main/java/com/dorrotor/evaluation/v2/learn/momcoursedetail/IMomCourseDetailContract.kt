package com.dorrotor.evaluation.v2.learn.momcoursedetail

import com.dorrotor.evaluation.v2.learn.coursedetail.IChildEducationCourseDetailContract

interface IMomCourseDetailContract {

    /** The mother course page: the course detail page with a description and comments. */
    interface IMomCourseDetailView : IChildEducationCourseDetailContract.IChildEducationCourseDetailView
}
