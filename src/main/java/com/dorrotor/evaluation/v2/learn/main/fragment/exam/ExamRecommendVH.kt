/*
 * Holds the inflated recommend-item binding so ExamRecommendAdapter can reach the cover, title,
 * subtitle and play views of each row.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.exam

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemExamRecommendBinding

class ExamRecommendVH(var binding: EvaluationChildEducationItemExamRecommendBinding) : RecyclerView.ViewHolder(binding.root) {

}
