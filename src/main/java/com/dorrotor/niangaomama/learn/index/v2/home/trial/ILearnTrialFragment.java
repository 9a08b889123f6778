package com.dorrotor.niangaomama.learn.index.v2.home.trial;

/**
 * Lets the trial home's child pages move its pager.
 */
public interface ILearnTrialFragment {
    void pullToPosition(int position);

    void pushToPushPosition(int position);
}
