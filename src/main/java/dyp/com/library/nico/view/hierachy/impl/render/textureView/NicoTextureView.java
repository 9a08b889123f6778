/*
 * A TextureView that is its own layer view and takes the player's texture listener through
 * initRenderSurface; a new listener replaces the old one. When the texture already exists, the
 * listener's available callback is called at once with the view's current size, since the view
 * reports availability only when the texture is created. onRelease clears the listener.
 */
package dyp.com.library.nico.view.hierachy.impl.render.textureView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import dyp.com.library.nico.view.hierachy.IVideoRenderHierarchy;

/**
 * The picture drawn on a TextureView (render type 2): the player's texture listener is set on it;
 * when the texture already exists the listener is told at once.
 */
public class NicoTextureView extends TextureView implements IVideoRenderHierarchy {

    public NicoTextureView(Context context) {
        this(context, null);
    }

    public NicoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NicoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateView(Context context) {
        return this;
    }

    @Override
    public void init() {
    }

    @Override
    public void onRelease() {
        // Clearing the listener stops further texture callbacks to the player.
        setSurfaceTextureListener(null);
    }

    @Override
    public int getRenderType() {
        return RENDER_TYPE_TEXTURE;
    }

    @Override
    public boolean initRenderSurface(SurfaceHolder.Callback listener) {
        // Surface holder callbacks do not apply to a TextureView.
        return false;
    }

    @Override
    public boolean initRenderSurface(SurfaceTextureListener listener) {
        if (listener == null) {
            // Null is rejected with false and keeps the current listener.
            return false;
        }
        setSurfaceTextureListener(listener);
        // For example, a listener set after the view was laid out finds the texture ready and is
        // told now; otherwise the view tells it when the texture is created.
        if (isAvailable()) {
            listener.onSurfaceTextureAvailable(getSurfaceTexture(), getWidth(), getHeight());
        }
        return true;
    }
}
