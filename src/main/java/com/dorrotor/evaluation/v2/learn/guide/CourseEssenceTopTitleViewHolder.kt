package com.dorrotor.evaluation.v2.learn.guide

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemWeekTitleBinding

/** The parenting column heading (type 1024). */
class CourseEssenceTopTitleViewHolder(var binding: EvaluationChildEducationItemWeekTitleBinding) : RecyclerView.ViewHolder(binding.root)
