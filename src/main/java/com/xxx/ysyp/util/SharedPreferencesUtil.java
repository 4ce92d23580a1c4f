/*
 * Typed get and set helpers over the context's default SharedPreferences. Each call looks the
 * preferences up again, and each setter writes with commit. A setter therefore writes
 * synchronously on the calling thread and returns whether the write succeeded, or false when no
 * preferences object is obtained.
 */
package com.xxx.ysyp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * 描述：SharedPreferences工具类
 */
public class SharedPreferencesUtil {

    /**
     * The private constructor keeps the class static-only.
     */
    private SharedPreferencesUtil() {

    }


    public static String getStringPreference(Context context, String key) {

        // A missing key yields the empty string rather than null; null comes back only when no
        // preferences object is obtained.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String preference = null;
        if (preferences != null) {
            preference = preferences.getString(key, "");
        }
        return preference;
    }

    public static boolean setStringPreference(Context context, String key, String value) {
        boolean flag = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Unlike the other setters, this one refuses an empty or null key and returns false
        // without writing.
        if (preferences != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            // Under SharedPreferences rules, putting a null value is the same as removing the key.
            editor.putString(key, value);
            flag = editor.commit();
        }
        return flag;
    }

    public static float getFloatPreference(Context context, String key, float def) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        float preference = def;
        if (preferences != null) {
            // Reading a key stored under another type throws ClassCastException from
            // SharedPreferences instead of returning def; the same holds for every getter here.
            preference = preferences.getFloat(key, def);
        }
        return preference;
    }

    public static boolean setFloatPreference(Context context, String key, float value) {
        boolean flag = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Keys are not filtered here, so an empty key string is written as is.
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putFloat(key, value);
            flag = editor.commit();
        }
        return flag;
    }

    public static long getLongPreference(Context context, String key, long def) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // def is returned both when the key is missing and when no preferences object is obtained.
        long preference = def;
        if (preferences != null) {
            preference = preferences.getLong(key, def);
        }
        return preference;
    }

    public static boolean setLongPreference(Context context, String key, long value) {
        boolean flag = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            // commit blocks until the write finishes and reports its outcome, unlike apply.
            flag = editor.commit();
        }
        return flag;
    }

    public static int getIntegerPreference(Context context, String key, int def) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int preference = def;
        if (preferences != null) {
            // For example, with def -1 an unset key returns -1, so callers can tell "never set"
            // apart from a stored 0.
            preference = preferences.getInt(key, def);
        }
        return preference;
    }

    public static boolean setIntegerPreference(Context context, String key, int value) {
        boolean flag = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);
            flag = editor.commit();
        }
        return flag;
    }

    public static boolean getBooleanPreference(Context context, String key, boolean def) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean preference = def;
        if (preferences != null) {
            // A missing key returns def, so getBooleanPreference(ctx, "k", true) is true until
            // false is stored.
            preference = preferences.getBoolean(key, def);
        }
        return preference;
    }

    public static boolean setBooleanPreference(Context context, String key, boolean value) {
        boolean flag = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            flag = editor.commit();
        }
        return flag;
    }
}
