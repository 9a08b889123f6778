package com.dorrotor.base_lib.utils

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

/**
 * Turns off copy, cut and paste on a text box: no selection menu, no long press.
 */
fun disableCopyAndPaste(editText: EditText) {
    editText.isLongClickable = false
    editText.setTextIsSelectable(false)
    editText.customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
    editText.customInsertionActionModeCallback = editText.customSelectionActionModeCallback
}

/**
 * Shows the view, or hides it: gone, or invisible when keepSpace is set. A null view is left alone.
 */
fun android.view.View?.showView(show: Boolean, keepSpace: Boolean = false) {
    this ?: return
    visibility = if (show) android.view.View.VISIBLE else if (keepSpace) android.view.View.INVISIBLE else android.view.View.GONE
}

@JvmName("showViewOf")
fun showView(view: android.view.View?, canShow: Boolean, isPlace: Boolean = false) = view.showView(canShow, isPlace)

/** Shows or hides (gone) all the views. */
fun showViews(show: Boolean, vararg views: android.view.View?) = views.forEach { it.showView(show) }

/** Whether some of the view lies below the offset from the top of its parent. */
fun android.view.View?.isViewSeen(topOffset: Int): Boolean = this != null && bottom > topOffset

/**
 * Scrolls smoothly until the item at the position stands at the top, lowered by the offset.
 */
fun androidx.recyclerview.widget.RecyclerView.startSmoothScrollToTop(position: Int, offset: Int = 0) {
    val scroller = object : androidx.recyclerview.widget.LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START
        override fun getHorizontalSnapPreference() = SNAP_TO_START
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
            super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offset
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}
