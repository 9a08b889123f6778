/*
 * Plays a full-screen intro video, then opens the math home screen for the routed course. onCreate
 * sets up the window and listeners and restarts MathHomeDataManager with courseId. onResume reads
 * a played flag, kept separately for each purchase state, to pick the clip, and shows the skip
 * zone only on the first viewing. Video completion and a tap on the skip zone both route to math
 * home and finish the activity.
 */
package com.dorrotor.niangaomama.math.loading;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.niangaomama.math.home.MathHomeDataManager;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.utils.NavigatorUtils;

public class MathLoadingActivity extends BaseActivity {

    long courseId;

    long courseNodeId;

    /**
     * Selects which stored played flag onResume reads and records, not which clip plays.
     */
    boolean isBuy;

    private LinearLayout mSkipZone;
    public VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before courseId is read, so the route values reach the manager and the listeners.
        ARouter.getInstance().inject(this);
        // Android accepts window features only before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.math_activity_loading);
        NavigatorUtils.hideBar(getWindow(), getWindow().getDecorView(), WindowInsetsCompat.Type.systemBars());
        initView();
        // Calling destroy before init drops any state kept for a previous course.
        MathHomeDataManager.getInstance().destroy();
        MathHomeDataManager.getInstance().init(courseId);
    }

    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isPlayed;
        if (isBuy){
            isPlayed = SharePreferenceUtils.getMathLoadingBuyPlayed();
            if(!isPlayed){
                SharePreferenceUtils.recordMathLoadingBuyPlayed();
            }
        }else {
            isPlayed = SharePreferenceUtils.getMathLoadingUnbuyPlayed();
            if(!isPlayed){
                SharePreferenceUtils.recordMathLoadingUnbuyPlayed();
            }
        }
        // Example: the first resume with isBuy true reads false, records the flag and calls
        // playVideo(true); a later resume, including a return to this screen, reads true and calls
        // playVideo(false).
        playVideo(!isPlayed);
    }

    private void initView() {
        mSkipZone = findViewById(R.id.math_activity_loading_skip);
        mVideoView = findViewById(R.id.math_activity_loading_video);
        // Crops the video to fill the view instead of letterboxing it.
        mVideoView.setOnPreparedListener(mediaPlayer -> mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING));
        mVideoView.setOnCompletionListener(mediaPlayer -> {
            ARouterEx.Math.skipToMathHome(courseId, courseNodeId).navigation();
            if (!isFinishing()){
                finish();
            }
        });
        mSkipZone.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // Pausing first keeps the clip from playing on while home opens.
                if(mVideoView.isPlaying()){
                    mVideoView.pause();
                }
                ARouterEx.Math.skipToMathHome(courseId, courseNodeId).navigation();
                if(!isFinishing()){
                    finish();
                }
            }
        });
    }

    private void playVideo(boolean isFirst) {
        if(isFirst){
            if(mSkipZone.getVisibility() != View.VISIBLE){
                mSkipZone.setVisibility(View.VISIBLE);
            }
            mVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.math_loading_buy_vd));
        }else {
            if(mSkipZone.getVisibility() != View.GONE){
                mSkipZone.setVisibility(View.GONE);
            }
            mVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.math_loading_unbuy_vd));
        }
        mVideoView.start();
    }
    /**
     * There is no super call, so the back key does nothing here.
     */
    @Override
    public void onBackPressed() {
    }
}
