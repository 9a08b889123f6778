/*
 * Request object with two nullable, mutable query fields, compared with null-aware equality.
 */
package com.dorrotor.base_lib.net.member

/**
 * Both fields are var, so hashCode changes if either is reassigned.
 */
data class MemberBuyQueryReq(var cd1: String?, var cd2: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MemberBuyQueryReq) {
            return false
        }

        if (this.cd1 != other.cd1) {
            return false
        }

        if (this.cd2 != other.cd2) {
            return false
        }

        return true

    }

    override fun hashCode(): Int {

        // A null field contributes 0, so (null, null) hashes to 0.
        var result = cd1?.hashCode() ?: 0
        result = 31 * result + (cd2?.hashCode() ?: 0)

        return result
    }
}
