package com.dorrotor.evaluation.listener;

/**
 * Told which result page (0 sports .. 4 sociality) the evaluation pager settled on.
 */
public interface ViewPagerChangeListener {
    void viewPagerChange(int position);
}
