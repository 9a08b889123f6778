package dyp.com.library.nico.view.hierachy;

import androidx.annotation.Nullable;

import dyp.com.library.view.hierarchy.IVideoHierarchy;

/**
 * Loading, error and mobile-network tips over the video.
 */
public interface IVideoStatusHierarchy extends IVideoHierarchy {

    void showLoading(boolean landscape, boolean loading);

    boolean isLoadingNow();

    void show4GTips();

    void showError();

    void showError(int errorCode);

    void setStatusListener(@Nullable StatusListener statusListener);

    interface StatusListener {

        /**
         * The user chose whether to go on over the mobile network.
         */
        void playByFlow(boolean isNext);

        void retryPlay();
    }
}
