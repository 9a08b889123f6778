package com.dorrotor.base_lib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
}
