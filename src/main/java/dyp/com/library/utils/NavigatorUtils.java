package dyp.com.library.utils;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Hides and restores the system bars (status and navigation) of a window.
 */
public class NavigatorUtils {

    /**
     * Hides the given bars (WindowInsetsCompat.Type values). A swipe shows them for a moment.
     * Without a view the window's decor view is used.
     */
    public static void hideBar(Window window, View view, int types) {
        WindowInsetsControllerCompat controller = getController(window, view);
        if (controller == null) {
            return;
        }
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(types);
    }

    /**
     * Shows or hides each bar as recorded: visible[0] the status bar, visible[1] the navigation
     * bar. A null or short array changes nothing.
     */
    public static void handleSystemBarVisible(Window window, View view, boolean[] visible) {
        if (visible == null || visible.length < 2) {
            return;
        }
        WindowInsetsControllerCompat controller = getController(window, view);
        if (controller == null) {
            return;
        }
        if (visible[0]) {
            controller.show(WindowInsetsCompat.Type.statusBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars());
        }
        if (visible[1]) {
            controller.show(WindowInsetsCompat.Type.navigationBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.navigationBars());
        }
    }

    /**
     * True when the navigation bar takes room on screen: the usable display is smaller than the
     * real one.
     */
    public static boolean isNavigationBarShow(Activity activity) {
        if (activity == null) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y || realSize.x != size.x;
    }

    private static WindowInsetsControllerCompat getController(Window window, View view) {
        if (window == null) {
            return null;
        }
        return WindowCompat.getInsetsController(window, view != null ? view : window.getDecorView());
    }

    /** Hides the window's navigation keys; a swipe shows them for a moment. */
    public void hideNavKey(Window window) {
        if (window != null) {
            hideBar(window, null, WindowInsetsCompat.Type.navigationBars());
        }
    }
}
