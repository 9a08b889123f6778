package com.dorrotor.niangaomama.learn.sign.v2.detail.widget.bottom;

/**
 * Bottom bar clicks with empty defaults, so a caller overrides only the clicks it handles.
 */
public class SimpleSignBottomOperateViewListener implements SignBottomOperateView.OnBottomViewClickListener {
    @Override
    public void onBtnClick() {
    }

    @Override
    public void onGiveUpClick() {
    }
}
