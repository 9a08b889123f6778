/*
 * Abstract fragment base that holds a shared-function listener plus an open-switch flag and a
 * purchase flag. Subclasses read these after callers push changes through the three public
 * setters.
 */
package com.dorrotor.niangaomama.learn.index.common;

import com.dorrotor.base_lib.base.BaseStatusFragment;

public abstract class BaseFragment extends BaseStatusFragment {

    protected ICommonFunListener mCommonFunListener;
    protected boolean mIsOpen = false;
    protected boolean mIsBuy = false;

    public void setCommonFunListener(ICommonFunListener commonFunListener) {
        this.mCommonFunListener = commonFunListener;
    }

    public void customSwitch(boolean switchStatus) {
        mIsOpen = switchStatus;
    }

    public void buyStateChange(boolean isBuy) {
        mIsBuy = isBuy;
    }

}
