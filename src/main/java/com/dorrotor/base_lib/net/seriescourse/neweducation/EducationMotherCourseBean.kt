/*
 * Mutable course record holding learned and total counts; every property has a default, so it can
 * be built with no arguments.
 */
package com.dorrotor.base_lib.net.seriescourse.neweducation

data class EducationMotherCourseBean(
	var bizSymbol : String = "",
	var bizType : Int = 0,
	var courseCoverUrl : String = "",
	var courseId : String = "",
	var courseTitle : String = "",
	var hasLearnNum : Int = 0,
	var totalNum : Int = 0
)
