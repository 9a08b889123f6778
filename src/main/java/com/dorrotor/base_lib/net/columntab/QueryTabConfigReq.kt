/*
 * Request carrying the nullable key whose column tab configuration is queried.
 */
package com.dorrotor.base_lib.net.columntab

data class QueryTabConfigReq(
	var key: String?
)
