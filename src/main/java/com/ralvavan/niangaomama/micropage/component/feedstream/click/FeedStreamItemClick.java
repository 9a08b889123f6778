package com.ralvavan.niangaomama.micropage.component.feedstream.click;

import android.view.View;

import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.utils.FilterClickListener;

/**
 * A tap on a feed card, held back for a second after the last one, handed the card's item.
 */
public abstract class FeedStreamItemClick extends FilterClickListener {

    private final FeedStreamItemBean itemBean;

    public FeedStreamItemClick(FeedStreamItemBean itemBean) {
        this.itemBean = itemBean;
    }

    @Override
    public void onFilterClick(View v) {
        onFilterClick(v, itemBean);
    }

    public abstract void onFilterClick(View v, FeedStreamItemBean itemBean);
}
