package com.ralvavan.niangaomama.micropage.component.feedstream.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

/**
 * A feed card with a video: the card's player (its builder made once a holder, on the screen's
 * activity), the cover over it and the duration label; the card sets the url it plays.
 */
public class BaseFeedStreamVideoViewHolder extends BaseFeedStreamViewHolder {

    protected final RecyclerView recyclerView;
    protected NicoVideoView videoView;
    protected TextView tvTime;
    protected View cover;
    protected String playUrl;
    protected NicoVideoBuilder videoBuilder;

    public BaseFeedStreamVideoViewHolder(View itemView, RecyclerView recyclerView) {
        super(itemView);
        this.recyclerView = recyclerView;
        cover = itemView.findViewById(R.id.cover);
    }

    @Override
    public void bindView(FeedStreamDataBean dataBean, FeedStreamItemBean itemBean, MicroFeedStreamAdapter adapter, int position) {
        if (videoBuilder == null && videoView != null && ActivityUtils.getTopActivity() != null) {
            videoBuilder = new NicoVideoBuilder(ActivityUtils.getTopActivity()).videoView(videoView);
        }
    }
}
