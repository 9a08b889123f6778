/*
 * Request holding one nullable serverId; equality compares that value alone.
 */
package com.dorrotor.base_lib.net.req.solidfood

data class RecipeItemReq(val serverId: Long?)
