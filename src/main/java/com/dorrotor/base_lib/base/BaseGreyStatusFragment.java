/*
 * Abstract status fragment whose empty, loading and retry layouts are the _f7 variants, overriding
 * the three layout generators of BaseStatusFragment.
 */
package com.dorrotor.base_lib.base;

import com.ralvavan.nicobox.R;

public abstract class BaseGreyStatusFragment extends BaseStatusFragment {

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_pager_status_empty_f7;
    }

    @Override
    public int generateLoadingLayoutId() {
        return R.layout.base_pager_status_loading_f7;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.base_pager_status_error_f7;
    }
}
