package com.dorrotor.niangaomama.math.widget.mathbottomview;

/**
 * The buttons of the math course bottom bar.
 */
public interface MathBottomClickListener {
    void buyCourse();

    void goCustomerService();

    void changeCourseLevel();

    void goLearn(boolean isLearn);

    void goTrailCamp();
}
