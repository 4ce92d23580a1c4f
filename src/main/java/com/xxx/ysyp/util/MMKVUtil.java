/*
 * Static wrappers over the default MMKV instance for strings, booleans and ints. Every call
 * fetches MMKV.defaultMMKV(), so MMKV must be initialised before first use.
 */
package com.xxx.ysyp.util;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {
    public static void saveString(String key, String value) {
        // Only the string setter skips a null key; the other setters pass the key straight
        // through.
        if (key != null) {
            MMKV.defaultMMKV().encode(key, value);
        }
    }

    public static String getString(String key, String defValue) {
        return MMKV.defaultMMKV().decodeString(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return MMKV.defaultMMKV().decodeBool(key, def);
    }

    public static void saveInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key, int def) {
        return MMKV.defaultMMKV().decodeInt(key, def);
    }
}
