package com.dorrotor.base_lib.tracker.bean.member

/**
 * @desc 会员弹窗上报
 */
class MemberPopupViewBean {
	/**
	 * popup_position：弹窗出现位置
	 * popup_type: 弹窗类型
	 * ad_id：商品 id
	 * ad_link：活动链接
	 * micro_page_id：资源位分组页面编号：micro_page_id
	 * page_title：当前页面的名称
	 */
	var popup_position //弹窗出现位置
			: String? = null
	/**
	 * Fields match DialogViewBean one for one; each stays null until a caller assigns it.
	 */
	var popup_type //弹窗类型
			: String? = null
	var ad_id // 商品 id
			: String? = null
	var ad_link // 活动链接
			: String? = null
	var micro_page_id //资源位分组页面编号
			: String? = null
	var page_title // 当前页面的名称
			: String? = null
}
