/*
 * Mutable holder of six nullable String properties, all null until assigned; it carries values
 * only and runs no logic.
 */
package com.dorrotor.base_lib.tracker.bean.member

/**
 * @desc  神策追踪功能入参
 */
class MemberClickReNewBean {
	var element_name: String? = null // 点击弹窗元素名称
	var page_title: String? = null // 当前页面的名称
	var page_name: String? = null
	var lesson_id: String? = null
	var lesson_title: String? = null
	var payLessionsStatus: String? = null
}
