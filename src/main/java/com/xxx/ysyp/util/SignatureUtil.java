/*
 * Builds request signatures by appending a delta value and hashing the result with MD5Util. Also
 * turns a bean into a key-sorted map through BeanUtil.
 */
package com.xxx.ysyp.util;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 校验
 */
public class SignatureUtil {
    /**
     * 对参数串拼接 delta 后取MD5作为签名，失败时返回拼接后的原串
     */
    public static String sign(String params, String delta) {
        // For example, params "a=1&b=2" and delta "x" hash the text "a=1&b=2&delta=x" into 32
        // uppercase hex characters.
        String plainText = params + "&delta=" + delta;
        String signResult = plainText;
        try {
            signResult = MD5Util.getMD5String(plainText.getBytes("UTF-8"));
        } catch (Exception e) {

        }
        return signResult;
    }

    /**
     * 将对象转为按键排序的Map
     */
    private static Map<String, Object> beanToMap(Object obj) {
        Map<String, Object> map;
        try {
            map = BeanUtil.objectToMap(obj);
        } catch (Exception e) {
            // The original exception is dropped; only this message remains.
            throw new IllegalStateException("can not convert object to map");
        }
        // Ordering by String.compareTo makes iteration deterministic, so keys "b" and "a" iterate
        // as "a" then "b".
        Map<String, Object> result = new TreeMap<String, Object>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        result.putAll(map);
        // This empties the map BeanUtil returned; the caller gets only the sorted copy.
        map.clear();
        return result;
    }
}
