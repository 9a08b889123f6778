package com.dorrotor.niangaomama.learn.v2.course.common.bean

import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq
import com.dorrotor.base_lib.net.res.learn.BabyCareCourseDetailRes
import com.dorrotor.base_lib.net.res.learn.CourseListIndexRes
import com.dorrotor.base_lib.net.res.learn.EarlyFirstLessonRes
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean
import com.dorrotor.base_lib.utils.LoginUtils

/**
 * Turns the learn answers (subject index, first lesson) into the course beans of the course pages,
 * and a course into its play-auth request and play tracker.
 */
object LearnCourseConverter {

    private const val COURSE_SYMBOL = "early_course"

    /**
     * A lesson of the first-lesson page: marked isFirstClass, never a trial.
     */
    fun earlyFirstCourse2Course(firstClassRes: EarlyFirstLessonRes?, courseRes: CourseListIndexRes.CourseListBean, isTrial: Boolean): LearnCourseBean {
        val course = fill(LearnCourseBean(courseRes.title ?: ""), courseRes, isTrial)
        course.subjectId = firstClassRes?.subjectId ?: -1L
        course.subjectName = firstClassRes?.subjectName ?: ""
        course.isFirstClass = true
        return course
    }

    /**
     * The preview entry put ahead of a subject's courses while the subject is in preview (status 10).
     */
    fun earlyNewCoursePreview(indexRes: CourseListIndexRes?, isTrial: Boolean): LearnCourseBean {
        val course = LearnCourseBean("课前准备")
        course.subjectId = indexRes?.subjectId ?: -1L
        course.subjectName = indexRes?.subjectName ?: ""
        course.status = indexRes?.status
        course.phaseType = 1
        course.isTrial = isTrial
        return course
    }

    /**
     * A course of a subject; the subject's status decides whether a trial course is locked.
     */
    fun earlyNewCourse2Course(indexRes: CourseListIndexRes?, courseRes: CourseListIndexRes.CourseListBean?, isTrial: Boolean): LearnCourseBean {
        val course = LearnCourseBean(courseRes?.title ?: "")
        courseRes?.let { fill(course, it, isTrial) }
        course.isTrial = isTrial
        course.subjectId = indexRes?.subjectId ?: -1L
        course.subjectName = indexRes?.subjectName ?: ""
        course.status = indexRes?.status
        return course
    }

    /**
     * A newborn care lesson; before it has loaded, an empty course.
     */
    fun earlyBabyCare2Course(res: BabyCareCourseDetailRes?): LearnCourseBean {
        val course = LearnCourseBean(res?.title ?: "")
        res?.let {
            course.courseId = it.courseId
            course.sourceId = it.sourceId
            course.relaId = it.nodeId
            course.contentId = it.contentId ?: ""
            course.frontCover = it.frontCover ?: ""
        }
        return course
    }

    private fun fill(course: LearnCourseBean, res: CourseListIndexRes.CourseListBean, isTrial: Boolean): LearnCourseBean {
        course.courseId = res.courseId
        course.status = res.status
        course.courseSymbol = res.courseSymbol
        course.bizType = res.bizType
        course.courseProgress = res.courseProgress
        course.frontCover = res.frontCover ?: ""
        course.descUrl = res.descUrl ?: ""
        course.sourceId = res.sourceId
        course.ability = res.ability ?: ""
        course.abilityTemplate = res.abilityTemplate ?: ""
        course.description = res.detail ?: ""
        course.contentId = res.contentId ?: ""
        course.relaId = res.relaId
        course.phaseType = res.phaseType
        course.signCount = res.signCount
        course.moduleAddress = res.moduleAddress
        course.isTrial = isTrial
        return course
    }

    /**
     * The play auth of the course's video, for the signed-in user.
     */
    fun course2PlayAuthReq(course: LearnCourseBean?): CommonGetPlayAuthReq {
        val req = CommonGetPlayAuthReq()
        course?.let {
            req.contentId = it.contentId
            req.relaId = it.relaId
            req.bizType = it.bizType
            req.courseSymbol = it.courseSymbol ?: COURSE_SYMBOL
            req.courseId = it.courseId
            req.onTrail = if (it.isTrial) 1 else 0
        }
        req.userId = LoginUtils.getUserId()
        return req
    }

    fun createPlayTracker(course: LearnCourseBean): EducationTrackerBean.Builder {
        return EducationTrackerBean.Builder()
            .setCourse_form(VideoAudioTrackBean.COURSE_FORM_VIDEO)
            .setBusiness(VideoAudioTrackBean.BUSINESS_LEARN)
            .setColumn_title(course.subjectName)
            .setColumn_id(course.subjectId.toString())
            .setKnowledge_point_id(course.courseId.toString())
            .setKnowledge_point_title(course.itemText)
    }
}
