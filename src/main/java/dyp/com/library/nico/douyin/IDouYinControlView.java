package dyp.com.library.nico.douyin;

/**
 * The control of a full-screen flow video: a play button while paused, the time and a seek bar.
 */
public interface IDouYinControlView {

    void hide();

    void showPauseView(boolean isPause);

    void setDouYinControlListener(DouYinControlListener listener);

    void updateVideoTime(long currentTime, long duration, long playableDuration);

    /**
     * What the user does on the control.
     */
    interface DouYinControlListener {
        void onProgressChanged(int progress);

        void onProgressChangedStart();

        void onProgressChangedEnd(int progress);

        void clickStart();
    }
}
