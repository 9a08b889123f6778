package dyp.com.library.nico.view.hierachy;

import dyp.com.library.view.hierarchy.IVideoHierarchy;

/**
 * The cover picture over the video, with its play button.
 */
public interface IVideoCoverHierarchy extends IVideoHierarchy {

    void show(boolean show);

    void show(boolean show, boolean showPlay);

    void setCoverListener(CoverListener listener);

    interface CoverListener {

        void startPlay();

        void onCoverLoadSuccess();
    }
}
