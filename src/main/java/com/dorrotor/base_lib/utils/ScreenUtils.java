/*
 * Converts between dp and px and reads screen sizes, bar heights and the configuration. Each
 * method reads metrics or resources from the given context; with a null context it falls back to
 * Utils.getContext() and then to the system resources. All dp2px and dip2px overloads end in
 * dp2px(Context, double), so they round the same way.
 */
package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes and dp/px conversion. The overloads without a context use the system display
 * metrics.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The fallback for a null context is the application context from Utils, or else the system
     * resources when Utils has none.
     */
    private static DisplayMetrics metrics(Context context) {
        if (context != null) {
            return context.getResources().getDisplayMetrics();
        }
        Context app = Utils.getContext();
        return app != null ? app.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static float getDensity() {
        return metrics(null).density;
    }

    public static int dp2px(Context context, double dp) {
        // Adds 0.5 before truncating, so positive values round to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, and 28 after rounding. Negative values round toward zero instead:
        // -10 dp gives -27.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (double) dp);
    }

    public static int dp2px(Context context, float dp) {
        return dp2px(context, (double) dp);
    }

    public static int dp2px(int dp) {
        return dp2px(null, (double) dp);
    }

    public static int dp2px(float dp) {
        return dp2px(null, (double) dp);
    }

    public static int dp2px(double dp) {
        return dp2px(null, dp);
    }

    public static int dip2px(Context context, double dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, (double) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, (double) dp);
    }

    public static int dip2px(int dp) {
        return dp2px(null, (double) dp);
    }

    public static int dip2px(float dp) {
        return dp2px(null, (double) dp);
    }

    public static int dip2px(double dp) {
        return dp2px(null, dp);
    }

    public static float dp2pxFloat(float dp) {
        // No rounding here: 10 dp at density 2.75 stays 27.5.
        return dp * metrics(null).density;
    }

    public static float dp2pxFloat(int dp) {
        return dp2pxFloat((float) dp);
    }

    public static int px2dip(float px) {
        // The same rounding in reverse: 28 px at density 2.75 is about 10.18 dp, which gives 10.
        return (int) (px / metrics(null).density + 0.5f);
    }

    public static float px2dpFloat(float px) {
        return px / metrics(null).density;
    }

    public static int getScreenWidth() {
        // These sizes come from display metrics, which can leave out the areas of the system bars,
        // unlike getRealScreen.
        return metrics(null).widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight() {
        return metrics(null).heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * The full display size {width, height} in pixels, system bars included.
     */
    public static int[] getRealScreen(Context context) {
        // A null context gives no window manager, so the size falls back to display metrics, which
        // may leave out the system bars.
        WindowManager windowManager = context == null ? null
                : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            DisplayMetrics dm = metrics(context);
            return new int[]{dm.widthPixels, dm.heightPixels};
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return new int[]{point.x, point.y};
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(null);
    }

    public static int getStatusBarHeight(Context context) {
        return dimenByName(context, "status_bar_height");
    }

    public static int getHeightOfNavigationBar(Context context) {
        return dimenByName(context, "navigation_bar_height");
    }

    private static int dimenByName(Context context, String name) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        // Looks up the platform's own dimen by name in the "android" package; an id of 0 means no
        // such resource, and the height is then 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * A tablet: the screen layout is large or bigger.
     */
    public static boolean isPad(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        // Masks the size bits out of screenLayout. The size constants run from small to xlarge, so
        // >= LARGE takes both large and xlarge.
        return (resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isScreenOrientationPortrait(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        // A square or undefined orientation counts as not portrait.
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
