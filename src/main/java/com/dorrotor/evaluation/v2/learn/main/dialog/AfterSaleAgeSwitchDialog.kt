/*
 * Shows the timetable's age-month entries as a popup under an arrow, split into an unlocked grid
 * and a locked grid of four columns each. The caller sets timeTable, selectAge, showRenew, left,
 * top and the callback before the view is created, because onCreateView reads them and then runs
 * initView. initView sorts, splits and reorders the entries, then attaches an AgeAdapter to each
 * grid. Choosing an allowed month other than selectAge dismisses the dialog and passes that
 * phaseMonth to clickCallback.
 */
package com.dorrotor.evaluation.v2.learn.main.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationTimetable
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.toastCustomLayout
import com.dorrotor.evaluation.v2.learn.main.adapter.AgeAdapter
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationHomeDialogAgeSwitchAftersaleBinding
import com.ralvavan.nicobox.R

class AfterSaleAgeSwitchDialog : DialogFragment() {
    /**
     * Both adapters receive this value, and it is compared with phaseMonth so re-picking the
     * current month does nothing. It also picks the window animation in onViewCreated: below 10
     * uses one style, otherwise the other.
     */
    private var selectAge: Int = 0

    fun setSelect(selectAge: Int) {
        this.selectAge = selectAge
    }

    /**
     * Only entries with monthIsUnlock true and renewalTag 0 go here; every other entry goes to
     * dataLockAge.
     */
    private var dataUnlockAge: MutableList<EducationTimetable> = ArrayList()
    private var dataLockAge: MutableList<EducationTimetable> = ArrayList()
    /**
     * initView sorts this list in place by phaseMonth, so the caller's list is reordered too.
     */
    var timeTable: MutableList<EducationTimetable> = ArrayList()

    private fun initView(view: View) {
        val binding = EvaluationChildEducationHomeDialogAgeSwitchAftersaleBinding.bind(view)
        // 排序
        if (timeTable.size > 1) {
            timeTable.sortBy { t -> t.phaseMonth }
        }
        // 划分已解锁的年龄和未解锁的年龄
        for (i in timeTable.indices) {
            // An unlocked entry with renewalTag 1 still counts as locked.
            if (timeTable[i].monthIsUnlock && timeTable[i].renewalTag == 0) {
                dataUnlockAge.add(timeTable[i])
            } else {
                dataLockAge.add(timeTable[i])
            }
        }
        // 如果数据不为空，将tag为1的放到后面
        if (dataLockAge.isNotEmpty()) {
            // tempList keeps the renewalTag 1 entries in month order. The loop removes them
            // walking backwards, so removals do not shift indices still to be visited, and addAll
            // then appends them. For example, tags [0,1,0,1] become [0,0,1,1].
            val tempList = dataLockAge.filter { n -> n.renewalTag == 1 }
            for (index in dataLockAge.size - 1 downTo 0) {
                if (dataLockAge[index].renewalTag == 1) {
                    dataLockAge.remove(dataLockAge[index])
                }
            }
            dataLockAge.addAll(tempList)
        }

        // 已解锁数据的展示
        if (dataUnlockAge.isNotEmpty()) {
            binding.ageRvUnlock.visibility = View.VISIBLE
            binding.ageTitleUnlock.visibility = View.VISIBLE
            binding.ageTitleUnlock.text =
                String.format(
                    requireContext().getString(R.string.evaluation_unlock_tip),
                    dataUnlockAge.size
                )
            binding.ageRvUnlock.layoutManager = GridLayoutManager(requireContext(), 4)
            val unlockAdapter = AgeAdapter(
                requireContext(),
                dataUnlockAge,
                true,
                selectAge,
                showRenew
            )
            binding.ageRvUnlock.adapter = unlockAdapter
            unlockAdapter.setItemClickListen {
                // Tapping the month that is already selected leaves the dialog open.
                if (selectAge != dataUnlockAge[it].phaseMonth) {
                    dismiss()
                    clickCallback.invoke(dataUnlockAge[it].phaseMonth)
                }
            }
        }

        // unlockSize holds the dataLockAge entries with renewalTag 0, and its size fills the lock
        // title.
        val unlockSize = dataLockAge.filter { n -> n.renewalTag == 0 }
        // 是否所有数据都续费过
        val isAllRenew = (dataLockAge.size - unlockSize.size) == dataLockAge.size
        // 不展示续费（tag为1）的月龄段
        if (!showRenew && unlockSize.size != dataLockAge.size) {
            for (index in dataLockAge.size - 1 downTo 0) {
                if (dataLockAge[index].renewalTag == 1) {
                    dataLockAge.remove(dataLockAge[index])
                }
            }
        }
        // 未解锁的数据，分为升级解锁和续费解锁两种，tag不同
        if (dataLockAge.isNotEmpty()) {
            binding.ageRvLock.visibility = View.VISIBLE
            binding.ageTitleLock.visibility = View.VISIBLE
            binding.ageTitleLock.text =
                String.format(
                    if (isAllRenew) requireContext().getString(R.string.evaluation_renew_tip)
                    else requireContext().getString(R.string.evaluation_lock_tip),
                    unlockSize.size
                )
            binding.ageRvLock.layoutManager = GridLayoutManager(requireContext(), 4)
            val lockAdapter = AgeAdapter(
                requireContext(),
                dataLockAge,
                false,
                selectAge,
                showRenew
            )
            binding.ageRvLock.adapter = lockAdapter
            lockAdapter.setItemClickListen {
                // In the locked grid, only position 0 or a renewal entry can be picked. Position 0
                // is the lowest-month tag-0 entry, or the first renewal entry if none has tag 0.
                // Any other position shows a toast.
                if (it == 0 || dataLockAge[it].renewalTag == 1) {
                    if (selectAge != dataLockAge[it].phaseMonth) {
                        dismiss()
                        clickCallback.invoke(dataLockAge[it].phaseMonth)
                    }
                } else {
                    toastCustomLayout(getString(R.string.evaluation_age_locked_tip), 0)
                }
            }
        }
    }

    /**
     * left and top become the arrow's left and top margins in onCreateView.
     */
    var left: Int = 0
    var top: Int = 0
    var clickCallback: (age: Int) -> Unit = {}
    var showRenew: Boolean = false

    /**
     * Replaces the default no-op callback.
     */
    fun setUpdateCallback(callback1: (age: Int) -> Unit) {
        this.clickCallback = callback1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transparent background lets the layout draw its own shape. The window is pinned to
        // the top, full width, with a 0.4 dim behind it.
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                if (selectAge < 10) {
                    setWindowAnimations(R.style.evaluation_dialogWindowAnim)
                } else {
                    setWindowAnimations(R.style.evaluation_dialogWindowAnim1)
                }
                setGravity(Gravity.TOP)
                attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    dimAmount = 0.4f
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Applies full width and content height again once the dialog has started.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.evaluation_child_education_home_dialog_age_switch_aftersale, container, false).apply {
        // The cast assumes the arrow's parent gives it MarginLayoutParams.
        val arrow = findViewById<ImageView>(R.id.arrow).layoutParams
        (arrow as ViewGroup.MarginLayoutParams).leftMargin = left
        arrow.topMargin = top
        findViewById<ImageView>(R.id.arrow).layoutParams = arrow
        // 点击空白区域进行消失
        RxHelper.clickViews({ dismiss() }, this)
        // The empty listener consumes taps inside the container, so only taps outside it reach the
        // root's dismiss handler.
        findViewById<LinearLayout>(R.id.lin_contaienr).setOnClickListener { }
        initView(this)
    }


}
