package com.dorrotor.evaluation.v2.learn.guide

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseEssenceTypeImageBinding

/** An image row of a mixed item (type 1016). */
class CourseEssenceImageViewHolder(var binding: EvaluationCourseEssenceTypeImageBinding) : RecyclerView.ViewHolder(binding.root)
