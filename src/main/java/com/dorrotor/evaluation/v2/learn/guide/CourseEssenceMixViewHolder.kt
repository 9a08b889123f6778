package com.dorrotor.evaluation.v2.learn.guide

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationMixContentBinding

/** A mixed row (type 1021): an inner list of images, texts and step titles. */
class CourseEssenceMixViewHolder(var binding: EvaluationCourseCombinationMixContentBinding) : RecyclerView.ViewHolder(binding.root)
