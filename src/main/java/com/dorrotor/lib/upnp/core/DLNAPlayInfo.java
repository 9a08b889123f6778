/*
 * Holds the latest AVTransport position and transport snapshots for one renderer and answers
 * playback questions from them: which URI is loaded, and whether it is playing, stopped or near
 * its end. Both snapshots start null, and each query returns false or null while the snapshot it
 * needs is unset.
 */
package com.dorrotor.lib.upnp.core;

import android.util.Log;

import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportState;
import org.fourthline.cling.support.model.TransportStatus;

/**
 * <pre>
 *     desc   : dlna的播放信息
 * </pre>
 */
public class DLNAPlayInfo {

    /**
     * Source of the track URI and the elapsed and duration seconds; null until set from outside.
     */
    private PositionInfo positionInfo;

    /**
     * Source of the transport state and status; null until set.
     */
    private TransportInfo transportInfo;

    public DLNAPlayInfo() {
    }

    public PositionInfo getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(PositionInfo positionInfo) {
        this.positionInfo = positionInfo;
    }

    public TransportInfo getTransportInfo() {
        return transportInfo;
    }

    public void setTransportInfo(TransportInfo transportInfo) {
        this.transportInfo = transportInfo;
    }

    /**
     * 当前是否在播放视频
     */
    public boolean isPlayingVideo(String videoUrl) {
        // True only when the loaded track URI equals videoUrl and isPlaying also holds, so another
        // URI that is playing gives false.
        return isCurrentUrl(videoUrl) && this.isPlaying();
    }

    /**
     * 判断当前的Url是否为传递的url
     */
    public boolean isCurrentUrl(String url) {
        if (this.positionInfo == null || url == null) {
            return false;
        }

        // Exact string comparison, so the same media with a different query string or letter case
        // counts as a different URL.
        return url.equals(positionInfo.getTrackURI());
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {

        if (transportInfo == null) {
            return false;
        }

        // The status must be OK, so a renderer reporting a PLAYING state with a non-OK status is
        // not treated as playing.
        boolean isOK = TransportStatus.OK.equals(transportInfo.getCurrentTransportStatus());
        boolean isPlaying = false;

        TransportState currentTransportState = transportInfo.getCurrentTransportState();

        // Paused and transitioning also count, so this means a session is active on the renderer
        // rather than that media is advancing.
        if (currentTransportState.equals(TransportState.PLAYING)
            || currentTransportState.equals(TransportState.PAUSED_PLAYBACK)
            || currentTransportState.equals(TransportState.TRANSITIONING)){

            isPlaying = true;
        }

        return isPlaying && isOK;

    }

    public TransportState getCurrentTransportState(){
        if (transportInfo != null){
            return transportInfo.getCurrentTransportState();
        }
        return null;
    }


    /**
     * Only STOPPED gives true; other states, an unset snapshot or an exception while reading all
     * give false.
     */
    public boolean isRealStoped(){

        try {
            if (transportInfo != null && transportInfo.getCurrentTransportState() != null) {
                TransportState currentTransportState = transportInfo.getCurrentTransportState();

                return currentTransportState.equals(TransportState.STOPPED);
            }
        } catch ( Exception e ){
            e.printStackTrace();
        }

        return false;
    }

    public boolean isNearEnd(){

        if ( positionInfo == null ){
            return false;
        }

        long trackDuration = positionInfo.getTrackDurationSeconds();
        long trackElapse = positionInfo.getTrackElapsedSeconds();
        boolean isNearEnd = false;
        // Zero for either value never counts. For example, duration 120 and elapsed 118 differ by
        // 2, so the track is near its end, but elapsed 117 is not. Math.abs also accepts elapsed
        // up to 2 seconds past the duration.
        if (trackDuration != 0 && trackElapse != 0) {
            if (Math.abs(trackDuration - trackElapse) <= 2) {
                isNearEnd = true;
            }
        }
        Log.d("dlna", "isNearEnd:" + trackDuration + " , " + trackElapse);
        return isNearEnd;
    }

    /**
     * The same URI that isCurrentUrl compares against.
     */
    public String getPlayUrl() {
        if (positionInfo == null) {
            return null;
        }
        return positionInfo.getTrackURI();
    }
}
