/*
 * Row callbacks to the host: like toggles, full-text requests by post id, and retry.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.adapter

interface RecordItemListener {
    fun onRecordItemLikeClick(position: Int, authorId: Long, postId: Long, like: Boolean)
    fun getItemAllContent(position: Int, postId: Long?)
    fun onRetryClick()
}
