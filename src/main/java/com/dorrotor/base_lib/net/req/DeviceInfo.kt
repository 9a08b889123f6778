/*
 * Type and typeValue default to empty strings; the mutable typeValueCount starts at zero.
 */
package com.dorrotor.base_lib.net.req

data class DeviceInfo(val type: String = "", val typeValue: String = "", var typeValueCount: Int = 0) {

}
