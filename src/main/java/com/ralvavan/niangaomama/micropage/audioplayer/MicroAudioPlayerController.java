package com.ralvavan.niangaomama.micropage.audioplayer;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.dorrotor.lib.audioplayer.widget.AudioPlayerViewBehavior;
import com.dorrotor.lib.audioplayer.widget.IAudioListPlayer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The floating audio bar of a micro page. Its view stands in a ViewStub of the page and is
 * inflated the first time an audio plays in the background (learn task audio shows no bar). It
 * slides out while the list scrolls down and back in when it scrolls up, and can be forced hidden
 * (e.g. while a popup shows). The refresher runs whenever the bar changes, so the page can place
 * its other floating views.
 */
public class MicroAudioPlayerController implements DefaultLifecycleObserver, IAudioListPlayer.OnAudioListPlayerListener {

    private final Fragment fragment;
    private final int stubId;
    private final int audioViewId;
    private AudioListPlayerView playerView;
    private AudioPlayerViewBehavior<AudioListPlayerView> behavior;
    private Runnable audioPlayerRefresher;
    private boolean forceHide;

    public MicroAudioPlayerController(Fragment fragment, int stubId, int audioViewId) {
        this.fragment = fragment;
        this.stubId = stubId;
        this.audioViewId = audioViewId;
    }

    public void setOnAudioPlayerRefresher(Runnable refresher) {
        this.audioPlayerRefresher = refresher;
    }

    public void registerLifecycleObserver() {
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        EventBusX.register(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        updatePlayerVisible();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        EventBusX.unregister(this);
        owner.getLifecycle().removeObserver(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusEvent(AudioChangeEvent event) {
        // A newly prepared audio rebuilds the bar before its visibility is checked again.
        if (event.getAction() == 1) {
            if (playerView != null) {
                playerView.initPlayer();
            }
            updatePlayerVisible();
        }
    }

    public void forceHidePlayer(boolean forceHide) {
        this.forceHide = forceHide;
    }

    public void updatePlayerVisible() {
        AudioPlayClient client = AudioPlayClient.getInstance();
        AudioBean audioBean = client.getCurrentAudioInfo();
        boolean show = !forceHide && client.hasAudioPlayInBackStage()
                && (audioBean == null || !audioBean.isLearnCourseModuleAudio());
        if (show && ensurePlayerView()) {
            playerView.setVisibility(View.VISIBLE);
            playerView.initPlayer();
            behavior.showAudioListPlayer(true, false, true);
        } else if (playerView != null) {
            playerView.setVisibility(View.GONE);
        }
        refresh();
    }

    private boolean ensurePlayerView() {
        if (playerView != null) {
            return true;
        }
        View root = fragment.getView();
        if (root == null) {
            return false;
        }
        View stub = root.findViewById(stubId);
        if (stub instanceof ViewStub) {
            ((ViewStub) stub).inflate();
        }
        View view = root.findViewById(audioViewId);
        if (!(view instanceof AudioListPlayerView)) {
            return false;
        }
        playerView = (AudioListPlayerView) view;
        playerView.setOnAudioListPlayerListener(this);
        behavior = AudioPlayerViewBehavior.create(playerView);
        return true;
    }

    public void onPageScrollDown() {
        if (behavior != null) {
            behavior.showAudioListPlayer(false, false, false);
        }
    }

    public void onPageScrollUp() {
        if (behavior != null) {
            behavior.showAudioListPlayer(true, false, false);
        }
    }

    /** True only while the bar is on screen. */
    public boolean isAudioListViewExist() {
        return playerView != null && playerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onCancelPlayingAudio() {
        if (behavior != null) {
            behavior.showAudioListPlayer(false, true, false);
        }
        refresh();
    }

    private void refresh() {
        if (audioPlayerRefresher != null) {
            audioPlayerRefresher.run();
        }
    }
}
