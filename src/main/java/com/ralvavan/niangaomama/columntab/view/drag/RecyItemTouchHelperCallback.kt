/*
 * Drives long-press drag, and optional swipe, for a RecyclerView through ItemTouchHelper.
 * getMovementFlags picks the allowed directions from the layout manager, and onMove reorders the
 * DraggerAdapter's list in place and notifies the move. onChildDraw keeps the dragged view
 * vertically inside the list. onSelectedChanged and clearView pair up to fire selectedCallback
 * with true at pick-up and false at release.
 */
package com.ralvavan.niangaomama.columntab.view.drag

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import java.util.Collections

/** 类描述：实现拖拽移动 */
class RecyItemTouchHelperCallback constructor(
    var mAdapter: RecyclerView.Adapter<*>,
    private val isSwipeEnable: Boolean = false,
    val startPos: Int = 0
) : ItemTouchHelper.Callback() {
    /**
     * Set by the owner after construction. While it is null, selection changes produce no
     * feedback.
     */
    var selectedCallback: ((viewHolder: RecyclerView.ViewHolder?, isSelected: Boolean) -> Unit)? =
        null
    
    //需要注意的是，拖动差异为1的两个item，无论谁上谁下，效果都是不变的。
    //当拖动差异超过一个item时，如果是从上到下，那效果将是下方的item上移一位，其余不变。
    //反之，如果是从下到上，那效果将是上方的item下移一位，其余不变
    //swap
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Example: for [A,B,C,D], dragging 0 onto 2 swaps (0,1) then (1,2), giving [B,C,A,D], and
        // dragging 3 onto 1 swaps (3,2) then (2,1), giving [A,D,B,C]. Equal positions swap
        // nothing. Both positions index dataList directly, and an adapter other than
        // DraggerAdapter is only notified, not reordered.
        val dragPos = viewHolder.bindingAdapterPosition
        val targetPos = target.bindingAdapterPosition
        if (mAdapter is DraggerAdapter) {
            if (dragPos < targetPos) {
                for (i in dragPos until targetPos) {
                    Collections.swap((mAdapter as DraggerAdapter).dataList, i, i + 1)
                }
            } else if (targetPos + 1 <= dragPos) {
                for (i in dragPos downTo targetPos + 1) {
                    Collections.swap((mAdapter as DraggerAdapter).dataList, i, i - 1)
                }
            }
        }
        mAdapter.notifyItemMoved(dragPos, targetPos)
        return true
    }

    /*
     * 滑动方向 】
     * ItemTouchHelper.LEFT：向左
     * ItemTouchHelper.RIGHT：向右
     * ItemTouchHelper.UP：向上
     * ItemTouchHelper.DOWN：向下
     * ItemTouchHelper.START：向开始的方向，对应LayoutDirection为RTL时(从右向左，阿拉伯国家)是向右
     * ItemTouchHelper.END：向结束的方向，对应LayoutDirection为RTL时(从右向左，阿拉伯国家)是向左
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
    
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }
    
    override fun isItemViewSwipeEnabled(): Boolean {
        return isSwipeEnable
    }
    
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        /*
         * 滑动方向 】
         * ItemTouchHelper.LEFT：向左
         * ItemTouchHelper.RIGHT：向右
         * ItemTouchHelper.UP：向上
         * ItemTouchHelper.DOWN：向下
         * ItemTouchHelper.START：向开始的方向，对应LayoutDirection为RTL时(从右向左，阿拉伯国家)是向右
         * ItemTouchHelper.END：向结束的方向，对应LayoutDirection为RTL时(从右向左，阿拉伯国家)是向左
         */
        // 上下左右拖动
        var dragFlags = supportAllDirection()
        var swipeFlags = 0
        // With vlayout, only the layout helper found at startPos decides. A grid helper allows all
        // four drag directions, and any other helper disables dragging. Swipe flags stay 0 on this
        // branch.
        if (recyclerView.layoutManager is VirtualLayoutManager) {
            val layoutHelper =
                (recyclerView.layoutManager as VirtualLayoutManager)?.findLayoutHelperByPosition(
                    startPos
                )
            if (layoutHelper is GridLayoutHelper) {
                dragFlags = supportAllDirection()
            } else {
                dragFlags = 0
            }
        } else {
            // GridLayoutManager is tested before LinearLayoutManager because it is a subclass and
            // would otherwise get the list-only flags.
            if (recyclerView.layoutManager is GridLayoutManager) {
                dragFlags = supportAllDirection()
            } else if (recyclerView.layoutManager is LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                // Swipe gestures start only when isSwipeEnable is true, since
                // isItemViewSwipeEnabled returns it.
                swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
            } else {
                dragFlags = supportAllDirection()
            }
        }
        return makeMovementFlags(dragFlags, swipeFlags)
    }
    
    private fun supportAllDirection() =
        (ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                or ItemTouchHelper.UP or ItemTouchHelper.DOWN)
    
    /**
     * 拖动时，限制item不超出RecyclerView的上下边界
     */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var dY = dY
        
        //控制只能在RecyclerView的区域范围内上下移动
        val top = viewHolder.itemView.top + dY
        // Example: with top 40, height 100 and a list height of 500, dY -60 gives top -20 and is
        // clamped to -40, so the item stops at the list's top. dY 400 gives bottom 540 and is
        // clamped to 500-100-40 = 360. dX is not limited.
        val bottom = viewHolder.itemView.height + top
        if (top < 0) {
            //上方越界了
            dY = -viewHolder.itemView.top.toFloat()
        } else if (bottom > recyclerView.height) {
            //下方越界了
            dY = (recyclerView.height - viewHolder.itemView.height - viewHolder.itemView.top).toFloat()
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
    
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any non-idle state, drag or swipe, reports the holder as selected before the base class
        // records it.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (selectedCallback != null) {
                selectedCallback!!(viewHolder, true)
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }
    
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // clearView runs once the gesture and its settle animation have ended, so this false pairs
        // with the true sent at pick-up.
        if (selectedCallback != null) {
            selectedCallback!!(viewHolder, false)
        }
    }
}
