package com.dorrotor.niangaomama.learn.index.record;

/**
 * Tells the home the number of sign logs, shown on the record tab.
 */
public interface ECERecordInteractionListener {

    void initRecordNum(int signLogNum);
}
