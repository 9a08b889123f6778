/*
 * Builds the course beans for one subject from whichever response is set, and firstClassRes wins
 * if both are. With neither set, the list is empty. Each entry is converted by
 * LearnCourseConverter, and index courses get their class numbers here.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.bean

import com.dorrotor.base_lib.net.res.learn.CourseListIndexRes
import com.dorrotor.base_lib.net.res.learn.EarlyFirstLessonRes

data class LearnSubjectBean (
    val type: Int
) {
    var firstClassRes: EarlyFirstLessonRes?=null
    var indexRes: CourseListIndexRes?=null
    /**
     * A null value is passed to the converters as false.
     */
    var isTrial:Boolean?=null
    fun getCourseList(): ArrayList<LearnCourseBean> {
        val courseList = ArrayList<LearnCourseBean>()
        if (firstClassRes != null) {
            for (courseRes in firstClassRes!!.courseList) {
                courseList.add(
                    LearnCourseConverter.earlyFirstCourse2Course(
                        firstClassRes,
                        courseRes,
                        false
                    )
                )
            }
        }else if (indexRes != null) {
            // Status 10 puts one preview entry at the head of the list, before the real courses.
            if (indexRes!!.status == 10) {
                courseList.add(LearnCourseConverter.earlyNewCoursePreview(indexRes, isTrial?:false))
            }

            // Counts only phase-type-2 lessons. With phase types 1, 2, 2 the classNums are 1 (the
            // default), 1 and 2.
            var i=0
            for (newCourseRes in indexRes!!.getCourseList()) {
                try {
                    val course:LearnCourseBean= LearnCourseConverter.earlyNewCourse2Course(indexRes, newCourseRes,isTrial?:false)
                    // lessons of phase type 2 are numbered in order
                    if(newCourseRes.phaseType==2){
                        // This runs only after the conversion succeeded, so a failed course uses
                        // up no number.
                        course.classNum =++i
                    }
                    courseList.add(course)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return courseList
    }
}
