package com.dorrotor.app.post.picktag.base;

import com.dorrotor.base_lib.common.adapter.IBaseListener;

/**
 * A tap on a row of a pick page: the row's item is the pick.
 */
public interface IPickResultItemListener<T> extends IBaseListener {

    void onResultItemClick(T item);
}
