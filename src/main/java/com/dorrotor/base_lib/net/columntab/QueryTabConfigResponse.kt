/*
 * Tab configuration result: its id, key, template name and the list of tabs to show.
 */
package com.dorrotor.base_lib.net.columntab

data class QueryTabConfigResponse(
	/**
	 * 设置id
	 */
	var id: Int?,

	/**
	 * 设置key
	 */
	var key: String?,

	var tabList: List<Tab>?,
	/**
	 * 模板
	 */
	var templateName: String?,
)
