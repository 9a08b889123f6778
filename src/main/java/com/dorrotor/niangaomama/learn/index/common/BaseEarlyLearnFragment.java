/*
 * Base fragment for early-learn pages that stores two flags and a shared listener. The owning
 * screen pushes state in through buyStateChange, customSwitch and setCommonFunListener, and
 * subclasses read the protected fields.
 */
package com.dorrotor.niangaomama.learn.index.common;

import com.dorrotor.base_lib.base.BaseStatusFragment;

public abstract class BaseEarlyLearnFragment extends BaseStatusFragment {
    //是否已购买
    protected boolean mIsBuy = false;
    //是否已开启了专属安排
    protected boolean mIsOpen = false;

    public void buyStateChange(boolean isBuy) {
        this.mIsBuy = isBuy;
    }

    public void customSwitch(boolean isOpen) {
        this.mIsOpen = isOpen;
    }

    protected ICommonFunListener mCommonFunListener;

    public void setCommonFunListener(ICommonFunListener commonFunListener) {
        this.mCommonFunListener = commonFunListener;
    }


}
