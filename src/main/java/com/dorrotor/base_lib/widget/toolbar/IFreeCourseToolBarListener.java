package com.dorrotor.base_lib.widget.toolbar;

/**
 * Clicks of a free course toolbar: back, share and subscribe.
 */
public interface IFreeCourseToolBarListener {

    void back();

    void share();

    void subscribe();
}
