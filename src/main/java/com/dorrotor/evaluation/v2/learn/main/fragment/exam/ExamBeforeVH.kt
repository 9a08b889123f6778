/*
 * Holds the answering-layout binding for one exam row so ExamAdapter can reach its choice buttons
 * directly.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.exam

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemExamBeforeBinding

class ExamBeforeVH(var binding: EvaluationChildEducationItemExamBeforeBinding) : RecyclerView.ViewHolder(binding.root) {
}
