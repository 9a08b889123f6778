/*
 * Shows comment messages in a RecyclerView and keeps its own list of the beans. updateData
 * replaces that list and redraws every row. onCreateViewHolder inflates a row binding and gives
 * each holder the single listener passed to the constructor. onBindViewHolder then hands the bean
 * at that position to the holder.
 */
package com.dorrotor.app.messages.community.comment.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.app.messages.databinding.MessagesFragmentCommunityCommentItemBinding
import com.dorrotor.base_lib.net.myBean.MessagesBean

class CommentAdapter(
    val context: Context,
    private val itemClickListener: CommentItemViewHolder.OnItemClickListener
) : RecyclerView.Adapter<CommentItemViewHolder>() {
    /**
     * Assigned in init from context before any row is created, and reused for every inflate.
     */
    private val layoutInflater: LayoutInflater

    private val commentList: MutableList<MessagesBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentItemViewHolder {
        val binding = MessagesFragmentCommunityCommentItemBinding.inflate(layoutInflater, parent, false)
        val holder = CommentItemViewHolder(binding)
        holder.itemClickListener = itemClickListener
        return holder
    }

    override fun getItemCount(): Int {
        return commentList.size
    }

    override fun onBindViewHolder(holder: CommentItemViewHolder, position: Int) {
        holder.updateData(commentList[position])
    }

    fun updateData(beanList: ArrayList<MessagesBean>?) {
        commentList.clear()
        // Null or empty input leaves the list empty, so passing null clears all rows. The beans
        // are copied into commentList, so later changes to the caller's list show only after the
        // next call.
        if (beanList != null && beanList.isNotEmpty()) {
            commentList.addAll(beanList)
        }
        this.notifyDataSetChanged()
    }

    init {
        this.layoutInflater = LayoutInflater.from(context)
    }
}
