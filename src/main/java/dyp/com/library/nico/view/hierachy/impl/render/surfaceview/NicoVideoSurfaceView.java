/*
 * A SurfaceView that is its own layer view and keeps at most one player callback on its holder;
 * setting a new one first removes the old, so the holder never calls two. initRenderSurface
 * accepts only a non-null SurfaceHolder.Callback, and the texture variant always returns false.
 * onRelease removes the current callback from the holder.
 */
package dyp.com.library.nico.view.hierachy.impl.render.surfaceview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import dyp.com.library.nico.view.hierachy.IVideoRenderHierarchy;

/**
 * The picture drawn on a SurfaceView (render type 1): the player's surface callback is added to
 * its holder, replacing the one set before.
 */
public class NicoVideoSurfaceView extends SurfaceView implements IVideoRenderHierarchy {

    /**
     * The callback currently on the holder, kept so it can be removed later.
     */
    private SurfaceHolder.Callback surfaceListener;

    public NicoVideoSurfaceView(Context context) {
        this(context, null);
    }

    public NicoVideoSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NicoVideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSurfaceListener(SurfaceHolder.Callback listener) {
        // Without this removal each setup would add another callback, and every one of them would
        // be called.
        if (surfaceListener != null) {
            getHolder().removeCallback(surfaceListener);
        }
        surfaceListener = listener;
        if (listener != null) {
            getHolder().addCallback(listener);
        }
    }

    @Override
    public View onCreateView(Context context) {
        // The view is its own layer, so creation just returns it.
        return this;
    }

    @Override
    public void init() {
    }

    @Override
    public void onRelease() {
        setSurfaceListener(null);
    }

    @Override
    public int getRenderType() {
        return RENDER_TYPE_SURFACE;
    }

    @Override
    public boolean initRenderSurface(SurfaceHolder.Callback listener) {
        // Null is rejected with false and leaves the current callback in place.
        if (listener == null) {
            return false;
        }
        setSurfaceListener(listener);
        return true;
    }

    @Override
    public boolean initRenderSurface(TextureView.SurfaceTextureListener listener) {
        // A SurfaceView has no texture, so a texture listener is never taken.
        return false;
    }
}
