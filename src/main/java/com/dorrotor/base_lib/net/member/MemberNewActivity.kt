/*
 * Carries one nullable, mutable picture string for the new-member offer.
 */
package com.dorrotor.base_lib.net.member

data class MemberNewActivity(
    var newMemberPackPicture: String? //新人专享购买底部展示优惠信息
)
