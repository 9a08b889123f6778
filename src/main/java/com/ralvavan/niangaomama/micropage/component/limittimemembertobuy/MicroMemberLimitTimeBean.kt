/*
 * Holds the settings of a timed member-purchase component and decides which sessions are shown
 * against a running clock. That clock is systemTime plus the bound monitor's timeSpent, so it only
 * advances after bindMemberLimitActivityMonitor. updateValidActivities fills validActivityList,
 * which the monitor reads on every tick.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import com.dorrotor.base_lib.micropage.MicroWholeExposureBean
import com.dorrotor.base_lib.utils.TimeFormatterUtils

class MicroMemberLimitTimeBean : MicroWholeExposureBean() {

    var pageId: Long = 0
    var pageType: Int = 0
    var arrangeType = 1
    var backgroundColor: String = ""

    /**
     * 开始结束时间
     */
    var startTime: String = ""
    var endTime: String = ""
    var validActivityList: MutableList<ActivitySessions> = arrayListOf()

    var title: String = ""
    var headImage: String = ""
    var subtitle: String = ""
    var list: List<ActivitySessions>? = null
    var jumpUrlH5: String = ""
    var jumpUrlWX: String = ""
    var pageName: String = ""
    var loadMoreColor: String = ""

    var loadMore = 0
    var beforeDataNum = 0

    var timeMonitor: MemberLimitActivityMonitor? = null
    var cIndex:Int = 0

    /**
     * Base time in milliseconds, set by resumeTime.
     */
    var systemTime: Long = 0L

    /**
     * 时效性 现在时间中
     */
    private fun validTime(): Boolean {
        val startTime = getLongStartTime()
        val endTime = getLongEndTime()
        // Half-open window [start, end) tested on systemTime alone, not currentTime.
        return startTime <= systemTime && systemTime < endTime
    }

    fun bindMemberLimitActivityMonitor(timeMonitor: MemberLimitActivityMonitor) {
        this.timeMonitor = timeMonitor
    }
    fun currentTime(): Long {
        // For example, systemTime 1000000 with timeSpent 5000 gives 1005000; with no monitor it is
        // just systemTime.
        return systemTime + (timeMonitor?.timeSpent ?: 0)
    }

    /**
     * 更新有效场次列表
     */
    fun updateValidActivities(): MutableList<ActivitySessions> {
        // Cleared and refilled in place rather than replaced; empty when the component window is
        // not current or list is null.
        validActivityList.clear()
        validTime().let { valid ->
            if (valid) {
                list?.let {
                    // Sorted by startDate; a session is kept if it has not ended and has goods,
                    // yet started is set on every session, dropped ones included.
                    it.sortedBy { it.startDate }.forEach { activitySession ->
                        if (activityValidTime(activitySession) && activitySession.goodsList.isNotEmpty()) {
                            validActivityList.add(activitySession)
                        }
                        activitySession.started = startedCurrent(activitySession)
                    }
                }
            }
        }
        return validActivityList
    }

    fun activityValidTime(activitySession: ActivitySessions): Boolean {
        // Checks only the end, so a session that has not started yet still counts.
        return currentTime() < activitySession.endDate
    }

    fun startedCurrent(activitySession: ActivitySessions): Boolean {
        // Half-open window [startDate, endDate) on currentTime.
        return activitySession.startDate <= currentTime() && currentTime() < activitySession.endDate
    }

    override fun buildUrl(): String {
        return this.jumpUrlH5
    }

    private fun getLongStartTime(): Long {
        return TimeFormatterUtils.getLTBTimeFromStr(startTime)
    }

    private fun getLongEndTime(): Long {
        return TimeFormatterUtils.getLTBTimeFromStr(endTime)
    }
}
