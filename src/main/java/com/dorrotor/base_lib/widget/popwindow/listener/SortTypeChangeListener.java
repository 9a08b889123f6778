package com.dorrotor.base_lib.widget.popwindow.listener;

import android.view.View;

/**
 * A tap on the sort label, which opens the sort pop-up under view.
 */
public interface SortTypeChangeListener {
    void typeChangeClick(View view);
}
