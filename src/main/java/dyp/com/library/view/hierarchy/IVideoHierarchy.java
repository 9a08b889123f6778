package dyp.com.library.view.hierarchy;

import android.content.Context;
import android.view.View;

/**
 * One layer of a video view (render, cover, control ...). Its view, if any, is added to the
 * video's container in the order of the layers.
 */
public interface IVideoHierarchy {

    View onCreateView(Context context);

    /**
     * Brings the layer back to its first state; called after the views were created and on each
     * later setup.
     */
    void init();

    void onRelease();
}
