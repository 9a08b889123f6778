package com.dorrotor.base_lib.database

/**
 * 设备信息类
 *
 */
data class DeviceInfo(
    /**
     * 上报的唯一标识
     */
    val type : String ,

    /**
     * 记录时间间隔, 默认12小时
     */
    val countTimeInterval : Long = 43200000L,

    /**
     * 是否需要返回具体的数据, 默认false (不需要返回真实数据, 只记录出现次数和标签)
     */
    val realValue : Boolean = false,
)
