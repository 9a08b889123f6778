package dyp.com.library.manager.lifecycle;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dorrotor.base_lib.utils.ActivityUtils;

import dyp.com.library.view.BaseVideoView;

/**
 * Ties a video view to the page it is on: when the page is destroyed, the view is released.
 */
public class VideoLifeCycleManager implements DefaultLifecycleObserver {

    private Lifecycle lifecycle;
    private BaseVideoView videoView;

    /**
     * Follows the activity behind the context; a context without a lifecycle owner binds nothing.
     * A new call replaces the earlier binding.
     */
    public void bindLifecycle(Context context, BaseVideoView videoView) {
        cancelLifecycle();
        Activity activity = ActivityUtils.getActivity(context);
        if (activity instanceof LifecycleOwner) {
            this.videoView = videoView;
            lifecycle = ((LifecycleOwner) activity).getLifecycle();
            lifecycle.addObserver(this);
        }
    }

    public void cancelLifecycle() {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
        videoView = null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        BaseVideoView view = videoView;
        cancelLifecycle();
        if (view != null) {
            view.release();
        }
    }
}
