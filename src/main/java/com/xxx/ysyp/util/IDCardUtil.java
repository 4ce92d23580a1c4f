/*
 * Validates 18-character resident ID numbers in three steps (format, birth date, checksum) and
 * returns false at the first failure instead of throwing.
 */
package com.xxx.ysyp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * An 18-character resident ID number: 17 digits and a check character (a digit or X), a real
     * birth date (digits 7-14, not in the future) and the ISO 7064 mod 11-2 check.
     */
    public static boolean isIDNumber(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Non-lenient parsing rejects dates such as 19490230 rather than rolling them over into
        // March.
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            if (birth.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted digit sum mod 11 indexes CHECK_CODES: a sum of 167 gives 167 % 11 = 2,
        // whose character is X. A lowercase x also passes, after toUpperCase.
        return Character.toUpperCase(id.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }
}
