/*
 * Holds the generated view binding of one record row, so RecordListAdapter can reach its views
 * when binding data.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationCourseRecordItemBinding

class RecordListViewHolder constructor(
    var binding: EvaluationChildEducationCourseRecordItemBinding
) : RecyclerView.ViewHolder(binding.root) {
}
