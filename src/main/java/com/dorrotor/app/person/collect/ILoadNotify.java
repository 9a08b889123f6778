package com.dorrotor.app.person.collect;

/**
 * Told how many items a collect tab's first load brought.
 */
public interface ILoadNotify {
    void onDataLoaded(int size);
}
