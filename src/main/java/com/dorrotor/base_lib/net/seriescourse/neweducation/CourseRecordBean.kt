package com.dorrotor.base_lib.net.seriescourse.neweducation

import com.dorrotor.base_lib.bean.PostItemBean

/**
 * A page of records with the total count over all pages.
 */
class CourseRecordBean {
    var totalNumber: Int = 0
    var data: List<PostItemBean>? = null
}
