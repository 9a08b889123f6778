package com.dorrotor.base_lib.tracker.bean.dialog

/**
 * @desc 弹窗展示
 */
class DialogViewBean {
	var popup_position //弹窗出现位置
			: String? = null
	var popup_type //弹窗类型
			: String? = null
	var ad_id // 商品 id
			: String? = null
	var ad_link // 活动链接
			: String? = null
	/**
	 * Unlike DialogClickBean, this carries micro_page_id but no element fields.
	 */
	var micro_page_id //资源位分组页面编号
			: String? = null
	var page_title // 当前页面的名称
			: String? = null
}
