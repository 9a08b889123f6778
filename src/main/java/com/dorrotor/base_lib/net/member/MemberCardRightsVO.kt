/*
 * Holds a member card's rights period, from beginDate to endDate as Long values, with the card
 * type and free-rights count. Every field defaults to 0, so MemberCardRightsVO() is a valid empty
 * value.
 */
package com.dorrotor.base_lib.net.member

data class MemberCardRightsVO(
    val beginDate: Long = 0,
    val endDate: Long = 0,
    val memberCardType: Int = 0,
    val totalFreeRightsNum: Int = 0
) {
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is MemberCardRightsVO) {
            return false
        }

        if (this.beginDate != other.beginDate) {
            return false
        }

        if (this.endDate != other.endDate) {
            return false
        }

        if (this.memberCardType != other.memberCardType) {
            return false
        }

        if (this.totalFreeRightsNum != other.totalFreeRightsNum) {
            return false
        }

        return true
    }


    override fun hashCode(): Int {

        // Uses the same 31-based fold as the other models, two Longs then two Ints, covering the
        // four fields that equals checks.
        var result = beginDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + memberCardType
        result = 31 * result + totalFreeRightsNum

        return result
    }

}
