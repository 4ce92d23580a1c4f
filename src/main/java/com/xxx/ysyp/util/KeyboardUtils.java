/*
 * Hides the soft keyboard through InputMethodManager, using the window token of any view that sits
 * in the target window.
 */
package com.xxx.ysyp.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 sets no restriction, so the keyboard is hidden however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the activity's window.
     */
    public static void hideSoftInput(Activity activity) {
        // The decor view belongs to the activity's window, so its token identifies that window.
        hideSoftInput(activity.getWindow().getDecorView());
    }
}
