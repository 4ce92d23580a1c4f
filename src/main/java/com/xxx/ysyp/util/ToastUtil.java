/*
 * Shows toasts through the application context, so callers need no activity. The two methods
 * differ only in duration.
 */
package com.xxx.ysyp.util;

import android.widget.Toast;

import com.xxx.ysyp.Application;

public class ToastUtil {

    public static void showShortToast(String message) {
        Toast.makeText(Application.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message) {
        Toast.makeText(Application.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
