package com.dorrotor.base_lib.tracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

/**
 * Exposure of the pages of a view pager: a hooked page counts as shown while it is resumed (the
 * pager resumes only the current page) and as hidden when it pauses.
 */
class ViewPageFragmentExpTracker {

    fun hookFragmentExposure(fragment: Fragment?) {
        fragment ?: return
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> FragmentTrackHelper.trackFragmentSetUserVisibleHint(fragment, true)
                Lifecycle.Event.ON_PAUSE -> FragmentTrackHelper.trackFragmentSetUserVisibleHint(fragment, false)
                else -> {}
            }
        })
    }
}
