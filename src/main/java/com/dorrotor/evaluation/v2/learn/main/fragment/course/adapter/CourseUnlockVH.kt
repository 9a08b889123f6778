/*
 * Keeps the inflated unlocked-row binding for a RecyclerView row and uses its root as the item
 * view.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemWeekUnlockBinding

class CourseUnlockVH(var binding: EvaluationChildEducationItemWeekUnlockBinding) :
    RecyclerView.ViewHolder(binding.root)
