/*
 * Lists local videos in a wrapping row grid and returns the one the user picks. onCreate builds
 * the list with initView and then starts GalleryVideoModel, whose callback onLoadVideo fills the
 * adapter. A tap reaches onSelectVideo, which checks the item and finishes with its URI.
 */
package com.dorrotor.app.post.video.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dorrotor.app.post.video.index.adapter.GalleryVideoAdapter;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.bean.VideoItem;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 本地视频列表
 */
public class GalleryVideoActivity extends BaseActivity {

    private GalleryVideoAdapter galleryVideoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_activity_gallery_video);
        // Must run before loadVideo, so that galleryVideoAdapter exists when the load callback
        // fills it.
        initView();
        GalleryVideoModel galleryVideoModel = new GalleryVideoModel(this);
        galleryVideoModel.setOnLoadVideoListener(this::onLoadVideo);
        galleryVideoModel.loadVideo();
    }

    private void initView() {
        findViewById(R.id.iv_close_page).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        RecyclerView recyclerView = findViewById(R.id.rv_gallery_area);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        recyclerView.setLayoutManager(flexboxLayoutManager);
        // FlexDirection.ROW with FLEX_START makes the items wrap into rows aligned to the start.
        recyclerView.setItemViewCacheSize(20);
        galleryVideoAdapter = new GalleryVideoAdapter(this);
        galleryVideoAdapter.setHasStableIds(true);
        galleryVideoAdapter.setListener(this::onSelectVideo);
        recyclerView.setAdapter(galleryVideoAdapter);
    }

    private void onLoadVideo(List<VideoItem> videoItemList) {
        galleryVideoAdapter.setVideos(videoItemList);
        // Replaces the whole list, so the full list is redrawn each time.
        galleryVideoAdapter.notifyDataSetChanged();
    }

    private void onSelectVideo(VideoItem item) {
        if (item == null) {
            return;
        }
        // The limit is 61 * 1000 = 61000 ms, so an item of exactly 61000 ms passes and one of
        // 61001 ms is rejected.
        if (item.getDuration() > 61 * 1000) {
            ToastUtils.toast("时长不能超过60秒");
            return;
        }

        // String.endsWith is case-sensitive, so a path ending in ".MP4" is rejected.
        if (!item.getVideoPath().endsWith(".mp4")) {
            ToastUtils.toast("请选择MP4文件");
            return;
        }
        Intent resultIntent = new Intent();
        Uri uri = Uri.parse(item.getVideoUri());
        resultIntent.setData(uri);
        // The caller reads the chosen video from the Intent data under result code 400.
        setResult(400, resultIntent);
        finish();
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }
}
