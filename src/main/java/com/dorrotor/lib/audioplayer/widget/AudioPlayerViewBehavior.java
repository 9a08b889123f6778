package com.dorrotor.lib.audioplayer.widget;

import android.view.View;

/**
 * Slides a page's audio player bar (or the layout holding it) in and out at the bottom: pages show
 * it when an audio plays in the background and they scroll up, hide it when they scroll down, and
 * take it away when the user closed the audio.
 */
public class AudioPlayerViewBehavior<V extends View> {

    private static final long DURATION = 250;

    private final V view;

    private AudioPlayerViewBehavior(V view) {
        this.view = view;
    }

    public static <V extends View> AudioPlayerViewBehavior<V> create(V view) {
        return new AudioPlayerViewBehavior<>(view);
    }

    public V getView() {
        return view;
    }

    /**
     * @param show        true slides the bar in, false slides it out below the page
     * @param cancel      the audio was closed: the bar goes away at once and takes no room
     * @param immediately no animation (a page coming back to the front)
     */
    public void showAudioListPlayer(boolean show, boolean cancel, boolean immediately) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (cancel) {
            view.setTranslationY(0);
            view.setVisibility(View.GONE);
            return;
        }
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
        float target = show ? 0 : view.getHeight();
        if (immediately) {
            view.setTranslationY(target);
        } else {
            view.animate().translationY(target).setDuration(DURATION).start();
        }
    }
}
