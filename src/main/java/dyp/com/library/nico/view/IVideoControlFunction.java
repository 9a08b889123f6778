/*
 * Callbacks that control views make into the video view: play and pause, orientation, seeking,
 * loop mode, screen lock, casting, quality, speed and lesson prompts. Seeking is split into a
 * start call, progress calls and an end call.
 */
package dyp.com.library.nico.view;

import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;

/**
 * What the control views ask of the video view.
 */
public interface IVideoControlFunction {

    void startOrPause();

    void changeOrientation(boolean isLandscape);

    void changeProgressStart();

    void onProgressChange(long progress);

    void changeProgressEnd(int progress);

    void setCircleMode(boolean circleMode);

    void changeCircleMode();

    void lockScreen(boolean isLock);

    void clickDLNAPlay();

    void switchVideoQuality();

    void changeVideoQuality(int quality, String qualityDesc);

    void switchPlaySpeed(boolean isAdd);

    void onPlaySpeedChange(VideoPlaySpeedConstant speed, String speedDesc);

    void onChildEducationVideoTipClick(int toastId, String tip);

    void onChildEducationVideoSelectLesson(int index, boolean isFree);

    void onShowChildEducationVideoLessonLockTip();
}
