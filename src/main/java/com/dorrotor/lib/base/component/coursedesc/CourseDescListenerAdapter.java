package com.dorrotor.lib.base.component.coursedesc;

import android.view.View;

/**
 * A {@link CourseDescListener} that does nothing, for pages that need only some of its calls.
 */
public class CourseDescListenerAdapter implements CourseDescListener {

    @Override
    public void pauseNativePlayer() {
    }

    @Override
    public void onShowCustomView(View view) {
    }

    @Override
    public void onHideCustomView() {
    }

    @Override
    public void onDescScrolled(int scrollY) {
    }

    @Override
    public void placeHolderEnterAnim() {
    }

    @Override
    public void placeHolderExitAnim() {
    }
}
