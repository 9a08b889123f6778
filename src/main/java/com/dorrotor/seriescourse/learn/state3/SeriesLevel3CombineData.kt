/*
 * Holds the baby info, level-3 course data and buy status together as one mutable value.
 */
package com.dorrotor.seriescourse.learn.state3

import com.dorrotor.base_lib.net.seriescourse.pinda.babyinfo.SeriesCourseBabyInfoBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean

data class SeriesLevel3CombineData(
    var babyInfoBean: SeriesCourseBabyInfoBean?,
    var level3DataBean: SeriesCourseLevel3DataBean?,
    var buyStatus: String?)
