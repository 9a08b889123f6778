package com.dorrotor.lib.base.component.courseinteraction;

/**
 * The page hosting a course's comment area: it owns the comment input box.
 */
public interface CourseInteractionListener {

    /** Opens the page's input box; what is sent goes to the given listener. */
    void openInputComment(OnInputAreaListener onInputAreaListener);

    void showSoftKeyboard(boolean visible);

    interface OnInputAreaListener {
        void sendComment(String content);
    }
}
