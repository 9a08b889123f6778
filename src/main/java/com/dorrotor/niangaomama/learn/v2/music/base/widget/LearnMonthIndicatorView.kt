/*
 * A header view that shows the current month label and, when tapped, drops a popup list of the
 * distinct months found in the music list. Picking a month scrolls an external vlayout
 * RecyclerView to the first sub-adapter reporting that month. Scrolling that recycler updates the
 * label from the first fully visible item. updateData supplies the months, and attachRecycler must
 * run before a pick can scroll anything. monthSelection is written by every label update and
 * passed to the popup so the current month is highlighted.
 */
package com.dorrotor.niangaomama.learn.v2.music.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.niangaomama.learn.v2.music.list.recycler.IMonthAdapter
import com.ralvavan.nicobox.R

import java.util.SortedSet
import java.util.TreeSet

class LearnMonthIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr), OnMonthSelectedListener {

    private var tvIndicatorMonth: TextView? = null
    /**
     * Source of the popup's months; when this is null or empty, a tap opens nothing.
     */
    private var musics: List<LearnMusicBean>? = null
    /**
     * 选择的月份
     */
    private var monthSelection: Int? = null

    /**
     * A new popup is built on each show; the reference is kept so a second tap or a month pick can
     * dismiss it.
     */
    private var popWindow: PopupWindow? = null

    private var popRecycler: RecyclerView? = null

    /**
     * Set by attachRecycler; onSelectedMonth casts its adapter and layout manager, and any failure
     * there is caught and printed.
     */
    private var recyclerViewOut: RecyclerView? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.learn_widget_music_month_indicator, this)
        tvIndicatorMonth = findViewById(R.id.tv_indicator_month)
        // Tapping anywhere on this view toggles the popup: dismiss it if it is showing, otherwise
        // build and show a fresh one.
        RxHelper.clickViews(
                {
                    if (popWindow?.isShowing == true) {
                        popWindow?.dismiss()
                    } else {
                        showWindow(this)
                    }
                },
                1500, this
        )
    }

    private fun showWindow(anchor: View) {

        if (musics.isNullOrEmpty()) {
            return
        }

        // A TreeSet drops duplicates and sorts in ascending order; for example, monthPhase values
        // 6, 3, 6, 12 become 3, 6, 12.
        val months: SortedSet<Int> = TreeSet()
        musics?.forEach { months.add(it.monthPhase) }

        val popView: View = LayoutInflater.from(context).inflate(R.layout.learn_dialog_switch_month, null)
        popWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popWindow?.setFocusable(false)
        popWindow?.setOutsideTouchable(true)
        popWindow?.setContentView(popView)
        popWindow?.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        val recycler = popView.findViewById<RecyclerView>(R.id.recycler)
        val layoutManager = VirtualLayoutManager(context)
        recycler.layoutManager = layoutManager
        val adapterIn = DelegateAdapter(layoutManager)
        recycler.adapter = adapterIn
        val adapter = MonthItemAdapter()
        adapter.months = ArrayList(months)
        // Passing the stored selection lets the popup highlight the month currently shown in the
        // label.
        adapter.monthSelection = monthSelection
        adapter.listener = this
        adapterIn.addAdapter(adapter)
        adapterIn.notifyDataSetChanged()
        // Shown below this view and shifted 16dp to the right.
        popWindow?.showAsDropDown(anchor, ScreenUtils.dp2px(16), 0)
        popRecycler = recycler
    }

    fun updateData(musics: List<LearnMusicBean>?, monthSelection: Int?) {
        this.musics = musics
        updateMonthIndicator(monthSelection)
    }

    fun attachRecycler(recyclerView: RecyclerView) {
        recyclerViewOut = recyclerView
        // Removing the listener before adding it keeps repeated calls from registering it twice.
        recyclerView.removeOnScrollListener(onScrollListener)
        recyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * On each scroll, this finds the sub-adapter that owns the first fully visible position and
     * updates the label only if that adapter is an IMonthAdapter with a non-null month. Exceptions
     * from the casts or a null position are printed, and the label stays unchanged.
     */
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                val firstPosition = (recyclerView.layoutManager as? VirtualLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                val firstAdapter = (recyclerView.adapter as DelegateAdapter).findAdapterByPosition(firstPosition!!)?.second
                //对第一个完全可见的item判断，判断出当前月份
                val firstMonth = (firstAdapter as? IMonthAdapter)?.getMonth()
                if (firstMonth != null) {
                    updateMonthIndicator(firstMonth)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Walks the sub-adapters in order and stops at the first one whose month matches. For example,
     * with sub-adapter months 3, 6, 6, picking 6 scrolls to sub-adapter 1's first position. If
     * none matches, it does not scroll.
     */
    override fun onSelectedMonth(month: Int) {
        try {
            popWindow?.dismiss()
            val adapterOut = (recyclerViewOut?.adapter as DelegateAdapter)
            for (i in 0 until adapterOut.adaptersCount) {
                val adapterIn = adapterOut.findAdapterByIndex(i) as? IMonthAdapter
                val inMonth = adapterIn?.getMonth()
                if (inMonth != null) {
                    if (month == inMonth) {
                        // layoutHelpers is indexed like the sub-adapters; lower is that
                        // sub-adapter's first position in the whole list, and a negative value is
                        // skipped.
                        val lower = adapterOut.layoutHelpers[i].getRange().lower
                        if (lower >= 0) {
                            (recyclerViewOut?.layoutManager as VirtualLayoutManager).scrollToPositionWithOffset(lower, 0)
                        }
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the month for the next popup's highlight and sets the label. Months 0 to 998 get the
     * month label, for example 6 gives "6月龄". Null, negative values or 999 and above fall back to
     * "其他".
     */
    fun updateMonthIndicator(month: Int?) {
        monthSelection = month
        tvIndicatorMonth?.text = if (month != null && month in 0..998) {
            "${month}月龄"
        } else {
            "其他"
        }
    }
}
