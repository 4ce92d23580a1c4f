/*
 * Returns a random int with both bounds inclusive, so 1 and 6 give values from 1 to 6.
 */
package com.xxx.ysyp.util;

import java.util.Random;

public class RandomUtil {
    public static int getRandomNumber(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min + 1) + min;
    }
}
