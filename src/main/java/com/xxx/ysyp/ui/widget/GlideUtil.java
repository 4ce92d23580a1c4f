package com.xxx.ysyp.ui.widget;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of Glide's image caches.
 */
public class GlideUtil {

    /**
     * Size of Glide's disk cache, in MB, e.g. "1.25MB" or "0MB".
     */
    public static String getCacheSize(Context context) throws Exception {
        long size = getFolderSize(Glide.getPhotoCacheDir(context));
        return new DecimalFormat("0.##").format(size / 1024.0 / 1024.0) + "MB";
    }

    /**
     * Called on the main thread: Glide clears its disk cache only off the main thread and its memory
     * cache only on it.
     */
    public static void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }).start();
        glide.clearMemory();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
