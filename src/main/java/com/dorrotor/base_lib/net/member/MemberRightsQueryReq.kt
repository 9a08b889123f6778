/*
 * Request body with one required card type, which has no default.
 */
package com.dorrotor.base_lib.net.member

data class MemberRightsQueryReq(
    var cardType: Int
)
