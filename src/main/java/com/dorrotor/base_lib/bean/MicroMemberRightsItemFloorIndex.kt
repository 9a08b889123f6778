package com.dorrotor.base_lib.bean

/**
 * DESCRIPTION:权益组件排列楼层
 */
data class MicroMemberRightsItemFloorIndex(
    var floorIndex: Int = 0
)
