package dyp.com.library.nico.douyin;

/**
 * The state layer of a flow video: loading, the error page with retry, and the mobile data tip.
 */
public interface IDouYinStatusView {

    void reset();

    void showLoading();

    void showError();

    void showFlowRateTips();

    void setVideoFunction(VideoFunction function);

    /**
     * The video's answers to the state layer's buttons.
     */
    interface VideoFunction {
        void retryPlay();

        void playByFlowRate();
    }
}
