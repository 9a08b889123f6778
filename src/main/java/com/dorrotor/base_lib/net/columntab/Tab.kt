/*
 * One configured column tab with its color, display name and URL, each of them nullable.
 */
package com.dorrotor.base_lib.net.columntab

data class Tab(
	var tabColor: String?,

	var tabName: String?,

	var tabUrl: String?,
)
