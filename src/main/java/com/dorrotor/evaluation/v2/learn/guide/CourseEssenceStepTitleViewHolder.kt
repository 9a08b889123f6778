package com.dorrotor.evaluation.v2.learn.guide

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationTypeStepTitleBinding

/** A step title row of a mixed item (type 1018). */
class CourseEssenceStepTitleViewHolder(var binding: EvaluationCourseCombinationTypeStepTitleBinding) : RecyclerView.ViewHolder(binding.root)
