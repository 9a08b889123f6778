/*
 * Holds the result-layout binding for one exam row so ExamAdapter can reach its views directly.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.exam

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemExamAfterBinding

class ExamAfterVH(var binding: EvaluationChildEducationItemExamAfterBinding) : RecyclerView.ViewHolder(binding.root) {
}
