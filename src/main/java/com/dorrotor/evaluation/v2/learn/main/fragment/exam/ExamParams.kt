/*
 * Carries the IDs, flags and display values an exam screen needs, and passes them between Android
 * components as a Parcelable. writeToParcel writes all twelve constructor values in declaration
 * order. Creator.createFromParcel reads them back in that same order straight into the
 * constructor, so any field added, removed or reordered must change in both places together. The
 * companion's CREATOR field is what the Parcelable framework looks up to rebuild instances.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.exam

import android.os.Parcel
import android.os.Parcelable

class ExamParams(
    /**
     * 专业课ID
     */
    var seriesCourseId: Long = 0,

    /**
     * 当前课程ID
     */
    var courseId: Long = 0,

    /**
     * 试卷业务类型
     */
    private var bizType: Int = 14,

    /**
     * 试卷业务SYMBOL
     */
    private var bizSymbol: String = "early_formal_course",

    /**
     * 试卷ID
     */
    var paperId: Long = 0,

    /**
     * 课程是否解锁
     */
    var isUnlock: Boolean = false,

    /**
     * 是否是购买过专业课的用户 true-购买过 false-未购买过
     */
    var hasBuy: Boolean = false,

    /**
     * 当前宝宝月龄
     */
    var currentMonth: Int = 1,

    /**
     * 查看次数
     */
    var count: Int = 0,

    /**
     * 课程名称
     */
    var title: String = "",

    /**
     * 跳转类型
     */
    var renewFlags:Int = 0,

    /**
     * 课程类型
     */
    var channelCode:String = ""
) : Parcelable {
    override fun toString(): String {
        // Prints only the first seven constructor values; currentMonth, count, title, renewFlags
        // and channelCode are not included.
        return "ExamParams(seriesCourseId=$seriesCourseId, courseId=$courseId, bizType=$bizType, bizSymbol='$bizSymbol', paperId=$paperId, isUnlock=$isUnlock, hasBuy=$hasBuy)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(seriesCourseId)
        out.writeLong(courseId)
        out.writeInt(bizType)
        out.writeString(bizSymbol)
        out.writeLong(paperId)
        // Booleans travel as ints, 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(if(isUnlock) 1 else 0)
        out.writeInt(if(hasBuy) 1 else 0)
        out.writeInt(currentMonth)
        out.writeInt(count)
        out.writeString(title)
        out.writeInt(renewFlags)
        out.writeString(channelCode)
    }

    class Creator : Parcelable.Creator<ExamParams> {
        /**
         * Kotlin evaluates arguments left to right, so each read lines up with the matching write
         * above; the string reads use !! because the three string fields are non-null.
         */
        override fun createFromParcel(source: Parcel): ExamParams = ExamParams(source.readLong(),source.readLong(),source.readInt(),source.readString()!!,source.readLong(),source.readInt() != 0,source.readInt() != 0,source.readInt(),source.readInt(),source.readString()!!,source.readInt(),source.readString()!!)

        override fun newArray(size: Int): Array<ExamParams?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExamParams> = Creator()

    }



}
