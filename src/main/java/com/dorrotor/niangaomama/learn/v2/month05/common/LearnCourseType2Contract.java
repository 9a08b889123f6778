package com.dorrotor.niangaomama.learn.v2.month05.common;

/**
 * The single-course pages of the first months (0-5 months video, newborn audio) and their
 * presenters.
 */
public interface LearnCourseType2Contract {

    interface IView {
        void updateLikeCourse(boolean isLiked);

        String getPageTitle();

        boolean isTabsNeedShow();

        String getDescUrl();
    }

    interface IPresenter {
        void likeCourseClick();

        void markCourseLearned();
    }
}
