/*
 * Handles a month-age switch as an (Int) -> Unit. It resets the activity's selection and cache,
 * stores the month, and asks the presenter to reload that month's course. It then logs a click,
 * marked as renewal when the presenter reports one.
 */
package com.dorrotor.evaluation.v2.learn.main

/**
 * @Description   切换月龄
 */
class MonthSwitchCallback(private var activity: ChildEducationMainActivity) : (Int) -> Unit {

    override fun invoke(month: Int) {
        activity.currentSelect = 0
        activity.clearCache()
        activity.currentMonth = month
        /**
         * 刷新数据
         */
        activity.presenter.loadMonthCourse(month, null,
                activity.bizSymbol, activity.bizType, activity.courseId)

        if (activity.presenter.isRenewMonth()) {
            activity.trackerClick("切换至${month}月龄_去续费", true)
        } else {
            activity.trackerClick("切换至${month}月龄")
        }
    }
}
