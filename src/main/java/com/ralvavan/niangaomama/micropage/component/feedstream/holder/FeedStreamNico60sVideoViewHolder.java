/*
 * Binds the 60-second video feed card on top of the base video holder. When the item has no
 * sixty-video bean the card is hidden. Otherwise the play URL is stored in the base holder's field
 * before binding is handed to super.bindView. The method then builds one click listener and shares
 * it among the card, the cover view and the player's cover-click. It configures the player through
 * videoBuilder and fills the title, the time label, a fixed subtitle and the play count.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.net.feedstream.bean.nicosixty.MicroFeedNicoSixtyBean;
import com.dorrotor.base_lib.utils.StringUtils;
import dyp.com.library.utils.TimeFormatterUtils;
import com.dorrotor.lib.video.expand.player.UrlPlayerCreator;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamHelper;
import com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean;
import com.ralvavan.niangaomama.micropage.component.feedstream.click.FeedStreamItemClick;
import com.ralvavan.niangaomama.micropage.component.feedstream.datatrace.FeedStreamDataTraceHelper;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

/**
 * 信息流NICO60s视频课
 */
public class FeedStreamNico60sVideoViewHolder extends BaseFeedStreamVideoViewHolder {


    private TextView tvTitle;
    private TextView tvSubtitle;
    private TextView tvPlayCount;

    public FeedStreamNico60sVideoViewHolder(View itemView, RecyclerView recyclerView) {
        super(itemView, recyclerView);
        // videoView and tvTime are inherited fields, and they are assigned here from this card's
        // layout.
        videoView = (NicoVideoView) itemView.findViewById(R.id.video);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
        tvPlayCount = itemView.findViewById(R.id.tv_play_count);
    }

    @Override
    public void bindView(FeedStreamDataBean dataBean, FeedStreamItemBean feedItemBean, MicroFeedStreamAdapter adapter, int position) {

        MicroFeedNicoSixtyBean data = feedItemBean.getNgmmSixtyVideo();
        if (data == null) {
            setItemViewVisible(false);
            return;
        }
        setItemViewVisible(true);
        // playUrl is assigned before super.bindView is called, so that call already runs with this
        // item's URL.
        super.playUrl = data.getPlayUrl();
        super.bindView(dataBean, feedItemBean, adapter, position);
        //卡片点击
        FeedStreamItemClick itemClick = new FeedStreamItemClick(feedItemBean) {
            @Override
            public void onFilterClick(View v, FeedStreamItemBean itemBean) {
                //节点异步埋点
                adapter.recordExViewClick(position, FeedStreamNico60sVideoViewHolder.this.itemView);
                FeedStreamDataTraceHelper.getInstance().trackFeedUserGroupName((MicroFeedStreamComponentBean) adapter.getData());
                //标记已读
                MicroFeedStreamHelper.getHelper().markFeedItemRead(itemBean, position,adapter);
            }
        };
        //视频部分
        initVideoView(data, itemClick);
        //标题
        tvTitle.setText(data.getRelaTitle());
        // Every bind resets the time label to the formatted value of zero milliseconds rather than
        // taking it from the data.
        tvTime.setText(TimeFormatterUtils.formatMilliTimeForVideo(0L));
        MicroFeedStreamHelper.getHelper().handlerFeedReadStatus(tvTitle, tvSubtitle, 1, feedItemBean);
        //描述
        StringBuilder sb = new StringBuilder("频道");
        // The subtitle is always "频道丨" followed by a string resource, and nothing in it comes from
        // the item bean.
        sb.append("丨");
        sb.append(itemView.getContext().getResources().getString(R.string.library_feed_stream_horizontal_video_column_name));
        tvSubtitle.setText(sb);
        //点击量
        tvPlayCount.setText(data.getPlayNumStr());
        //项目点击
        itemView.setOnClickListener(itemClick);
        // The cover view takes the same listener as the card, so both paths record the click and
        // mark the item read in the same way.
        cover.setOnClickListener(itemClick);
    }

    //视频部分
    private void initVideoView(MicroFeedNicoSixtyBean data, View.OnClickListener clickListener) {
        // When videoBuilder is null the player is not configured, but bindView still fills the
        // text views and sets the listeners.
        if (videoBuilder == null) {
            return;
        }
        // A null play URL is turned into a string before it reaches the player creator, and the
        // cover URL and click listener are chained onto the same builder before build().
        videoBuilder.videoPlayerCreator(
                new UrlPlayerCreator(
                        StringUtils.notNullToString(data.getPlayUrl()),
                        "", "", "", "", "")
        ).coverUrl(data.getFrontCoverUrl()).coverClickListener(clickListener).build();

    }
}
