/*
 * Shows a list of related courses as rows in a vlayout list and decides what a tap on each row
 * does. updateData copies a new bean list into the adapter's own list, which getItemCount and
 * onBindViewHolder then read. onBindViewHolder fills a LearnMusicCourseViewHolder's icon, lock,
 * title and summary, and sets a click listener. That listener sends trial courses to a purchase
 * dialog and other courses to a screen chosen by courseStatus, then reports the click to two
 * trackers. pageName and pageTitle are read at the moment of each tap, so they must be set before
 * rows are tapped.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing.recycler

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.myBean.EarlyMusicRelatedCourseBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.StringUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.niangaomama.learn.v2.common.LearnBuyPromptDialog
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnMusicCourseAdapter(val context: Context) : DelegateAdapter.Adapter<LearnMusicCourseViewHolder>() {

    /**
     * Owned by the adapter and refilled in place by updateData, so the caller's list is never
     * held.
     */
    private val courses: ArrayList<EarlyMusicRelatedCourseBean> = ArrayList()

    var pageName: String = ""
    var pageTitle: String = ""

    /**
     * A single LinearLayoutHelper places every row of this adapter one after another in the
     * VirtualLayoutManager.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnMusicCourseViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params come from it.
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.learn_widget_music_course_item,
                parent,
                false);
        return LearnMusicCourseViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return CollectionUtils.size(courses)
    }

    override fun onBindViewHolder(holder: LearnMusicCourseViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so the row keeps only the parts
        // set before it was thrown.
        try {
            val data = courses[position]
            // The tag text picks the icon; a null or unknown tag gets the same icon as the first
            // case.
            when (data.courseTag) {
                "音乐课" -> {
                    holder.ivTag.setImageResource(R.drawable.learn_icon_tag_yinyue)
                }
                "运动课" -> {
                    holder.ivTag.setImageResource(R.drawable.learn_icon_tag_yundong)
                }
                "艺术课" -> {
                    holder.ivTag.setImageResource(R.drawable.learn_icon_tag_yishu)
                }
                "思维课" -> {
                    holder.ivTag.setImageResource(R.drawable.learn_icon_tag_siwei)
                }
                "感官课" -> {
                    holder.ivTag.setImageResource(R.drawable.learn_icon_tag_ganguan)
                }
                else -> {
                    holder.ivTag.setImageResource(R.drawable.learn_icon_tag_yinyue)
                }
            }

            // The lock shows for status 11 or for any trial course, so a trial course shows it
            // whatever its status.
            holder.ivLock.visibility =
                    if (data.courseStatus == 11 || data.isTrialInAndroid) View.VISIBLE else View.GONE

            val courseTagStr = StringUtils.notNullToString(data.courseTag)
            // For phaseMonth 3 and tag "音乐课" the title reads "3月龄音乐课"; with phaseMonth 0 or less
            // it is just the tag.
            val titleCourseTagStr: String =
                    if (data.phaseMonth > 0) "${data.phaseMonth}月龄${courseTagStr}" else courseTagStr
            holder.tvTitle.text = titleCourseTagStr

            var summaryCourseStr = StringUtils.notNullToString(data.courseTitle)
            // With subject title "A" and course title "B" the summary is "A-B"; without a subject
            // title it is the course title alone.
            if (!TextUtils.isEmpty(data.subjectTitle)) {
                summaryCourseStr = data.subjectTitle + "-" + summaryCourseStr
            }
            holder.tvSummary.text = summaryCourseStr

            holder.itemView.setOnClickListener {
                // Trial is checked first, so a trial course always opens the purchase dialog and
                // its status is not consulted.
                if (data.isTrialInAndroid) {
                    val buyDialog =
                        LearnBuyPromptDialog(context, "H5_cc_6653201314d14e47ac60db4cfc5053f5")
                    buyDialog.popupPosition = pageName
                    buyDialog.pageTitle = pageTitle
                    buyDialog.show()
                } else {
                    // Any status other than 1, 10 or 11 does nothing on tap, though the click is
                    // still tracked below.
                    when (data.courseStatus) {
                        1 -> {
                            //课程详情
                            ARouterEx.Learn.skipToLearnCourseDetail(data.subjectId,
                                data.courseId).navigation()
                        }
                        10 -> {
                            //预览
                            ARouterEx.Learn.skipToLearnCoursePreviewActivity(data.subjectId,
                                data.courseId).navigation()

                        }
                        11 -> {
                            //已锁定 toast 提示
                            ToastUtils.toast("课程暂未解锁哦，先看看其它课程吧")
                        }
                    }
                }
                // Caught separately so that a tracker failure still lets the Sensors click
                // tracking below run.
                try {
                    LearnTrackerHelper.appClickTracker(pageName,
                        pageTitle,
                        StringUtils.notNullToString(data.courseTitle))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does not notify the adapter; the caller must call notifyDataSetChanged afterwards, as
     * LearnMusicCourseView.updateCourses does. An empty list clears all rows.
     */
    fun updateData(beanList: List<EarlyMusicRelatedCourseBean>) {
        courses.clear()
        if (!CollectionUtils.isEmpty(beanList)) {
            courses.addAll(beanList)
        }
    }

}
