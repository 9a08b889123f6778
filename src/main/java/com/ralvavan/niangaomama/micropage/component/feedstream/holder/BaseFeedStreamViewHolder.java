package com.ralvavan.niangaomama.micropage.component.feedstream.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;

/**
 * A card of the home feed: binds one item of a feed page.
 */
public abstract class BaseFeedStreamViewHolder extends RecyclerView.ViewHolder {

    public BaseFeedStreamViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindView(FeedStreamDataBean dataBean, FeedStreamItemBean itemBean, MicroFeedStreamAdapter adapter, int position);

    /**
     * Reports the card's exposure; cards that report their parts themselves override it.
     */
    public void recordFeedItemExposure(int position, MicroFeedStreamAdapter adapter, FeedStreamItemBean itemBean, FeedStreamDataBean dataBean) {
    }

    /**
     * A hidden card takes no room in the list.
     */
    public void setItemViewVisible(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(params);
        }
    }
}
