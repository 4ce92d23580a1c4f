/*
 * Answers device questions for the app: the screen width through the bottom-dialog Utils with the
 * application context, whether given packages are installed, and fields from android.os.Build.
 */
package com.xxx.ysyp.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.ui.widget.bottomdialog.Utils;

/**
 * Facts about the device: screen, installed payment apps and build.
 */
public class DeviceUtil {

    public static int getScreenWidth() {
        return Utils.getScreenWidth(Application.getContext());
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // A package counts as installed exactly when this lookup returns without
            // NameNotFoundException, and the info it returns is ignored.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getManufacturer() {
        // Build values are fixed for the process, so these getters need no context.
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
}
