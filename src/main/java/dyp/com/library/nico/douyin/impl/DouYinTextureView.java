/*
 * A TextureView render target for the player. The SurfaceTextureListener overload of
 * initRenderSurface attaches the listener and replays the available callback if the texture
 * already exists. The SurfaceHolder overload returns false. refreshRender releases the current
 * SurfaceTexture and then hides and shows the view again.
 */
package dyp.com.library.nico.douyin.impl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import dyp.com.library.nico.view.hierachy.IVideoRenderHierarchy;
import dyp.com.library.nico.view.hierachy.impl.render.textureView.NicoTextureView;

public class DouYinTextureView extends NicoTextureView implements IVideoRenderHierarchy {

    public static final String tag = "DouyinRenderView";

    public DouYinTextureView(Context context) {
        this(context, null);
    }

    public DouYinTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DouYinTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateView(Context context) {
        return null;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void init() {

    }

    @Override
    public boolean initRenderSurface(TextureView.SurfaceTextureListener listener) {
        setSurfaceTextureListener(listener);
        // A listener attached after the texture became available would never get
        // onSurfaceTextureAvailable, so the call is made directly with the current texture and
        // size.
        if (isAvailable()) {
            listener.onSurfaceTextureAvailable(this.getSurfaceTexture(), getWidth(), getHeight());
        }
        return true;
    }

    public void refreshRender() {
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        // getSurfaceTexture is null before the texture exists, so the release is skipped then.
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        // Done after the release, so the view is hidden and shown again with its old texture
        // already released.
        this.setVisibility(GONE);
        this.setVisibility(VISIBLE);
    }

    public void setSurfaceVisible(int visibility) {
        this.setVisibility(visibility);
    }

    @Override
    public int getRenderType() {
        return 2;
    }

    @Override
    public boolean initRenderSurface(SurfaceHolder.Callback listener) {
        return false;
    }
}
