/*
 * A NicoVideoSurfaceView that starts hidden and registers the given SurfaceHolder.Callback as its
 * surface listener when initRenderSurface is called.
 */
package dyp.com.library.nico.douyin.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import dyp.com.library.nico.douyin.IDouYinSurfaceViewHierarchy;
import dyp.com.library.nico.view.hierachy.impl.render.surfaceview.NicoVideoSurfaceView;

public class DouYinSurfaceView extends NicoVideoSurfaceView implements IDouYinSurfaceViewHierarchy {

    public static String tag = "DouyinSurfaceView";

    public DouYinSurfaceView(Context context) {
        this(context, null);
    }

    public DouYinSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DouYinSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts GONE. A SurfaceView gets its surface only while visible, so the callback fires
        // only after other code shows this view.
        this.setVisibility(GONE);
    }

    @Override
    public boolean initRenderSurface(SurfaceHolder.Callback listener) {
        setSurfaceListener(listener);
        // Always reports success once the callback is registered.
        return true;
    }
}
