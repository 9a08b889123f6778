/*
 * Holds the nullable short key whose target URL is asked for.
 */
package com.dorrotor.base_lib.net.req.shortlink

data class GetTargetUrlReq(var shortKey: String?)
