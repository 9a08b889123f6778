package com.dorrotor.base_lib.utils;

import java.io.File;

/**
 * File helpers of the app.
 */
public class FileUtils {

    /** Deletes a folder with all it holds; true when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }
}
