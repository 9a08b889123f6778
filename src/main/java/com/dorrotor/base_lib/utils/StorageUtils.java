package com.dorrotor.base_lib.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's own folders for files it makes.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * The folder for compressed images before upload, made when missing.
     */
    public static String getNgmmCompressPath() {
        Context context = Utils.getContext();
        File dir = new File(context.getCacheDir(), "ngmm_compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** The app's own folder on external storage (its internal files folder when there is none). */
    public static String getAppExternalSpecificDir() {
        Context context = Utils.getContext();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
