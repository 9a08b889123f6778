package com.dorrotor.niangaomama.learn.sign.widget.sign;

/**
 * Calendar summary clicks with empty defaults, so a caller overrides only the clicks it handles.
 */
public class SimpleFunctionItemClickListener implements SignCalendarSummaryView.OnFunctionItemClickListener {
    @Override
    public void onLeftArrowClick(int year, int month) {
    }

    @Override
    public void onRightArrowClick(int year, int month) {
    }

    @Override
    public void onRuleClick() {
    }

    @Override
    public void onMyCardClick() {
    }
}
