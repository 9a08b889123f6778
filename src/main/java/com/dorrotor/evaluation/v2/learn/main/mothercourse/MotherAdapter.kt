/*
 * Binds mother-course items to RecyclerView rows. Each row shows the title, a cover image with its
 * requested width limited to 101dp in pixels, an optional total-lesson label, and a learned-lesson
 * label with the number tinted. setData replaces the whole list and rebinds every row. Tapping a
 * row opens the course detail page and then sends a click-tracking event. Rows are built as
 * MotherCourseVH around the inflated item binding.
 */
package com.dorrotor.evaluation.v2.learn.main.mothercourse

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMotherCourseBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemMotherCourseBinding
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.nicobox.R

class MotherAdapter constructor(private val context: Context) : RecyclerView.Adapter<MotherCourseVH>() {

    /**
     * setData stores the caller's list itself, and getItemCount and onBindViewHolder read from it.
     */
    private var mDatas: MutableList<EducationMotherCourseBean> = mutableListOf()

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Pixel width for 101dp, computed once per adapter and passed to limitWidthSize for every
     * cover URL.
     */
    private val imageWidth = ScreenUtils.dp2px(101)
    fun setData(beans: MutableList<EducationMotherCourseBean>) {
        mDatas = beans
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mDatas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotherCourseVH {
        val binding = EvaluationChildEducationItemMotherCourseBinding.inflate(layoutInflater, parent, false)
        return MotherCourseVH(binding)
    }

    override fun onBindViewHolder(holder: MotherCourseVH, position: Int) {
        val bean = mDatas[position];
        holder.binding.motherTitle.text = bean.courseTitle
        MicroImageLoadUtil.load(
            context,
            holder.binding.motherCover,
            AliOssPhotoUtils.limitWidthSize(bean.courseCoverUrl, imageWidth),
        )
        // A total of zero or less hides the label with GONE. VISIBLE is set again explicitly
        // because a recycled holder may still carry GONE from an earlier row.
        if (bean.totalNum > 0) {
            holder.binding.motherNubmerAll.visibility = View.VISIBLE
            holder.binding.motherNubmerAll.text = context.getString(R.string.evaluation_mother_course_number, bean.totalNum)
        } else {
            holder.binding.motherNubmerAll.visibility = View.GONE
        }
        // Offset 3 skips the leading space and the two prefix characters, and length - 1 leaves
        // out the trailing unit. For hasLearnNum 12 the string has 6 characters, and the span
        // covers indices 3 up to 5 exclusive, which is "12". Changing the text means changing
        // these offsets.
        val str = " 已学${bean.hasLearnNum}节"
        val spanStr: SpannableString = SpannableString(str)
        // Highlight the learned count between the prefix and the trailing unit
        spanStr.setSpan(
                ForegroundColorSpan(Color.parseColor("#38BFCF")),
                3,
                str.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        holder.binding.motherNubmerLearned.text = spanStr

        // The click action is registered again on every bind and captures this position's bean.
        // courseId must parse as a Long for the navigation to be built.
        RxHelper.clickViews(Runnable {
            //课程详情页
            ARouterEx.ChildEducation.skipToChildEducationMomCourseDetail(
                bean.courseId.toLong(),
                bean.courseCoverUrl,
                ActivityUtils.getTopActivity(),
                holder.binding.motherCover).navigation(context)

            // The event is sent after navigation starts. The course title fills both elementName
            // and lessonTitle, and the courseId is sent as the lessonId.
            Tracker.App.appElementClick(CommonAppElementClickBean.Builder()
                .elementName(bean.courseTitle)
                .pageTitle("新早教")
                .pageName("妈妈课列表页")
                .lessonId(bean.courseId)
                .lessonTitle(bean.courseTitle))
        }, holder.itemView)
    }
}
