package com.dorrotor.evaluation.v2.learn.guide

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationTypeContentBinding

/** A text row of a mixed item (type 1017). */
class CourseEssenceContentViewHolder(var binding: EvaluationCourseCombinationTypeContentBinding) : RecyclerView.ViewHolder(binding.root)
