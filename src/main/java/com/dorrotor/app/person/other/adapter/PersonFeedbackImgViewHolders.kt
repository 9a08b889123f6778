package com.dorrotor.app.person.other.adapter

import androidx.recyclerview.widget.RecyclerView

import mall.dorrotor.com.person.databinding.PersonActivityFeedbackAddItemBinding
import mall.dorrotor.com.person.databinding.PersonActivityFeedbackImgItemBinding

/** The row of a picked feedback picture. */
class ImgItemVH(val binding: PersonActivityFeedbackImgItemBinding) : RecyclerView.ViewHolder(binding.root)

/** The row that adds a picture to the feedback. */
class AddVH(val binding: PersonActivityFeedbackAddItemBinding) : RecyclerView.ViewHolder(binding.root)
