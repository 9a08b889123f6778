/*
 * Carries course and navigation values between Android components as a Parcelable. writeToParcel
 * writes each constructor property in declaration order, and CREATOR reads the same sequence back
 * and passes it positionally to the constructor. Adding, removing or reordering a property means
 * changing the constructor, writeToParcel and createFromParcel together, or later values are read
 * into the wrong fields.
 */
package com.dorrotor.evaluation.v2.learn.main.contract

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable var with a default, so callers can set only what they need with
 * named arguments and change fields before parceling.
 */
class PassParametersBean(
    var seriesCourseId: Long = 0,
    var bizType: Int = 14,
    var bizSymbol: String = "early_formal_course",
    var categoryId: Long = 0,
    var isUnlock: Boolean = false,
    var sortValue: Int = 0,
    var unlockDate: Long = 0,
    var tryTag: Int = 0,
    var hasBuy: Boolean = false,
    var courseId: Long = 0,
    var currentMonth: Int = 1,
    var paperId: Long = 0,
    var count: Int = 0,
    var linkUrl: String = "",
    var miniProgramUrl: String = "", //小程序跳转链接
    var appId: String = "",
    var channelCode: String = "",
    var renewFlags: Int = 0,
): Parcelable {

    override fun toString(): String {
        return "PassParametersBean(seriesCourseId=$seriesCourseId, bizType=$bizType, bizSymbol='$bizSymbol', categoryId=$categoryId, isUnlock=$isUnlock, sortValue=$sortValue, unlockDate='$unlockDate', tryTag=$tryTag, hasBuy=$hasBuy, courseId=$courseId, currentMonth=$currentMonth, paperId=$paperId, count=$count, linkUrl='$linkUrl', miniProgramUrl='$miniProgramUrl', appId='$appId')"
    }

    override fun describeContents(): Int = 0

    /**
     * flags is not used; a String property is written with writeString and an Int or Long with its
     * matching write call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(seriesCourseId)
        parcel.writeInt(bizType)
        parcel.writeString(bizSymbol)
        parcel.writeLong(categoryId)
        // Booleans are stored as ints, true as 1 and false as 0; createFromParcel turns any
        // nonzero int back into true.
        parcel.writeInt(if (isUnlock) 1 else 0)
        parcel.writeInt(sortValue)
        parcel.writeLong(unlockDate)
        parcel.writeInt(tryTag)
        parcel.writeInt(if (hasBuy) 1 else 0)
        parcel.writeLong(courseId)
        parcel.writeInt(currentMonth)
        parcel.writeLong(paperId)
        parcel.writeInt(count)
        parcel.writeString(linkUrl)
        parcel.writeString(miniProgramUrl)
        parcel.writeString(appId)
        parcel.writeString(channelCode)
        parcel.writeInt(renewFlags)
    }

    /**
     * The companion object must be named CREATOR because Android looks up that static field to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<PassParametersBean> {
        override fun createFromParcel(parcel: Parcel): PassParametersBean {
            return PassParametersBean(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns a nulls-only array of the requested size, for example size 3 gives three null
         * slots.
         */
        override fun newArray(size: Int): Array<PassParametersBean?> {
            return arrayOfNulls(size)
        }
    }
}
