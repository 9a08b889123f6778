/*
 * Shows a preview of a post's video, using a PostVideo and an autoplay flag taken from the
 * launching Intent. onCreate reads the extras first. If no video arrived, it shows a toast and
 * finishes. Otherwise it shows exactly one of two views: the Nico player when the video has a
 * remote id, or the system VideoView for a local URI. Only the local path uses autoPlay, while the
 * remote path prepares the player with its controls hidden.
 */
package com.dorrotor.app.post.video.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.bean.PostVideo;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.player.ContentPlayerCreator;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dyp.com.library.nico.view.NicoVideoView;

public class GalleryVideoPreviewActivity extends BaseActivity {

    private PostVideo postVideo = null;
    private boolean autoPlay = false;
    private NicoVideoBuilder nicoVideoBuilder = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_activity_video_preview);
        // This must run before the null check, because postVideo is assigned only inside
        // getIntentData.
        getIntentData(getIntent());

        // postVideo stays null when the extra is missing or the cast fails, because getIntentData
        // catches the exception and only prints it.
        if (postVideo == null) {
            ToastUtils.toast("视频不可用");
            finish();
            return;
        }

        View closeView = findViewById(R.id.iv_close_cover);
        closeView.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        VideoView videoView = findViewById(R.id.loca_video_view);
        NicoVideoView nicoVideoView = findViewById(R.id.nico_view_video);

        // Remote videos play through the Nico player, local ones through the system VideoView
        if (!TextUtils.isEmpty(postVideo.getOssVideoId())) {
            nicoVideoView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            nicoVideoBuilder = new NicoVideoBuilder(this);
            nicoVideoBuilder.videoView(nicoVideoView)
                    .videoPlayerCreator(new ContentPlayerCreator(postVideo.getOssVideoId())).showControl(false);
            nicoVideoBuilder.build();
            nicoVideoView.prepare();
        } else if (postVideo.getLocalVideo() != null) {
            nicoVideoView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(postVideo.getLocalVideo().getVideoUri()));
            // The local video starts only when the "autoPlay" extra is true; otherwise the URI is
            // set but playback waits.
            if(autoPlay){
                videoView.start();
            }
        }
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    /**
     * A missing "autoPlay" extra reads as false. Any exception, such as a ClassCastException when
     * "postVideo" holds another type, is printed and stops the assignments, so later fields keep
     * their previous values.
     */
    public void getIntentData(Intent intent) {
        try {
            postVideo = (PostVideo) intent.getSerializableExtra("postVideo");
            autoPlay = intent.getBooleanExtra("autoPlay", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(nicoVideoBuilder != null){
            nicoVideoBuilder = null;
        }
    }

}
