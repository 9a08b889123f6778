package com.dorrotor.base_lib.tracker.bean.dialog

/**
 * @desc 弹窗点击
 */
class DialogClickBean {
	/**
	 * All fields are nullable strings; any field a caller leaves unset stays null.
	 */
	var popup_position //弹窗出现位置
			: String? = null
	var popup_type //弹窗类型
			: String? = null
	var element_id // 弹窗元素编号
			: String? = null
	var element_name // 弹窗元素名称
			: String? = null
	var ad_link // 活动链接
			: String? = null
	var ad_id // 商品 id
			: String? = null
	var page_title // 当前页面的名称
			: String? = null
}
