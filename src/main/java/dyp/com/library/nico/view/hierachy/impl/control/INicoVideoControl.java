/*
 * Contract between a control hierarchy and one concrete control view. The hierarchy adds getView()
 * to its layout, forwards each player state through the showUiTo methods, and passes on time,
 * loop, quality and speed updates.
 */
package dyp.com.library.nico.view.hierachy.impl.control;

import android.view.View;

import java.util.List;

import dyp.com.library.nico.view.IVideoControlFunction;
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.utils.log.LogTracker;

/**
 * One control view (portrait or landscape): it shows each player state and sends the user's
 * actions to the video function.
 */
public interface INicoVideoControl {

    /**
     * If this returns null, the hierarchy skips the control both when adding it and when showing
     * or hiding it.
     */
    View getView();

    void setVideoFunction(IVideoControlFunction videoFunction);

    void setLogTracker(LogTracker logTracker);

    void showUiToNormal();

    void showUiToPreparing();

    void showUiToPlaying();

    void showUiToPlayingBuffering();

    void showUiToPause();

    void showUiToComplete();

    void showUIToError();

    void showUIToDLAN();

    /**
     * The hierarchy calls this after it has set the view to GONE, either at once or at the end of
     * a fade.
     */
    void hide();

    void updateVideoTime(long currentPosition, long duration, long bufferedPosition);

    void updateLoop(boolean isLoop);

    void openLockScreen(boolean isLock);

    void initVideoQualityList(int currentQuality, int smartQuality, List<Integer> qualityList);

    void onChangeQualitySuccess(int currentQuality, int smartQuality);

    void updatePlaySpeed(VideoPlaySpeedConstant playSpeed);

    /**
     * Called from the hierarchy's onRelease for each control that is present.
     */
    void onRelease();
}
