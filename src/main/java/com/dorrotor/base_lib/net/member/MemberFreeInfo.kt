/*
 * Holds a member's free-rights list and counts, each defaulting to empty or zero.
 */
package com.dorrotor.base_lib.net.member

data class MemberFreeInfo(
    val memberCardRightsVOList: List<MemberCardRightsVO> = emptyList(),
    val sendDate: Int = 0,
    val surplusesNum: Int = 0,
    val usedNum: Int = 0
)
