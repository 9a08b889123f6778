/*
 * Copies a video file into the shared video collection: a media store row gets the file's name and
 * an mp4 type, then the file's bytes stream into it.
 */
package com.dorrotor.base_lib.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorrotor.base_lib.net.download.FileUtil;

import java.io.File;
import java.io.OutputStream;

/**
 * Video files and the gallery.
 */
public class VideoUtils {

    /** Copies the video into the gallery's videos; false when it could not be written. */
    public static boolean saveToGallery(Context context, File videoFile) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        try {
            // A null uri means the resolver refused the row; nothing is copied then.
            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            // The stream is closed after copying, even if the copy throws; any failure reaches the
            // catch below and returns false.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                FileUtil.copy(videoFile, out);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
