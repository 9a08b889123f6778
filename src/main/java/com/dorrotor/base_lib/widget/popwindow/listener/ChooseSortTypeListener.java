package com.dorrotor.base_lib.widget.popwindow.listener;

/**
 * The sort chosen in ChoosePopWindow: 1 default, 2 newest, 3 hottest.
 */
public interface ChooseSortTypeListener {
    void chooseSortType(int type);
}
