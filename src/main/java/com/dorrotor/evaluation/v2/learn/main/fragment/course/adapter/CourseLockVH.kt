/*
 * Holds the locked-row binding so CourseLockAdapter can set the title, subtitle and tag views
 * directly.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemWeekLockBinding

class CourseLockVH(var binding: EvaluationChildEducationItemWeekLockBinding) :
    RecyclerView.ViewHolder(binding.root)
