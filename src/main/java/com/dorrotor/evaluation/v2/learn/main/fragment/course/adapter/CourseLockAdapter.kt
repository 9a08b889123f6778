/*
 * Lists locked course rows in one linear vlayout section, ordered by sortValue, and answers taps
 * with a dialog or a toast. Each row shows a numbered title, a subtitle and an optional tag. Taps
 * depend only on parametersBean. Buyers in a renewal month get RenewDialog, whose callback opens
 * the renewal web page. Other buyers get LockTipDialog with the unlock date. Users who have not
 * bought get a toast. Dialogs are shown through the child fragment manager that is passed in.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.toastCustomLayout
import com.dorrotor.evaluation.v2.learn.main.contract.PassParametersBean
import com.dorrotor.evaluation.v2.learn.main.contract.isRnewMonth
import com.dorrotor.evaluation.v2.learn.main.dialog.LockTipDialog
import com.dorrotor.evaluation.v2.learn.main.dialog.RenewDialog
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemWeekLockBinding
import com.ralvavan.nicobox.R

class CourseLockAdapter(
    var context: Context,
    private var courseList: List<CourseSource>,
    val parametersBean : PassParametersBean,
    private val childFragmentManager: FragmentManager,
    private val pageTitle: String
) : DelegateAdapter.Adapter<CourseLockVH>() {

    /**
     * Reassigned on every bind, so it holds only the most recently bound item; the tap handling
     * below does not read it.
     */
    private lateinit var course: CourseSource
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    init {
        // Sorting is done once in ascending sortValue order, and row numbers follow this order.
        // For example, items with sortValue 3 and 1 are shown with the sortValue 1 item as number
        // 1.
        courseList = courseList.sortedBy { it.sortValue }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseLockVH {
        return CourseLockVH(
            EvaluationChildEducationItemWeekLockBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return courseList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // A plain linear helper stacks the rows one per line inside the delegate layout.
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: CourseLockVH, position: Int) {
        course = courseList[position]
        // The format string takes the 1-based row number and then the title, so position 0 is
        // shown as course 1.
        holder.binding.tvCourseTitle.text = String.format(
            context.getString(R.string.evaluation_week_course_title),
            position + 1,
            course.title
        )

        holder.binding.tvCourseSubtitle.text = course.subTitle

        // An empty tag is hidden with GONE so the row keeps no empty space for it.
        if (course.tagName.isNotEmpty()) {
            holder.binding.tvCourseType.visibility = View.VISIBLE
            holder.binding.tvCourseType.text = course.tagName
        } else {
            holder.binding.tvCourseType.visibility = View.GONE
        }

        // The listener is set again on the itemView each time the holder is bound.
        RxHelper.clickViews({
            if (parametersBean.hasBuy){
                //已购买用户：续费月弹出续费弹窗，否则提示解锁时间
                if (isRnewMonth(parametersBean.renewFlags)){

                    // The callback runs from the dialog and builds the renewal page address from
                    // seriesCourseId and channelCode.
                    RenewDialog.showDialog(childFragmentManager,
                        false,
                        0
                    ){
                        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getChildEducationRenew(parametersBean.seriesCourseId,parametersBean.channelCode)).navigation()
                    }
                }else{
                    // A new dialog is created on every tap, with the unlock date and the page
                    // title passed in.
                    LockTipDialog(parametersBean.unlockDate,pageTitle).show(childFragmentManager,"LockTipDialog")
                }
            }else{
                //未购买用户提示购买后解锁
                toastCustomLayout("\u8d2d\u4e70\u540e\u89e3\u9501\u66f4\u591a\u8bfe\u7a0b\u54e6~")
            }
        }, holder.itemView)
    }

}
