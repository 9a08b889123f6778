package dyp.com.library.nico.view.hierachy;

import dyp.com.library.view.hierarchy.IVideoHierarchy;

/**
 * A page's own layer over the video, told of each player state.
 */
public interface IVideoBusinessHierarchy extends IVideoHierarchy {

    void updateVideoStatus(int videoStatus);
}
