package com.dorrotor.base_lib.common.search.adapter;

import com.dorrotor.base_lib.common.adapter.IBaseListener;

/**
 * Taps on a search start page section: a word, or its clear button.
 */
public interface SearchInitialListener extends IBaseListener {

    void onInitialItemClick(String key, boolean isHot);

    void clearInitial();
}
