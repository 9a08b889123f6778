/*
 * Gives course-detail fragments a shared scroll tracker. Once the view exists, a listener is
 * placed on the list that getRv returns. It adds each vertical scroll step to a running offset,
 * keeps the highest offset reached, and passes both scroll callbacks on to hooks that subclasses
 * can override. Subclasses provide the list by overriding getRv, and it must be non-null by the
 * time onViewCreated runs, or no listener is attached.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.base.BaseStatusFragment

open class CourseBaseFragment : BaseStatusFragment() {

    protected var verticalScrollOffset: Int = 0
    protected var maxScrollOffset: Int = 0

    override fun getContainerView(): View? {
        return null
    }

    override fun getRetryAction(): Runnable? {
        return Runnable {
        }
    }

    open fun getRv(): RecyclerView? {
        return null
    }

    open fun getScrollOffsetIntArray(): IntArray {
        return intArrayOf(verticalScrollOffset, maxScrollOffset)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getRv()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                onScrollStateChangedListen(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is signed, so scrolling back up lowers the running offset while the peak
                // stays: +300 then -100 leaves the offset at 200 and the peak at 300.
                verticalScrollOffset += dy;
                if (verticalScrollOffset > maxScrollOffset) {
                    maxScrollOffset = verticalScrollOffset;
                }
                onScrolledListen(recyclerView, dx, dy)
            }
        })
    }

    protected open fun onScrolledListen(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    protected open fun onScrollStateChangedListen(recyclerView: RecyclerView, newState: Int) {
    }
}
