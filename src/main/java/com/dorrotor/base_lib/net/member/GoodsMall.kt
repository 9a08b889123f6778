/*
 * Identifies a mall goods entry by appId, name and id, and the hand-written equals and hashCode
 * both cover exactly these three fields, so they stay consistent.
 */
package com.dorrotor.base_lib.net.member

data class GoodsMall(
    val appId: String,
    val name: String,
    val id: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is GoodsMall) {
            return false
        }

        if (this.appId != other.appId) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.id != other.id) {
            return false
        }

        return true

    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        // This is a 31-multiplier fold: for an appId hash of 1, a name hash of 2 and id 3, the
        // result is (1*31+2)*31+3 = 1026.
        result = 31 * result + name.hashCode()
        result = 31 * result + id
        return result
    }
}
