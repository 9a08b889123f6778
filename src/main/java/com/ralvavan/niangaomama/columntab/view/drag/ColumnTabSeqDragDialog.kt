/*
 * Shows the tab names as a draggable grid in a top-anchored dialog and reports the resulting order
 * to the caller. showDialog builds the dialog with the tabs and the listener. onCreateView
 * inflates the binding, then onViewCreated runs initView. initView copies the tabs twice, gives
 * one copy to DraggerAdapter and wires RecyItemTouchHelperCallback so drags reorder that copy in
 * place. The confirm button compares the reordered copy with the untouched one and reports
 * isCancel false, while a cancel reports isCancel true with the original list.
 */
package com.ralvavan.niangaomama.columntab.view.drag

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.CollectionUtils
import com.ralvavan.niangaomama.library.databinding.LibraryDialogItemDraggerBinding
import com.ralvavan.nicobox.R

/**
 * Bottom dialog anchored to the top that lets the user reorder tab names by dragging. The result
 * goes back through onDragListener as (isCancel, isChange, resultList). The defaults give the
 * no-argument constructor the framework re-creates the dialog with; that one lists no tabs.
 */
class ColumnTabSeqDragDialog(
    private val showingTabNames: List<String> = emptyList(),
    private var onDragListener: ((isCancel: Boolean, isChange: Boolean, resultList: List<String>) -> Unit)? = null
) : BaseBottomDialogFragment() {
    /**
     * Stays false until the first onStart finishes, so only later starts switch the window
     * animation to OnlyTopExitAnim. The first start keeps the TopAnim that onViewCreated set just
     * before it.
     */
    private var mFirst = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NoStatusBarDialog)
    }

    override fun onStart() {
        if (mFirst) {
            dialog?.window?.setWindowAnimations(R.style.OnlyTopExitAnim)
        }
        super.onStart()
        mFirst = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.TopAnim)
        initView()
    }

    private lateinit var bind: LibraryDialogItemDraggerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = LibraryDialogItemDraggerBinding.inflate(inflater, container, false)
        return bind.root
    }

    private fun initView() {
        ImmersionBar.with(this).init()
        context?.let {
            val vlayoutManager = VirtualLayoutManager(it)
            val delegate = DelegateAdapter(vlayoutManager)

            // This snapshot is kept apart from the adapter's list. Drags swap entries of itemList
            // only, so this copy still holds the opening order when the confirm button compares
            // the two.
            val originList = ArrayList<String>(showingTabNames)

            val itemList = ArrayList<String>(showingTabNames)
            val dragAdapter = DraggerAdapter(it, itemList)
            delegate.addAdapter(dragAdapter)
            val recyItemTouchHelperCallback = RecyItemTouchHelperCallback(dragAdapter)
            recyItemTouchHelperCallback.selectedCallback = { viewHolder, isSelected ->
                dragAdapter.changeSelect(viewHolder, isSelected)
            }
            val itemTouchHelper = ItemTouchHelper(recyItemTouchHelperCallback)
            itemTouchHelper.attachToRecyclerView(bind.dragRv)

            //添加到recyclerview
            bind.dragRv.layoutManager = vlayoutManager
            bind.dragRv.adapter = delegate

            RxHelper.clickViews({
                    val lastList = dragAdapter.dataList
                    // lastList is the adapter's own list object, already reordered by the drag
                    // callback, so it is compared against the untouched snapshot.
                    val isChange = !CollectionUtils.isListEqual(originList, lastList)

                    onDragListener?.invoke(false, isChange, lastList)
                    dismiss()
                }, bind.tvSure)
        }
    }

    override val gravity: Int
        get() = Gravity.TOP

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs on a cancel such as back press or outside touch, not on the dismiss() after
        // confirming, so a confirmed close never also reports a cancel. The original, unreordered
        // names go back with isChange false.
        onDragListener?.invoke(true,false,showingTabNames)
    }

    companion object {
        var tabKey = ""

        fun showDialog(
            tabs: List<String> ,
            activity: FragmentActivity?,
            childFragmentManager: FragmentManager,
            onDragListener: ((isCancel: Boolean, isChange: Boolean, resultList: List<String>) -> Unit)?
        ) {
            // The listener travels only through the constructor, so a dialog the framework
            // re-creates has a null listener and reports nothing.
            val dialog = ColumnTabSeqDragDialog(tabs, onDragListener)

            if (activity != null) {
                ImmersionBar.with(activity).init()
            }
            dialog.show(childFragmentManager, "ColumnTabSeqDraggerDialog")
        }
    }

}
