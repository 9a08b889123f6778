/*
 * Binds VideoItem entries to grid cells. Each cell shows a Glide thumbnail and the formatted
 * duration, and forwards taps to GalleryVideoItemListener. The list and the listener are set from
 * outside, and the caller must call notifyDataSetChanged after setVideos.
 */
package com.dorrotor.app.post.video.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.VideoItem;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

public class GalleryVideoAdapter extends RecyclerView.Adapter<GalleryVideoViewHolder> {

    private final Context context;

    /**
     * This keeps the caller's list without copying it, so outside changes show on the next bind.
     */
    private List<VideoItem> videos;

    private GalleryVideoItemListener listener;

    public GalleryVideoAdapter(Context context) {
        this.context = context;
    }

    public void setListener(GalleryVideoItemListener listener) {
        this.listener = listener;
    }

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

    @NonNull
    @Override
    public GalleryVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 返回 ViewHolder 的实例，用于我们加载视频控件
        View view = LayoutInflater.from(context).inflate(R.layout.post_gallery_video_item, parent, false);
        return new GalleryVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryVideoViewHolder holder, int position) {
        // Binds nothing when the list is empty, so a recycled cell keeps whatever it showed
        // before.
        if (CollectionUtils.isEmpty(videos)) {
            return;
        }

        // 绑定 ViewHolder 上的控件以及数据，如果需要点击事件，写在这里
        VideoItem videoItem = videos.get(position);
        // The click handler captures this row's item, and the listener is checked only when a
        // click happens.
        RxHelper.clickViews(() -> {
            if (listener != null) {
                listener.onClickVideo(videoItem);
            }
        }, holder.itemView);
        // The VideoItem itself is passed to Glide as the model to load.
        Glide.with(holder.iv).load(videoItem).into(holder.iv);
        holder.tvDuration.setText(StringUtils.notNullToString(TimeFormatterUtils.convertToHHMMSS(videoItem.getDuration())));

    }

    @Override
    public int getItemCount() {
        // 返回列表中的数据源大小
        return CollectionUtils.size(videos);
    }


    @Override
    public long getItemId(int position) {
        // The position serves as the stable id, so ids follow positions rather than videos.
        return position;
    }
}
