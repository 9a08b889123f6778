package com.dorrotor.base_lib.widget.indicator;

/**
 * Told by {@link IndicatorAdapter} which tab title was tapped.
 */
public interface IndicatorListener {
    void clickTab(int position);
}
