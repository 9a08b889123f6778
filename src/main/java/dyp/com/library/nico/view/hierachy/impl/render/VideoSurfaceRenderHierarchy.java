/*
 * On onCreateView, picks a NicoVideoSurfaceView for RENDER_TYPE_SURFACE and a NicoTextureView for
 * any other type, then forwards the lifecycle and the surface setup to it. Before onCreateView,
 * init and onRelease do nothing and both initRenderSurface calls return false.
 */
package dyp.com.library.nico.view.hierachy.impl.render;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import dyp.com.library.nico.view.hierachy.IVideoRenderHierarchy;
import dyp.com.library.nico.view.hierachy.impl.render.surfaceview.NicoVideoSurfaceView;
import dyp.com.library.nico.view.hierachy.impl.render.textureView.NicoTextureView;

/**
 * The render layer of a video view of the given type: a SurfaceView (1) or a TextureView (2),
 * made when the layer's view is created.
 */
public class VideoSurfaceRenderHierarchy implements IVideoRenderHierarchy {

    /**
     * Fixed at construction, so getRenderType answers even before the view exists.
     */
    private final int renderType;
    private IVideoRenderHierarchy renderView;

    public VideoSurfaceRenderHierarchy(int renderType) {
        this.renderType = renderType;
    }

    @Override
    public View onCreateView(Context context) {
        // Any value other than RENDER_TYPE_SURFACE gets a TextureView.
        if (renderType == RENDER_TYPE_SURFACE) {
            renderView = new NicoVideoSurfaceView(context);
        } else {
            renderView = new NicoTextureView(context);
        }
        // Each child returns itself, so the child is the layer's view.
        return renderView.onCreateView(context);
    }

    @Override
    public void init() {
        if (renderView != null) {
            renderView.init();
        }
    }

    @Override
    public void onRelease() {
        if (renderView != null) {
            renderView.onRelease();
        }
    }

    @Override
    public int getRenderType() {
        return renderType;
    }

    @Override
    public boolean initRenderSurface(SurfaceHolder.Callback listener) {
        // Only the matching kind returns true: a surface view accepts only a
        // SurfaceHolder.Callback, and a texture view only a texture listener.
        return renderView != null && renderView.initRenderSurface(listener);
    }

    @Override
    public boolean initRenderSurface(TextureView.SurfaceTextureListener listener) {
        return renderView != null && renderView.initRenderSurface(listener);
    }
}
