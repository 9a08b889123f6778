/*
 * A placeholder column-tab child that only inflates a debug layout and does nothing when it is
 * shown or hidden as a tab. It counts as being in column-tab mode once a parent has been handed to
 * it through setColumnParent. Each standard lifecycle and visibility callback first calls super
 * and then reports the event to FragmentTrackHelper.
 */
package com.ralvavan.niangaomama.columntab.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvavan.niangaomama.columntab.IColumnTabChild
import com.ralvavan.niangaomama.columntab.IColumnTabParent
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

class ColumnTabDebugFragment : Fragment(), IColumnTabChild {

    var columnTabParent: IColumnTabParent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.library_fragment_column_tab_debug, container, false)
    }

    override fun setColumnParent(columnTabParent: IColumnTabParent) {
        this.columnTabParent = columnTabParent
    }

    override fun isColumnTabMode(): Boolean {
        // This stays false until setColumnParent runs, and nothing here sets the parent back to
        // null.
        return columnTabParent != null
    }

    override fun asFragment(): Fragment {
        return this
    }

    /**
     * setCurrentItemResume calls these two methods when the pager changes page, and this fragment
     * ignores both.
     */
    override fun onRealResume() {
    }

    override fun onRealPause() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
