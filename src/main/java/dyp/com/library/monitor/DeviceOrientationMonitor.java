package dyp.com.library.monitor;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows how the device is held while it is enabled: upright is portrait; turned to the left
 * (top on the left, about 270 degrees) is landscape, turned to the right (about 90 degrees)
 * reverse landscape. Each change is told once.
 */
public class DeviceOrientationMonitor extends OrientationEventListener {

    private static final int NONE = -1;
    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;
    private static final int REVERSE_LANDSCAPE = 2;

    private OnOrientationListener onOrientationListener;
    private int lastOrientation = NONE;

    public DeviceOrientationMonitor(Context context) {
        super(context.getApplicationContext());
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.onOrientationListener = onOrientationListener;
    }

    @Override
    public void disable() {
        super.disable();
        lastOrientation = NONE;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN || onOrientationListener == null) {
            return;
        }
        int orientation;
        if (degrees <= 30 || degrees >= 330) {
            orientation = PORTRAIT;
        } else if (degrees >= 240 && degrees <= 300) {
            orientation = LANDSCAPE;
        } else if (degrees >= 60 && degrees <= 120) {
            orientation = REVERSE_LANDSCAPE;
        } else {
            return;
        }
        if (orientation == lastOrientation) {
            return;
        }
        lastOrientation = orientation;
        if (orientation == PORTRAIT) {
            onOrientationListener.portrait();
        } else {
            onOrientationListener.landscape(orientation == LANDSCAPE);
        }
    }

    public interface OnOrientationListener {

        void portrait();

        /**
         * @param isLandscape true for landscape, false for reverse landscape
         */
        void landscape(boolean isLandscape);
    }
}
