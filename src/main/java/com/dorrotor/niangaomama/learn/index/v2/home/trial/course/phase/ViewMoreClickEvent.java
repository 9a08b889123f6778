package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase;

/**
 * Posted when "view more" of a trial phase is tapped; the trial course page expands its list.
 */
public class ViewMoreClickEvent {
}
