package com.dorrotor.evaluation.v2.learn.guide

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseEssenceTypeVideoBinding

/** A parenting video row (type 1023) that opens the mom course detail. */
class CourseEssenceVideoViewHolder(var binding: EvaluationCourseEssenceTypeVideoBinding) : RecyclerView.ViewHolder(binding.root)
