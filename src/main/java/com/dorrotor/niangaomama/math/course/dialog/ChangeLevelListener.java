package com.dorrotor.niangaomama.math.course.dialog;

/**
 * The level dialog of a math course: a level picked (its index in the course list), the math home
 * asked for, or the dialog closed.
 */
public interface ChangeLevelListener {
    void changeLevel(int position);

    void goH5MathHome();

    void dialogDismiss();
}
