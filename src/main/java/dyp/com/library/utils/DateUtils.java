package dyp.com.library.utils;

/**
 * Times for the play logs.
 */
public class DateUtils {

    /**
     * Now, in milliseconds since the epoch.
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
