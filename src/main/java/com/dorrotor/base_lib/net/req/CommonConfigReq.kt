/*
 * Wraps a nullable, mutable key that every caller must still pass explicitly.
 */
package com.dorrotor.base_lib.net.req

data class CommonConfigReq(var key: String?) {
}
