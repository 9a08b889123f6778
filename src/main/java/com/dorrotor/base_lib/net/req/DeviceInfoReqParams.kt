/*
 * Groups a nullable DeviceInfo array, null by default, with a loadDay string defaulting empty.
 */
package com.dorrotor.base_lib.net.req

class DeviceInfoReqParams (
    val deviceInfo:Array<DeviceInfo>? = null,
    val loadDay:String = ""
)
