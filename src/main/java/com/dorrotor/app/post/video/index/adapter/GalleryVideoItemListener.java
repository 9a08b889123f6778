package com.dorrotor.app.post.video.index.adapter;

import com.dorrotor.base_lib.bean.VideoItem;

/**
 * A tap on a video of the device's video list.
 */
public interface GalleryVideoItemListener {

    void onClickVideo(VideoItem item);
}
