/*
 * Describes a purchasable member card through its prices and amounts, its identity and an optional
 * GoodsMall link. equals checks each constructor field in turn and returns on the first mismatch.
 * hashCode folds the same twelve fields in declaration order with the 31 multiplier, so the two
 * agree. createDefault builds an instance where every number is zero, the name is empty and there
 * is no mall link.
 */
package com.dorrotor.base_lib.net.member

data class MemberCardInfo(
    val cardOriginPrice: Long,
    val memberPriceAmount: Long,
    val cardName: String,
    val firstReductionAmount: Long,
    val cardType: Int,
    val cardPrice: Int,
    val rightCount: Int,
    val couponForMonthAmount: Long,
    val taxIncludeAmount: Long,
    val cardId: Int,
    val goodsMallVO: GoodsMall?,
    val saveAmount: Long
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is MemberCardInfo) return false

        if (this.cardOriginPrice != other.cardOriginPrice) {
            return false
        }

        if (this.memberPriceAmount != other.memberPriceAmount) {
            return false
        }

        if (this.cardName != other.cardName) {
            return false
        }

        if (this.firstReductionAmount != other.firstReductionAmount) {
            return false
        }

        if (this.cardType != other.cardType) {
            return false
        }

        if (this.cardPrice != other.cardPrice) {
            return false
        }

        if (this.rightCount != other.rightCount) {
            return false
        }

        if (this.couponForMonthAmount != other.couponForMonthAmount) {
            return false
        }

        if (this.taxIncludeAmount != other.taxIncludeAmount) {
            return false
        }

        if (this.cardId != other.cardId) {
            return false
        }

        // Delegates to GoodsMall.equals, so two cards with distinct but field-equal mall objects
        // still match, and null matches only null.
        if (this.goodsMallVO != other.goodsMallVO) {
            return false
        }

        if (this.saveAmount != other.saveAmount) {
            return false
        }

        return true

    }

    override fun hashCode(): Int {

        // Long fields go through hashCode(), which folds their high and low 32 bits, while Int
        // fields are added directly.
        var result = cardOriginPrice.hashCode()
        result = 31 * result + memberPriceAmount.hashCode()
        result = 31 * result + cardName.hashCode()
        result = 31 * result + firstReductionAmount.hashCode()
        result = 31 * result + cardType
        result = 31 * result + cardPrice
        result = 31 * result + rightCount
        result = 31 * result + couponForMonthAmount.hashCode()
        result = 31 * result + taxIncludeAmount.hashCode()
        result = 31 * result + cardId
        // A missing mall link contributes 0 at this step.
        result = 31 * result + (goodsMallVO?.hashCode() ?: 0)
        result = 31 * result + saveAmount.hashCode()

        return result
    }

    companion object {

        @JvmStatic
        fun createDefault(): MemberCardInfo {
            // Every number is 0, cardName is empty and goodsMallVO is null, so all defaults equal
            // each other and share one hash.
            return MemberCardInfo(
                cardOriginPrice = 0,
                memberPriceAmount = 0,
                cardName = "",
                firstReductionAmount = 0,
                cardType = 0,
                cardPrice = 0,
                rightCount = 0,
                couponForMonthAmount = 0,
                taxIncludeAmount = 0,
                cardId = 0,
                goodsMallVO = null,
                saveAmount = 0
            )
        }

    }

}
