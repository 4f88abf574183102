/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize walks both
 * trees with getFolderSize and formats the sum with getFormatSize, while the clearing methods walk
 * the folders with deleteContents.
 */
package com.garvitec.cyx.mytool;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理：缓存是应用的 cache 目录（内部和外部）。
 */
public class DataCleanManager {

    /**
     * Size of the internal and external cache folders, as text such as "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when no external storage is available; getFolderSize
        // counts that case as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside each of the given folders; the folders themselves stay.
     */
    public static void cleanApplicationData(Context context, String... filePaths) {
        for (String filePath : filePaths) {
            deleteContents(new File(filePath));
        }
    }

    /**
     * Deletes everything inside the internal and external cache folders (Glide's disk cache
     * included).
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles returns null when the folder cannot be read, and the walk then skips this
        // folder.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A subfolder is emptied first because File.delete removes only empty folders; a
                // failed delete is ignored.
                deleteContents(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Each step divides by 1024: 1023 bytes gives "1023B" and 1536 gives "1.50KB". Locale.US
        // keeps a point as the decimal mark.
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
