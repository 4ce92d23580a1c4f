/*
 * Picks a directory for app files and prefers app-specific external storage over internal storage.
 */
package com.xxx.ysyp.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * The app's files directory on external storage, or the internal one when that is missing.
     */
    public static String getFilePath(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // below.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
