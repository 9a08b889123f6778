/*
 * Contract for the course detail page. The presenter loads a week's course detail by series,
 * category and course id plus an optional relaId. The view gets the combined result, record
 * counts, play events and tab and fragment requests.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail

import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.base.BaseView
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource

interface IChildEducationCourseDetailContract {

    interface IChildEducationCourseDetailView : BaseView {
        /**
         * Total of the course's records, reported by the record list of type 101.
         */
        fun showTotalRecordCount(totalNumber: Int)

        fun trackElementClick(elementName: String?)

        fun onGetWeekCourseData(bean: ChildEducationCourseDetailCombineBean)

        fun generateTabs(): MutableList<String>

        fun updateAdapterAfterSelectCourse()

        /**
         * This is a property rather than a function, so Java callers see it as
         * getAdapterCourseListData, and it may be null.
         */
        val adapterCourseListData: MutableList<CourseSource>?

        fun onDLNAPlayUrl(playUrl: String?)

        fun onItemPlayComplete(relaId: Long?, isComplete: Boolean)

        fun generateFragment(): BaseFragment

        fun getInnerScrollOffset(tabIndex: Int): IntArray

        fun showRate(show: Boolean)

        fun isMotherCourseType(): Boolean

        fun courseType(): Int

        fun getPageName(): String

        fun isTopicCoursePage(): Boolean
    }

    interface IChildEducationCourseDetailPresenter {
        /**
         * relaId may be null, unlike the other three ids.
         */
        fun loadWeekCourseDetail(seriesCourseId: Long, categoryId: Long, courseId: Long, relaId: Long?)

        fun onViewDestroy()
    }
}
