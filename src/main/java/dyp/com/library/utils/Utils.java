package dyp.com.library.utils;

import android.os.Build;

/**
 * Helpers of the player library.
 */
public class Utils {

    /** The device runs Android 13 (API 33) or later. */
    public static boolean isTiramisuOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
