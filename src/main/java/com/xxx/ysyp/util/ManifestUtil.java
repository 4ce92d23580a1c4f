/*
 * Reads meta-data values declared on the application entry in the manifest, through the
 * application-wide context.
 */
package com.xxx.ysyp.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.xxx.ysyp.Application;

public class ManifestUtil {

    /**
     * The application meta-data value for key as text; "" when it is absent, as it goes into a
     * request header.
     */
    public static String getMetaDataFromApplication(String key) {
        Context context = Application.getContext();
        try {
            // GET_META_DATA is needed because without it metaData stays null. A missing package, a
            // missing bundle and a missing key all end in "".
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                // String.valueOf gives values of other types, such as integers, as text.
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }
}
