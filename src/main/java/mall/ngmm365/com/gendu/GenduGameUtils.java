package mall.ngmm365.com.gendu;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Helpers of the follow-read game screens.
 */
public class GenduGameUtils {

    /** Keeps the screen on while the activity's window shows (a take must not be cut by sleep). */
    public static void keepScreenO(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
