package com.ralvavan.niangaomama.micropage.component.base;

/**
 * What the micro page tells each of its component adapters: the page is being rebuilt or left, or
 * the list scrolled (first and last visible positions).
 */
public interface BaseMicroAdapterObserver {
    void notifyRelease();

    void notifyRecyclerScrollChange(int firstVisible, int lastVisible);
}
