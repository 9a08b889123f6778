/*
 * Defines the view side, which must be able to open a share page, and an empty presenter side.
 */
package com.dorrotor.base_lib.jsbridge;

import com.dorrotor.base_lib.base.BaseContextView;

@SuppressWarnings("WeakerAccess")
public interface BaseWebViewContract {
    interface View extends BaseContextView {

        void openSharePage();

    }

    interface Presenter {

    }
}
