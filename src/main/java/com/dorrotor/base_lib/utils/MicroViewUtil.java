package com.dorrotor.base_lib.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes and places views of the micro pages from the picture they show.
 */
public class MicroViewUtil {

    /** Sets the view's height so the picture of {@code url} fills {@code width} at its own ratio. */
    public static void setViewHeight(View view, int width, String url) {
        setAndGetViewHeight(view, width, url);
    }

    /**
     * As {@link #setViewHeight(View, int, String)}; where the URL carries no size, the view gets
     * {@code defaultHeight}, or else the height of {@code defaultSize} ({width, height}) at {@code width}.
     */
    public static void setViewHeight(View view, int width, String url, int defaultHeight, int[] defaultSize) {
        int[] size = PictureUtils.handlerImageInfo(url);
        if (size == null && defaultHeight <= 0 && defaultSize != null) {
            size = defaultSize;
        }
        setHeight(view, size == null ? defaultHeight : heightOf(width, size));
    }

    /** Sets the height as {@link #setViewHeight(View, int, String)} and returns it; -1 when the URL has no size. */
    public static int setAndGetViewHeight(View view, int width, String url) {
        int[] size = PictureUtils.handlerImageInfo(url);
        if (size == null) {
            return -1;
        }
        int height = heightOf(width, size);
        setHeight(view, height);
        return height;
    }

    /** The view's left edge on the screen. */
    public static int getAbsoluteX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    /** The view's top edge on the screen, or below the status bar when {@code withStatusBar} is false. */
    public static int getAbsoluteY(View view, boolean withStatusBar) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return withStatusBar ? location[1] : location[1] - ScreenUtils.getStatusBarHeight(view.getContext());
    }

    private static int heightOf(int width, int[] size) {
        return size[0] <= 0 ? 0 : (int) ((long) width * size[1] / size[0]);
    }

    private static void setHeight(View view, int height) {
        if (view == null || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
