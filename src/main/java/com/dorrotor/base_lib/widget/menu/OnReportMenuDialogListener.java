package com.dorrotor.base_lib.widget.menu;

/**
 * Actions of the more menu of a post.
 */
public interface OnReportMenuDialogListener {
    void report();

    void delete();

    void edit();
}
