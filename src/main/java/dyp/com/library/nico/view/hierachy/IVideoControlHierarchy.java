package dyp.com.library.nico.view.hierachy;

import java.util.List;

import dyp.com.library.nico.view.IVideoControlFunction;
import dyp.com.library.nico.view.hierachy.impl.control.INicoVideoControl;
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.utils.log.LogTracker;
import dyp.com.library.view.hierarchy.IVideoHierarchy;

/**
 * The control layer: a portrait and a landscape control, one of them shown as the video is small
 * or fullscreen.
 */
public interface IVideoControlHierarchy extends IVideoHierarchy {

    INicoVideoControl getPortraitControl();

    INicoVideoControl getLandScapeControl();

    void setVideoFunction(IVideoControlFunction videoFunction);

    void setLogTracker(LogTracker logTracker);

    /**
     * Shows the control of the current orientation.
     */
    void show(boolean autoHide, boolean isFullscreen, boolean anim);

    void hide(boolean anim);

    boolean isShow();

    /**
     * Shows the control if it is hidden and hides it if it is shown.
     */
    void switchVisible(boolean isFullscreen, boolean anim);

    /**
     * Lets the control of the current orientation show the given player state.
     */
    void syncStatusToUI(int currentState, boolean isFullscreen);

    void showUIToDLAN();

    void updateVideoTime(long currentPosition, long duration, long bufferedPosition);

    void setOnLoopPlay(boolean isLoop);

    void openLockScreen(boolean isLock);

    void initVideoQualityList(int currentQuality, int smartQuality, List<Integer> qualityList);

    void onChangeQualitySuccess(int currentQuality, int smartQuality);

    void updatePlaySpeed(VideoPlaySpeedConstant playSpeed);
}
