/*
 * Formats counts for display, switching to a ten-thousand unit at 10000, and rounds doubles to a
 * given number of decimal places.
 */
package com.xxx.ysyp.util;

import java.math.BigDecimal;

public class NumberUtil {
    public static String getChineseUnit(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        } else {
            // For example, 12345 gives 1.2345, rounded half up to 1.23, so "1.23万". 20000 gives
            // "2.0", then the trailing zero and the dot are stripped, giving "2万".
            String sResult = String.valueOf(new BigDecimal(number * 1.0 / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            if (sResult.contains(".")) {
                while (sResult.endsWith("0")) {
                    sResult = sResult.substring(0, sResult.lastIndexOf("0"));
                }
                while (sResult.endsWith(".")) {
                    sResult = sResult.substring(0, sResult.lastIndexOf("."));
                }
            }
            return sResult.concat("万");
        }
    }

    public static double round(double number, int precision) {
        double temp = Math.pow(10, precision);
        // For example, 3.14159 with precision 2 scales to 314.159, rounds to 314 and divides back
        // to 3.14.
        return Math.round(number * temp) / temp;
    }


}
