/*
 * Mutable teacher-contact record with WeChat, mini program, H5 and image links; every property
 * defaults, so no-argument construction works.
 */
package com.dorrotor.base_lib.net.seriescourse.neweducation

data class EducationTeacherBean(
	var addTeacherType : Int = 0,
	var courseId : Int = 0,
	var h5Url : String = "",
	var imageUrl : String = "",
	var miniProgramUrl : String = "",
	var weChatNumber : String = "",
	var weChatQrCode : String = "",
	var windowsImageUrl : String = ""
)
