/*
 * Sums the byte sizes of the internal and external cache folders by walking them recursively, and
 * formats the total in steps of 1024. Clearing hands both folders to FileUtils.deleteDir.
 */
package com.dorrotor.base_lib.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its size for the settings screen, and clearing it.
 */
public final class DataCleanUtils {

    private DataCleanUtils() {
    }

    /** The size of the internal and external cache folders, as "0K", "12.5KB", "3.2MB", ... */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when there is no external storage; getFolderSize
        // counts null as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteDir(context.getCacheDir());
        FileUtils.deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for a folder it cannot read, and such a folder then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Anything under 1024 bytes gives "0K". For example, 1536 bytes gives kilo 1.5, which is below
     * 1024, so the result is "1.50KB". The two decimals come from scale.
     */
    static String getFormatSize(double size) {
        double kilo = size / 1024;
        if (kilo < 1) {
            return "0K";
        }
        double mega = kilo / 1024;
        if (mega < 1) {
            return scale(kilo) + "KB";
        }
        double giga = mega / 1024;
        if (giga < 1) {
            return scale(mega) + "MB";
        }
        return scale(giga) + "GB";
    }

    private static String scale(double value) {
        // The value goes through Double.toString first, so the rounding works on the decimal as
        // printed: 2.675 rounds half up to 2.68 rather than to 2.67.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
