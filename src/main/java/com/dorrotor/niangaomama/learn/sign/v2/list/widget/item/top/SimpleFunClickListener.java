package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.top;

/**
 * Button and rule click listener of an activity's top part that does nothing unless overridden.
 */
public class SimpleFunClickListener implements ActivityItemTopView.OnFunClickListener {
    @Override
    public void onBtnClick() {
    }

    @Override
    public void onRuleClick() {
    }
}
