package com.dorrotor.evaluation.v2.learn.guide

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationTypeTitleBinding

/** A title row of the guide list (type 1015). */
class CourseEssenceTitleViewHolder(var binding: EvaluationCourseCombinationTypeTitleBinding) : RecyclerView.ViewHolder(binding.root)
