/*
 * Maps Cling transport states to display labels and to an in-use flag.
 */
package com.dorrotor.lib.upnp.facade.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.fourthline.cling.support.model.TransportState;

public class TransportStateUtil {

    public static final String TVPlaying = "投放中"; // PLAYING
    public static final String TVPlayStop = "投放结束"; // STOPPED

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    /**
     * PAUSED_PLAYBACK, PLAYING and TRANSITIONING map to the playing label, and every other state,
     * STOPPED included, maps to the ended label. A null argument makes the switch throw a
     * NullPointerException.
     */
    public static String parseDesc(TransportState transportState) {
        switch (transportState) {
            case PAUSED_PLAYBACK:
            case PLAYING:
            case TRANSITIONING:
                return TVPlaying;
            default:
                return TVPlayStop;
        }
    }

    /**
     * Uses the same three states that parseDesc labels as playing, so the two methods agree for
     * every state.
     */
    public static boolean isUsing(TransportState transportState) {
        if (transportState.equals(TransportState.PLAYING) ||
                transportState.equals(TransportState.PAUSED_PLAYBACK) ||
                transportState.equals(TransportState.TRANSITIONING)) {
            return true;
        }
        return false;
    }
}
