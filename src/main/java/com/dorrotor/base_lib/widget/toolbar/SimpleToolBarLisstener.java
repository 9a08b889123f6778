package com.dorrotor.base_lib.widget.toolbar;

/**
 * A free course toolbar listener that does nothing; override the clicks that matter.
 */
public class SimpleToolBarLisstener implements IFreeCourseToolBarListener {

    @Override
    public void back() {
    }

    @Override
    public void share() {
    }

    @Override
    public void subscribe() {
    }
}
