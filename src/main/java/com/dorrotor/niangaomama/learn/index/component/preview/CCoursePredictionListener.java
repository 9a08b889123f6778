package com.dorrotor.niangaomama.learn.index.component.preview;

/**
 * Told when the next subject's preview card is tapped.
 */
public interface CCoursePredictionListener {

    void openCoursePredictionPage(long subjectId);
}
