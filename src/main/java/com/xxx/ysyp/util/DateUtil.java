/*
 * Formats epoch times as text in the device's default locale and time zone, building a new
 * formatter on every call.
 */
package com.xxx.ysyp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Seconds since the epoch as "yyyy-MM-dd HH:mm".
     */
    public static String getStandardTime(long seconds) {
        // Multiplying by 1000 turns seconds into the milliseconds formatTime expects, so 60
        // becomes 60000.
        return formatTime(seconds * 1000L, "yyyy-MM-dd HH:mm");
    }

    /**
     * Milliseconds since the epoch in the given pattern.
     */
    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
