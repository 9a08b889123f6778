package com.dorrotor.niangaomama.learn.index.common;

/**
 * Functions the learn home offers its tabs, such as opening customer service with a tag.
 */
public interface ICommonFunListener {

    void customerClick(String tag);
}
