package dyp.com.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for the video views. Types are ConnectivityManager.TYPE_* (TYPE_WIFI is 1,
 * TYPE_MOBILE 0); NO_NETWORK (-1) means no connection.
 */
public class NetworkUtils {

    public static final int NO_NETWORK = -1;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * The type of the active connection, or NO_NETWORK.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NO_NETWORK;
        }
        return info.getType();
    }

    /**
     * Whether a network type from getNetworkType is a connection at all.
     */
    public static boolean isNetWorkConnected(int networkType) {
        return networkType != NO_NETWORK;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
