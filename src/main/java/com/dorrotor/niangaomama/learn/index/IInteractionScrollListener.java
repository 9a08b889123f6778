package com.dorrotor.niangaomama.learn.index;

/**
 * Told when the user starts and stops scrolling a home tab, so the host can hide and show its
 * floating views.
 */
public interface IInteractionScrollListener {

    void startScroll();

    void endScroll();
}
