/*
 * Holds one course entry's display and progress data; only itemText is in the constructor, so
 * equals, hashCode and copy compare just itemText and ignore every var below.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.bean

data class LearnCourseBean (val itemText: String) {

    var status: Int?=null
    var courseId: Long = -1L
    var courseSymbol: String? = null
    var bizType:Int ?=null
    var subjectId: Long = -1L
    var subjectName: String = ""
    var courseProgress: Int = 0
    var frontCover: String = ""
    var descUrl: String = ""
    var sourceId: Long? = null
    var ability: String = ""
    var abilityTemplate: String = ""
    var description: String = ""
    var contentId: String = ""
    var relaId: Long? = null
    var classNum: Int = 1
    var isSelected: Boolean = false
    var phaseType: Int = 0
    var isFirstClass:Boolean = false
    var signCount: Int = 0
    var moduleAddress: String? = null
    var isTrial:Boolean = false
    /**
     * Locked only for trial courses of phase type 2 with status 1 that are not class 1; a course
     * left at the default classNum of 1 is never locked.
     */
    val isLock:Boolean
        get() = isTrial && phaseType == 2 && classNum!=1 &&status ==1

}
