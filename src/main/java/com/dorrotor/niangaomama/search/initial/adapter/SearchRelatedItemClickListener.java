package com.dorrotor.niangaomama.search.initial.adapter;

import com.dorrotor.base_lib.common.adapter.IBaseListener;
import com.dorrotor.base_lib.net.bean.RelatedBean;

/**
 * A tap on a related-word row, with the row's position.
 */
public interface SearchRelatedItemClickListener extends IBaseListener {

    void onSearchRelatedItemClick(RelatedBean relatedBean, int position);
}
