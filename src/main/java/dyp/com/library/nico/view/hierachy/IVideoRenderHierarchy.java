package dyp.com.library.nico.view.hierachy;

import android.view.SurfaceHolder;
import android.view.TextureView;

import dyp.com.library.view.hierarchy.IVideoHierarchy;

/**
 * The view the picture is drawn on: a SurfaceView (render type 1) or a TextureView (type 2).
 */
public interface IVideoRenderHierarchy extends IVideoHierarchy {

    int RENDER_TYPE_SURFACE = 1;
    int RENDER_TYPE_TEXTURE = 2;

    int getRenderType();

    boolean initRenderSurface(SurfaceHolder.Callback listener);

    boolean initRenderSurface(TextureView.SurfaceTextureListener listener);
}
