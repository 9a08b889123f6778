/*
 * Mutable course timetable entry with a month number and unlock flag; every field defaults to
 * zero, false or empty.
 */
package com.dorrotor.base_lib.net.seriescourse.neweducation

data class EducationTimetable(
	var bizSymbol : String = "",
	var bizType : Int = 0,
	var courseId : Long = 0,
	var monthIsUnlock : Boolean = false,
	var phaseMonth : Int = 0,
	var renewalTag : Int = 0
)
