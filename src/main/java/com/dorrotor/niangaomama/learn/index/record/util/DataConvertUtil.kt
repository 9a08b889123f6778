package com.dorrotor.niangaomama.learn.index.record.util

import com.dorrotor.base_lib.net.res.learn.LearnIndexResponse
import com.dorrotor.niangaomama.learn.index.record.bean.ECEHomeRecordShareBean

/**
 * Turns the learn home's answer into the check-in counters the record tab shares.
 */
object DataConvertUtil {

    /** The mission statistics' days; none (or no answer) gives zeros. */
    fun convert(response: LearnIndexResponse?): ECEHomeRecordShareBean {
        val bean = ECEHomeRecordShareBean()
        val statistics = response?.missionStatistics ?: return bean
        bean.consecutiveDays = statistics.consecutiveDays
        bean.totalDays = statistics.totalDays
        return bean
    }
}
