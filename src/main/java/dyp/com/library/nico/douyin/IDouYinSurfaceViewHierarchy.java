package dyp.com.library.nico.douyin;

import dyp.com.library.nico.view.hierachy.IVideoRenderHierarchy;

/**
 * A flow video's picture on a SurfaceView.
 */
public interface IDouYinSurfaceViewHierarchy extends IVideoRenderHierarchy {
}
