package com.dorrotor.base_lib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

/**
 * Images that pages hand over as text.
 */
public class PictureUtils {

    /** A Base64 image (optionally as a data: URL); null when it cannot be decoded. */
    public static Bitmap stringToBitmap(String string) {
        if (string == null) {
            return null;
        }
        try {
            int comma = string.startsWith("data:") ? string.indexOf(',') : -1;
            byte[] bytes = Base64.decode(string.substring(comma + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The size a picture URL carries in its width and height query parameters, as {width, height};
     * null when it carries none.
     */
    public static int[] handlerImageInfo(String url) {
        if (url == null) {
            return null;
        }
        try {
            Uri uri = Uri.parse(url);
            String width = uri.getQueryParameter("width");
            String height = uri.getQueryParameter("height");
            if (width == null || height == null) {
                return null;
            }
            return new int[]{Integer.parseInt(width), Integer.parseInt(height)};
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * As {@link #handlerImageInfo(String)}, scaled down so that the width is at most maxWidth;
     * maxWidth -1 keeps the picture's own size.
     */
    public static int[] handlerImageInfo(String url, int maxWidth) {
        int[] size = handlerImageInfo(url);
        if (size == null || maxWidth <= 0 || size[0] <= maxWidth) {
            return size;
        }
        return new int[]{maxWidth, size[1] * maxWidth / size[0]};
    }
}
