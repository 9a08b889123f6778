/*
 * Binds one record's image URLs into a grid of square cells. The column count depends on how many
 * images there are, each cell's side is the grid width minus the gaps divided by the columns, and
 * Glide loads each URL into its cell. The video icon shows on every cell when the post has a
 * non-blank video id.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.bean.PostItemBean
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationCourseRecordImageItemBinding

/**
 * The image grid of one record: square cells sized so that the columns and their gaps fill
 * rvWidth; a post with a video shows its cover with the play icon.
 */
class NineImageAdapter(
    private val context: Context,
    private val rvWidth: Int,
    private val gap: Int,
    private val item: PostItemBean
) : RecyclerView.Adapter<NineImageAdapter.ImageHolder>() {

    private var data: List<String> = emptyList()

    /**
     * A null list is stored as empty, so binding and getItemCount never see null. setData does not
     * notify the adapter, so the caller must.
     */
    fun setData(list: List<String>?) {
        data = list.orEmpty()
    }

    class ImageHolder(val binding: EvaluationChildEducationCourseRecordImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(EvaluationChildEducationCourseRecordImageItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // One image gets one column, two or four images get two columns, and three or five or more
        // get three.
        val columns = when (data.size) {
            0, 1 -> 1
            2, 4 -> 2
            else -> 3
        }
        // Example: rvWidth 300, gap 6 and three columns give (300 − 12) / 3 = 96 px squares.
        // Integer division can leave a pixel or two unused.
        val size = (rvWidth - gap * (columns - 1)) / columns
        holder.binding.cover.layoutParams = holder.binding.cover.layoutParams.apply {
            width = size
            height = size
        }
        holder.binding.videoIcon.visibility = if (item.videoId.isNullOrBlank()) View.GONE else View.VISIBLE
        Glide.with(context).load(data[position]).into(holder.binding.cover)
    }

    override fun getItemCount(): Int = data.size
}
