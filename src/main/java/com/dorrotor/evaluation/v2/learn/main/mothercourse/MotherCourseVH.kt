/*
 * Holds the inflated item binding of one mother-course row so the adapter can reach its views.
 */
package com.dorrotor.evaluation.v2.learn.main.mothercourse

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemMotherCourseBinding

class MotherCourseVH(var binding: EvaluationChildEducationItemMotherCourseBinding) : RecyclerView.ViewHolder(binding.root)
