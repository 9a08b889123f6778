/*
 * Plain mutable holder of six nullable String properties, each null until a caller assigns it.
 */
package com.dorrotor.base_lib.tracker.bean.dialog

/**
 * @desc  神策追踪功能入参
 */
class CliclToShowDialogBean {
	var element_name: String? = null
	var page_title: String? = null
	var page_name: String? = null
	var lesson_id: String? = null
	var lesson_title: String? = null
	var payLessionsStatus: String? = null
}
