/*
 * Plays a single video URL full-page and closes on a tap. onCreate inflates the layout, lets
 * ARouter inject fields, then initView builds a NicoVideoView player for videoUrl with landscape,
 * DLNA casting, loop and share controls all turned off, and starts preparing it. Tapping the
 * container finishes the activity, and onDestroy only drops the builder reference.
 */
package com.dorrotor.lib.dist;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.player.UrlPlayerCreator;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dyp.com.library.nico.view.NicoVideoView;

/**
 * 描述：一步到位的播放页面
 */
public class OneStepVideoPlayActivity extends BaseActivity implements View.OnClickListener {
    String videoUrl;

    private NicoVideoBuilder nicoVideoBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ngmm_player_one_step_video_playing);

        // Injection comes before initView because initView reads videoUrl when it builds the
        // player.
        ARouter.getInstance().inject(this);

        initView();
    }

    private void initView() {
        RelativeLayout rl_one_step_video_playing_container = (RelativeLayout) findViewById(R.id.ngmm_player_one_step_video_playing_container);
        NicoVideoView oneStepVideoPlayer = (NicoVideoView) findViewById(R.id.ngmm_player_one_step_video_playing_video);
        nicoVideoBuilder = new NicoVideoBuilder(this);
        // Only videoUrl is passed to the player creator; its four other arguments are empty
        // strings.
        nicoVideoBuilder.videoView(oneStepVideoPlayer)
                .videoPlayerCreator(new UrlPlayerCreator(videoUrl, "", "", "", ""))
                .isLandscape(false)
                .landscapeShowDLNA(false)
                .portraitShowDLNA(false)
                .showLoop(false)
                .autoLoop(false)
                .showShareButton(false)
                .build();

        oneStepVideoPlayer.prepare();

        rl_one_step_video_playing_container.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (nicoVideoBuilder != null) {
            nicoVideoBuilder = null;
        }
    }

    private void finishActivity() {
        // The isFinishing guard keeps a second tap from calling finish again while the activity is
        // already closing.
        if (!this.isFinishing()) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ngmm_player_one_step_video_playing_container) {
            finishActivity();
        }
        // The click is reported to analytics for every view, whether or not it closed the page.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
