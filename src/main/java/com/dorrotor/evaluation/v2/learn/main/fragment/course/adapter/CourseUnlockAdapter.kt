/*
 * Shows a week's course items as one linear vlayout section, one row per item. Call update() with
 * the week's bean before any row is bound, because binding, clicks and progress refreshes all read
 * the lateinit courseBean. Each bound row shows the cover, a numbered title, a tag, progress or
 * learned-avatar state, and a lock or play icon. Locks depend on hasBuy, each item's hasLearned
 * flag and the bean's try counters. Clicking a locked row opens a sale or experience dialog;
 * otherwise it navigates to course detail. progressUpdate() changes list items in place from
 * refresh events and notifies only the affected rows.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.course.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean
import com.dorrotor.base_lib.net.seriescourse.neweducation.LearnedHead
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.evaluation.v2.learn.coursedetail.event.ChildEducationCourseRefreshEvent
import com.dorrotor.evaluation.v2.learn.main.contract.PassParametersBean
import com.dorrotor.evaluation.v2.learn.main.dialog.ExperienceDialog
import com.dorrotor.evaluation.v2.learn.main.dialog.SaleDialog
import com.dorrotor.evaluation.v2.learn.view.video.dialog.childEducationCourseTagBgItem
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemWeekUnlockBinding
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.nicobox.R

class CourseUnlockAdapter(
    context: Context,
    private val childFragmentManager: FragmentManager,
    private val parametersBean: PassParametersBean? = null,
    activity: Activity,
    pageTitle: String,
    channelCode: String
) : DelegateAdapter.Adapter<CourseUnlockVH>() {

    var context: Context
    var activity: Activity
    var pageTitle = ""
    private var channelCode = ""
    val layoutInflater: LayoutInflater =
        LayoutInflater.from(context)
    private var courseList: List<CourseSource> = ArrayList<CourseSource>()
    /**
     * Taken from parametersBean when one is given, otherwise false. It decides both the lock rule
     * and which progress widgets a row shows.
     */
    var hasBuy: Boolean = false
    /**
     * Fixed at construction, so the cover size does not follow later screen changes.
     */
    private val imageWidth: Int
    var courseId: Long
    private var itemClickCallback: ((CourseSource, View) -> Unit)? = null
    private var progressCallback: ((Int) -> Unit)? = null
    private var joinExperienceCallback: (() -> Unit)? = null
    private var saleDialog: SaleDialog? = null
    /**
     * True when parametersBean.count is above zero. It picks the sale dialog over the experience
     * dialog once free tries run out.
     */
    private var directSale: Boolean = false
    private var experienceDialog: ExperienceDialog? = null
    /**
     * Set only by update(). Reading it before then throws UninitializedPropertyAccessException, so
     * binding, clicking and progressUpdate() all need update() to run first.
     */
    private lateinit var courseBean: EducationWeekCourseBean
    fun setItemClickCallback(itemClickCallback: ((CourseSource, View) -> Unit)?){
        this.itemClickCallback = itemClickCallback
    }
    fun getItemClickCallback(): ((CourseSource, View) -> Unit)? {
        return itemClickCallback
    }
    fun setProgressCallback(progressCallback: ((Int) -> Unit)?){
        this.progressCallback = progressCallback
    }
    fun getProgressCallback(): ((Int) -> Unit)? {
        return progressCallback
    }
    fun setJoinExperienceCallback(joinExperienceCallback: (() -> Unit)?){
        this.joinExperienceCallback = joinExperienceCallback
    }
    fun getJoinExperienceCallback(): (() -> Unit)? {
        return joinExperienceCallback
    }

    init {
        if (parametersBean != null){
            this.hasBuy = parametersBean.hasBuy
        }

        this.context = context
        this.activity = activity
        courseList.sortedBy {  it.sortValue }
        this.courseId = parametersBean?.courseId ?: 0

        this.pageTitle = pageTitle
        this.channelCode = channelCode
        directSale =  (parametersBean?.count ?: 0) > 0

        // Screen width minus 24dp on each side. For example, a 1080px screen at density 3 gives
        // 1080 - 72 * 2 = 936px, which is passed to the image URL width limit.
        imageWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24) * 2
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CourseUnlockVH {
        val binding = EvaluationChildEducationItemWeekUnlockBinding.inflate(layoutInflater, parent, false)
        return CourseUnlockVH(binding)
    }


    override fun getItemCount(): Int {
        return courseList.size
    }


    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: CourseUnlockVH,
        position: Int
    ) {
        val source = courseList[position]
        MicroImageLoadUtil.load(context, holder.binding.courseCover,
            AliOssPhotoUtils.limitWidthSize(
                source.frontCoverUrl,
                imageWidth
            ))
        // The title number is one-based. Position 0 is formatted as 1, alongside the item's title.
        holder.binding.courseTitle.setText(
            String.format(context.getString(R.string.evaluation_week_course_title), position + 1, source.title))
        holder.binding.courseSubtitle.setText(source.subTitle)
        bindTag(holder, source)
        bindProgress(holder, source)

        // Uses the same rule as the click handler below, so the lock icon and the dialog behaviour
        // agree for a given row.
        if(lockState(source)) {
            //展示课程锁
            holder.binding.coursePlayStatus.setBackgroundResource(R.drawable.evaluation_locked)
        } else {
            holder.binding.coursePlayStatus.setBackgroundResource(
                if (source.sourceType == 0)
                    R.drawable.audio_start_video
                else
                    R.drawable.audio_start_music
            )
        }
        val layoutParams =
            holder.binding.container.getLayoutParams() as ViewGroup.MarginLayoutParams
        // The first row gets a smaller top gap (12dp) than the rows after it (20dp).
        if (position == 0) {
            layoutParams.topMargin = ScreenUtils.dp2px(12)
        } else {
            layoutParams.topMargin = ScreenUtils.dp2px(20)
        }

        // 设置左右边距
        layoutParams.leftMargin = ScreenUtils.dp2px(24)
        layoutParams.rightMargin = ScreenUtils.dp2px(24)
        // Margins are written back on every bind because recycled holders keep the values from
        // their previous position.
        holder.binding.container.setLayoutParams(layoutParams)

        // Click事件处理
        RxHelper.clickViews({

            // The labelled run block lets the dialog branches skip navigation with
            // return@navigate. itemClickCallback below still fires after a dialog is shown,
            // because that return leaves only this block.
            run navigate@{
                if (!hasBuy && source.hasLearned == 0) {//未购买 & 单节未被学习 才触发锁
                    // Tries are exhausted when the used count reaches the total. For example,
                    // hasTryNum 3 with totalTryNum 3 locks the row, while 2 of 3 lets navigation
                    // go ahead.
                    if (courseBean.hasTryNum >= courseBean.totalTryNum) {
                        // 匹配试听弹窗
                        if (directSale) {
                            //直卖
                            val childEducationBuyUrl = AppUrlAddress.getChildEducationBuyUrl(parametersBean?.seriesCourseId ?: 0 ,channelCode)
                            // The dialog is built once and reused for later clicks. The buy URL
                            // and callback captured here stay fixed after the first locked click.
                            if (saleDialog == null) {
                                saleDialog = SaleDialog(
                                    "新早教试听页主页", "直卖弹窗_课程视频", pageTitle,
                                    childEducationBuyUrl
                                ).apply { clickCallback = { dismiss ->
                                        if (dismiss.not()) {
                                            //取消购买, 跳转介绍页
                                            ARouterEx.Base
                                                .skipToNormalWebPage(
                                                    childEducationBuyUrl
                                                ).navigation(this@CourseUnlockAdapter.context)
                                        }
                                    }
                                }
                            }
                            saleDialog?.run {
                                // Checking isVisible keeps a second tap from showing the same
                                // dialog instance again.
                                if (!this.isVisible) {
                                    saleDialog?.show(this@CourseUnlockAdapter.childFragmentManager, "SOLD_TYPE_DIRECTLY")
                                }
                            }
                            return@navigate
                        } else {
                            //1.无购买权益 2.试看次数已用完 3.单节未被学习，才触发锁
                            if (experienceDialog == null) {
                                // The try count given here is the one at first creation, because
                                // the instance is reused afterwards.
                                experienceDialog = ExperienceDialog(
                                    courseBean.hasTryNum,
                                    "新早教试听页主页", "进营弹窗_课程视频", pageTitle,parametersBean?.linkUrl,
                                ).apply { clickCallback = { dismiss ->
                                        if (dismiss.not()) {
                                            //取消加入入营, 跳转加入入营点击事件
                                            joinExperienceCallback?.invoke()
                                        }
                                    }
                                }
                            }
                            experienceDialog?.run {
                                if (!this.isVisible) {
                                    experienceDialog?.show(
                                        this@CourseUnlockAdapter.childFragmentManager,
                                        "SOLD_TYPE_EXPERIENCE_CAMP"
                                    )
                                }
                            }
                            return@navigate
                        }
                    }
                }

                // Reached when the row is unlocked. Missing ids in parametersBean fall back to 0.
                ARouterEx.ChildEducation
                    .skipToChildEducationCourseDetail(
                        parametersBean?.seriesCourseId ?: 0,
                        parametersBean?.courseId ?: 0,
                        courseBean.categoryId,
                        source.relaId,
                        source.frontCoverUrl,
                        activity,
                        holder.binding.container,
                        channelCode
                    ).navigation(activity)
            }

            // 条目点击回调
            itemClickCallback?.invoke(source, holder.binding.container)
        }, holder.itemView)
    }

    private fun lockState(
        course: CourseSource
    ): Boolean {

        // Rows that are already bought or already learned never lock. An unbought, unlearned row
        // locks only once hasTryNum is at least totalTryNum.
        return if (!hasBuy && course.hasLearned == 0) {
            //1.无购买权益 2.试看次数已用完 3.单节未被学习，才触发锁
            courseBean.hasTryNum >= courseBean.totalTryNum
        } else {
            false
        }
    }

    private fun bindProgress(
        holder: CourseUnlockVH,
        course: CourseSource
    ) {
        // Bought users see either an avatar stack or a progress bar. Unbought users see only the
        // free-learned marker.
        if (hasBuy) {
            holder.binding.courseFreeLearned.visibility = GONE
            //已购买
            if (course.learnedHead.isNullOrEmpty().not()) {
                //已购买 & 学习过(进度隐藏 & 展示头像堆叠)
                holder.binding.courseProgress.visibility = GONE
                holder.binding.courseLearned.visibility = VISIBLE
                // Null heads are kept in the list, so the pile receives one entry per learnedHead
                // record.
                val urls: MutableList<String?> = ArrayList<String?>()
                for (examinee in course.learnedHead ?: emptyList()){
                    urls.add(examinee.head)
                }
                holder.binding.pileContainer.setData(urls)
            } else {
                //已购买 & 没有学习过 (头像堆叠隐藏)
                holder.binding.courseLearned.visibility = GONE
                //播放未超过80%且未学过时展示进度
                if (course.playPercent < 0.8f && course.hasLearned == 0) {
                    holder.binding.courseProgress.visibility = VISIBLE
                    holder.binding.courseProgress.setProgress((100f *  course.playPercent).toInt())
                } else {
                    holder.binding.courseProgress.visibility = GONE
                }
            }
        } else {
            //未购买(头像堆叠隐藏 & target隐藏)
            holder.binding.courseProgress.visibility = GONE
            holder.binding.courseLearned.visibility = GONE
            holder.binding.courseFreeLearned.visibility = if (course.hasLearned == 1) VISIBLE else GONE
        }
    }

    private fun bindTag(
        holder: CourseUnlockVH,
        course: CourseSource
    ) {
        // A non-empty tagName shows the tag. Its style comes from childEducationCourseTagBgItem,
        // and the !! throws if that is null.
        if (course.tagName.isNotEmpty()) {
            holder.binding.courseTag.visibility = VISIBLE
            holder.binding.courseTag.text = course.tagName
            val tagBgItem = childEducationCourseTagBgItem!!
            holder.binding.courseTag.setBackgroundResource(tagBgItem.bgResId)
            holder.binding.courseTag.setTextColor(
                tagBgItem.color
            )
        } else {
            holder.binding.courseTag.visibility = GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(bean: EducationWeekCourseBean) {
        // The bean's list is replaced and sorted by sortValue into a new list. A null list becomes
        // empty, so getItemCount() returns 0.
        courseBean = bean
        courseList = bean.courseSourceList ?: ArrayList()
        courseList = courseList.sortedBy { it.sortValue }
        notifyDataSetChanged()
    }


    fun progressUpdate(refreshEvent: ChildEducationCourseRefreshEvent) {
        // Events for another category are ignored, so a relaId match is checked only within the
        // current week's category.
        if (courseBean.categoryId != refreshEvent.categoryId){
            return
        }
        for (i in courseList.indices) {
            if (courseList[i].relaId == refreshEvent.relaId) {
                val head = LoginUtils.getUserAvatar()

                // The first learning of an unbought item uses one try. The new count goes to
                // progressCallback, and lock states are refreshed through updateLearnedAndLock().
                if (parametersBean!=null && !parametersBean.hasBuy && courseList[i].hasLearned == 0) {
                    //未购买 & 未被学习
                    courseList[i].hasLearned = 1 //已学过
                    // Raising hasTryNum can push other unlearned rows past totalTryNum, which is
                    // why every unlearned row is rebound.
                    courseBean.hasTryNum = courseBean.hasTryNum + 1
                    updateLearnedAndLock(i)
                    progressCallback?.invoke(courseBean.hasTryNum)
                } else if (parametersBean!=null && parametersBean.hasBuy) {
                    //已购买
                    val hasSubmit =
                        courseList[i]?.learnedHead?.any {
                            // Matches the current user by both avatar and user id, so a repeated
                            // event does not add the same avatar twice or overwrite progress.
                            it.head == head && it.userId == LoginUtils.getUserId()
                        } ?: false
                    if (hasSubmit.not()) {
                        courseList[i].playPercent = refreshEvent.progress
                        // At 80% or more the item counts as learned and the user's avatar is
                        // appended, which makes bindProgress switch to the avatar stack.
                        if (refreshEvent.progress >= 0.8f) {
                            courseList[i].hasLearned = 1 //已学过
                            if (courseList[i].learnedHead == null) {
                                courseList[i].learnedHead = ArrayList()
                            }
                            (courseList[i].learnedHead as MutableList<LearnedHead>).add(LearnedHead(head, LoginUtils.getUserId()))
                        }
                        // Only this row is rebound, because bought users have no locks that depend
                        // on other rows.
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private fun updateLearnedAndLock(
        index: Int
    ) {
        // The just-learned row is notified by the index check. Every row still unlearned is
        // notified too, since its lock may have flipped. The learned row itself now has hasLearned
        // 1, so it is notified only once.
        for (i in courseList.indices) {
            //刷新刚学完的单节
            if (index == i) {
                notifyItemChanged(i)
            }

            //刷新所有未学习的单节（锁状态可能变化）
            if (courseList[i].hasLearned==0) {
                notifyItemChanged(i)
            }
        }
    }
}
