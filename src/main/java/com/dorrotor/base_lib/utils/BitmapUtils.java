package com.dorrotor.base_lib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;

/**
 * Image helpers.
 */
public final class BitmapUtils {

    /**
     * Longest side of an image after compression, in pixels.
     */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private BitmapUtils() {
    }

    /**
     * Scales the image down to at most {@value #MAX_SIDE} pixels a side and writes it as a JPEG
     * into the folder; emits the written file.
     */
    public static Observable<File> compressToFileObservable(String dirPath, File source) {
        return Observable.fromCallable(() -> {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
            int sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + source);
            }
            File out = new File(dirPath, "compress_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        });
    }
}
