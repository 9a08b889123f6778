/*
 * Holds what the document fragment's onLoadData reads: a null or empty templateDatas makes it show
 * the course's web page, otherwise template adapters are built from it.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document

import com.dorrotor.base_lib.net.req.learn.CourseTeachItems
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.document.adapter.TemplateItemBean

class LearnCourseDocumentData {
    var courseBean: LearnCourseBean? = null
    var musics: List<LearnMusicBean>? = null
    var teachItems: CourseTeachItems? = null
    var templateDatas: MutableList<TemplateItemBean>? = null
}
