/*
 * Shows a vertical list of sign-in log entries as one section of a vlayout DelegateAdapter. Each
 * row shows the author's avatar, name, streak, time, text, a course label, like and comment counts
 * and a horizontal strip of pictures. Rows with no entry are hidden. Taps on a row open the
 * author's page or the post, like the post through the view holder, or open a share dialog built
 * from the entry's fields.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.jsbridge.bean.LearnLogShareBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.learn.LearnSignlogBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.NumberFormatterUtils
import com.dorrotor.base_lib.utils.StringUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.niangaomama.learn.v2.common.LearnLandShareDialogUtil
import com.ralvavan.nicobox.R

class DSignLogAdapter(private val context: Context): DelegateAdapter.Adapter<DSignLogVH>() {

    /**
     * Null counts as an empty section, because getItemCount then returns 0. An entry that is
     * itself null is bound as a hidden row.
     */
    var signLogList: List<LearnSignlogBean>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Lays the rows out one per line within the vlayout stack.
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DSignLogVH {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.learn_adapter_course_document_signlog_item, parent, false)
        return DSignLogVH(view)
    }

    override fun onBindViewHolder(holder: DSignLogVH, position: Int) {
        try {
            // If the list shrinks between counting and binding, this get throws, and the catch
            // below swallows the error.
            val signLog = signLogList?.get(position)

            if (signLog == null) {
                holder.itemView.visibility = View.GONE
                return
            }
            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // an earlier null entry.
            holder.itemView.visibility = View.VISIBLE

            Glide.with(context).load(signLog.authorAvatar).placeholder(R.drawable.base_icon_head).into(holder.ivAvator)
            holder.tvName.text = StringUtils.notNullToString(signLog.authorName)
            // A streak of 0 or less hides the label, but its text is still set, so the format call
            // runs every time.
            holder.tvSignCount.visibility = if (signLog.idx > 0) View.VISIBLE else View.GONE
            holder.tvSignCount.text = String.format("坚持打卡%d天", signLog.idx)
            holder.tvTime.text = TimeFormatterUtils.getTimeSpanDesc(signLog.onlineTime)

            holder.tvComment.text = signLog.introduction ?: ""
            val isExist = !signLog.introduction.isNullOrEmpty()
            holder.tvComment.visibility = if (isExist) View.VISIBLE else View.GONE
            holder.tvCommentNum.visibility = if (signLog.commentNum > 0) View.VISIBLE else View.GONE
            holder.tvCommentNum.text = NumberFormatterUtils.formatNumToWanType(signLog.commentNum)
            // Only an isLike value of 1 shows the liked state; any other value shows it as not
            // liked.
            holder.ivLike.isSelected = signLog.isLike == 1
            holder.tvLikeNum.visibility = if (signLog.likeNum > 0) View.VISIBLE else View.GONE
            holder.tvLikeNum.text = NumberFormatterUtils.formatNumToWanType(signLog.likeNum)

            // For example, courseName "Math", month 6 and lesson 3 give "Math 6月龄 3节". An empty
            // name with both numbers at 0 gives "", which hides the label.
            val courseLabelName = buildCourseLabel(signLog)
            val isShowCourseLabel = courseLabelName.isNotBlank()
            holder.tvRelatedCourse.visibility = if (isShowCourseLabel) View.VISIBLE else View.GONE
            holder.tvRelatedCourse.text = StringUtils.notNullToString(courseLabelName)

            // The elvis operator binds tighter than the comparison, so a null image list counts as
            // size 0 and hides the strip.
            holder.rvPic.visibility = if (signLog.scrollImage?.size ?: 0 > 0) View.VISIBLE else View.GONE
            // A new layout manager and picture adapter are created on every bind, so a recycled
            // row never keeps the previous entry's images.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            holder.rvPic.layoutManager = layoutManager
            val pictureAdapter = DSignLogVH.DSignLogPictureAdapter(context)
            pictureAdapter.setPictureList(signLog.scrollImage)
            holder.rvPic.adapter = pictureAdapter

            // The avatar and the name both open the author's page. The whole row and the comment
            // area both open the post.
            RxHelper.clickViews({
                ARouterEx.Person.skipToPersonPage(signLog.authorId).navigation(holder.itemView.context)
            }, holder.ivAvator)
            RxHelper.clickViews({
                ARouterEx.Home.skipToArticlePage(signLog.postId).navigation(holder.itemView.context)
            }, holder.llComment)
            RxHelper.clickViews({
                shareSignlog(signLog)
            }, holder.ivShare)
            RxHelper.clickViews({
                ARouterEx.Person.skipToPersonPage(signLog.authorId).navigation(holder.itemView.context)
            }, holder.tvName)
            RxHelper.clickViews({
                ARouterEx.Home.skipToArticlePage(signLog.postId).navigation(holder.itemView.context)
            }, holder.itemView)
            RxHelper.clickViews({
                holder.likePost(signLog)
            }, holder.llLike)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each part is added only when it is present. The trailing spaces stay, so a name alone yields
     * "Math " and is still shown.
     */
    private fun buildCourseLabel(signLogBean: LearnSignlogBean): String {
        val labelBuilder = StringBuilder()
        if (!signLogBean.courseName.isNullOrEmpty()) {
            labelBuilder.append(signLogBean.courseName + " ")
        }
        if (signLogBean.coursePhaseMonth > 0) {
            labelBuilder.append(signLogBean.coursePhaseMonth.toString() + "月龄 ")
        }
        if (signLogBean.coursePhaseLesson > 0) {
            labelBuilder.append(signLogBean.coursePhaseLesson.toString() + "节")
        }
        return labelBuilder.toString()
    }

    private fun shareSignlog(signLog: LearnSignlogBean?) {
        val signLogShareBean = LearnLogShareBean()
        signLogShareBean.setRecordNum(0)
        signLogShareBean.setAvatarURL(signLog?.authorAvatar)
        signLogShareBean.setContentAttText(signLog?.introduction)
        // The cover is the first scroll image, or null when the entry has no images.
        signLogShareBean.setFrontCover(signLog?.scrollImage?.firstOrNull())
        signLogShareBean.setNameText(signLog?.authorName)
        signLogShareBean.setPostID(signLog?.postId)
        signLogShareBean.setUserID(signLog?.authorId)

        LearnLandShareDialogUtil.openLearnLogShare(context, signLogShareBean)
    }

    override fun getItemCount(): Int {
        return signLogList?.size ?: 0
    }
}
