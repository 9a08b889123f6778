package com.dorrotor.evaluation.v2.learn.coursedetail

interface IChildEducationCourseDetailContract {

    interface IChildEducationCourseDetailView {
        /**
         * Total of the course's records, reported by the record list of type 101.
         */
        fun showTotalRecordCount(totalNumber: Int)

        fun trackElementClick(elementName: String?)
    }
}
