package dyp.com.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Video settings kept on the device: the chosen quality and whether the stall tip was shown.
 */
public class SharePreferenceUtils {

    private static final String NAME = "nico_video";
    private static final String KEY_QUALITY = "quality";
    private static final String KEY_QUALITY_SHOW_FLAG = "quality_show_flag";

    /**
     * The quality the user chose last (BaseVideoView.QUALITY_*); QUALITY_SMART (-1) when none.
     */
    public static int getQuality(Context context) {
        return getPreferences(context).getInt(KEY_QUALITY, -1);
    }

    public static void saveQuality(Context context, int quality) {
        getPreferences(context).edit().putInt(KEY_QUALITY, quality).apply();
    }

    public static boolean getQualityShowFlag(Context context) {
        return getPreferences(context).getBoolean(KEY_QUALITY_SHOW_FLAG, false);
    }

    public static void saveQualityShowFlag(Context context, boolean shown) {
        getPreferences(context).edit().putBoolean(KEY_QUALITY_SHOW_FLAG, shown).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
