/*
 * An audio record that can travel in a Parcel. writeToParcel writes its twelve fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. Adding, removing or
 * reordering a field needs the same change in both places.
 */
package com.dorrotor.base_lib.net.seriescourse.neweducation

import android.os.Parcel
import android.os.Parcelable

/** A single audio of a week (welcome or closing words) or a month's parenting course. */
data class AudioItem(
    var relaId: Long = 0,
    var sourceId: Long = 0,
    var sourceType: Int = 0,
    var title: String = "",
    var subtTitle: String = "",
    var frontCoverUrl: String = "",
    var detailId: Long = 0,
    var tagName: String = "",
    var contentId: String? = "",
    var duration: Long = 0,
    var courseId: Long = 0,
    var isPublishingWorks: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    // createFromParcel reads the fields back in this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(relaId)
        parcel.writeLong(sourceId)
        parcel.writeInt(sourceType)
        parcel.writeString(title)
        parcel.writeString(subtTitle)
        parcel.writeString(frontCoverUrl)
        parcel.writeLong(detailId)
        parcel.writeString(tagName)
        parcel.writeString(contentId)
        parcel.writeLong(duration)
        parcel.writeLong(courseId)
        // The boolean is written as an int, 1 for true and 0 for false; reading treats any
        // non-zero value as true.
        parcel.writeInt(if (isPublishingWorks) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AudioItem> {
        /**
         * A null string read back becomes "" for the non-null String fields, while contentId keeps
         * null to match its nullable type.
         */
        override fun createFromParcel(parcel: Parcel) = AudioItem(
            parcel.readLong(), parcel.readLong(), parcel.readInt(),
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readLong(), parcel.readString() ?: "", parcel.readString(),
            parcel.readLong(), parcel.readLong(), parcel.readInt() != 0
        )

        /**
         * Required by Parcelable.Creator; every slot of the new array starts null.
         */
        override fun newArray(size: Int): Array<AudioItem?> = arrayOfNulls(size)
    }
}
