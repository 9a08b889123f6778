/*
 * Holder for one month-age chip. It keeps the inflated binding so the adapter can restyle the
 * chip's views directly.
 */
package com.dorrotor.evaluation.v2.learn.main.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationHomeDilaogItemAgeBinding

class AgeVH(var binding: EvaluationChildEducationHomeDilaogItemAgeBinding) :
    RecyclerView.ViewHolder(binding.root)
