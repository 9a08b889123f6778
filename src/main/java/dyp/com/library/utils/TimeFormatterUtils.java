package dyp.com.library.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Time texts of the video views.
 */
public class TimeFormatterUtils {

    /**
     * A play position or duration in ms as "mm:ss", or "h:mm:ss" from one hour on; e.g. 65000 gives
     * "01:05". Negative values count as 0.
     */
    public static String formatMilliTimeForVideo(long milliTime) {
        long totalSeconds = Math.max(0, milliTime) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Today's day of the month.
     */
    public static int getTimeDayInt() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
