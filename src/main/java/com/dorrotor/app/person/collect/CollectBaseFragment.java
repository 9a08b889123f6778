/*
 * Base for the collection tabs: supplies the empty-state layout, makes the empty view's button
 * open the main home screen on a named tab, and passes a tab's first loaded item count to a
 * listener set by the host.
 */
package com.dorrotor.app.person.collect;

import android.view.View;

import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public abstract class CollectBaseFragment extends BaseStatusFragment {

    private ILoadNotify loadNotify;

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.person_layout_collect_empty;
    }

    public void setLoadNotify(ILoadNotify loadNotify) {
        this.loadNotify = loadNotify;
    }

    /**
     * The listener is dropped after its first call, so refreshes and later pages never reach it.
     */
    protected void notifyDataLoad(int size) {
        if (loadNotify != null) {
            loadNotify.onDataLoaded(size);
            loadNotify = null;
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        View rootView = getEmptyView();
        if (rootView != null) {
            // The button is looked up on every showEmpty call; if the empty view or the button is
            // missing, no click handler is set.
            View logoutBtnView = rootView.findViewById(R.id.ll_empty_base_tab_common);
            if (logoutBtnView != null) {
                logoutBtnView.setOnClickListener(new FilterClickListener() {
                    @Override
                    public void onFilterClick(View v) {
                        ARouterEx.App.skipToMainHomeActivity("tab_channelColumn")
                                .navigation(requireContext());
                    }
                });
            }
        }
    }
}
