package com.dorrotor.lib.base.component.coursedesc;

import android.view.View;

/**
 * The page hosting a course's description: its web view's full-screen video and scrolling.
 */
public interface CourseDescListener {

    void pauseNativePlayer();

    void onShowCustomView(View view);

    void onHideCustomView();

    void onDescScrolled(int scrollY);

    void placeHolderEnterAnim();

    void placeHolderExitAnim();
}
