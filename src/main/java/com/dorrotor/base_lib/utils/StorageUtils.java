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

    /** The folder for pictures cut or tagged before a post is sent, made when missing. */
    public static String getNgmmCutFile() {
        File dir = new File(Utils.getContext().getCacheDir(), "ngmm_cut");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Deletes the compressed pictures of a post once it is sent. */
    public static void deleteNgmmCompressFile() {
        deleteFiles(new File(getNgmmCompressPath()));
    }

    /** Deletes the cut pictures of a post once it is sent or dropped. */
    public static void deleteNgmmCutFile() {
        deleteFiles(new File(getNgmmCutFile()));
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
