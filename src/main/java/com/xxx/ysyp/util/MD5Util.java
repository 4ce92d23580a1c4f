/*
 * Computes MD5 digests and converts between bytes and hex text. getMD5String passes the digest
 * from getMD5Bytes to byte2HexStr, while str2HexStr and hexStr2Bytes are standalone converters.
 */
package com.xxx.ysyp.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密工具类
 */
public class MD5Util {

    /**
     * 获取MD5字节数组，算法不可用时返回 null
     */
    public static byte[] getMD5Bytes(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取MD5字符串（大写十六进制）
     */
    public static String getMD5String(byte[] data) {
        byte[] bytes = getMD5Bytes(data);
        return byte2HexStr(bytes);
    }

    /**
     * 字符串转为以空格分隔的十六进制字符串
     */
    public static String str2HexStr(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        // Bytes come from the platform default charset, and each byte becomes two uppercase digits
        // plus a space, so "AB" gives "41 42".
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
            sb.append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * byte[]转为十六进制字符串
     */
    public static String byte2HexStr(byte[] b) {
        StringBuilder sb = new StringBuilder("");
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes 255, then "ff", then
            // "FF", and byte 10 gives "a", padded to "0A".
            String stmp = Integer.toHexString(b[n] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return sb.toString().toUpperCase().trim();
    }

    /**
     * 十六进制字符串（大写）转为byte数组
     */
    public static byte[] hexStr2Bytes(String hexStr) {
        char[] hexs = hexStr.toCharArray();
        // The length is halved by integer division, so an odd trailing character is ignored.
        byte[] bytes = new byte[hexStr.length() / 2];
        int n;
        for (int i = 0; i < bytes.length; i++) {
            // The high digit is multiplied by 16 and the low digit added, so "7F" gives 7*16+15 =
            // 127; the lookup string holds only uppercase digits.
            n = "0123456789ABCDEF".indexOf(hexs[2 * i]) * 16;
            n += "0123456789ABCDEF".indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte) (n & 0xff);
        }
        return bytes;
    }
}
