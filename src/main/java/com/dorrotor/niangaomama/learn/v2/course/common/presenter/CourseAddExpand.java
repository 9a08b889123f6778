package com.dorrotor.niangaomama.learn.v2.course.common.presenter;

/**
 * What a course page's presenter adds when its subject is one of a series: next subject, like and
 * the page guides.
 */
public interface CourseAddExpand {
    boolean isFormalSubject();

    boolean hasNextSubject();

    void skipToNextSubject(boolean dlnaPlay);

    void likeSubject();

    void recordLikeGuide();

    void recordSignGuide();

    boolean showLikeGuide();

    boolean showSignGuide();
}
