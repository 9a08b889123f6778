/*
 * Holds the inflated course-list row binding so CourseListAdapter can reach the row's views; the
 * binding's root becomes the holder's itemView.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationCourseDetailCourseListItemBinding

class CourseListViewHolder(viewBinding: EvaluationChildEducationCourseDetailCourseListItemBinding) :
    RecyclerView.ViewHolder(viewBinding.getRoot()) {
    var binding: EvaluationChildEducationCourseDetailCourseListItemBinding = viewBinding
}
