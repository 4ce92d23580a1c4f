/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The password's bytes are
 * used directly as the key and the iv string's bytes as the initialization vector, and the
 * ciphertext is carried as Base64 text.
 */
package com.xxx.ysyp.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    /**
     * AES加密方法
     *
     * @param data     加密内容
     * @param password 密钥
     * @param iv       向量值
     * @return 加密后字符串
     * @throws Exception 加密过程发生异常，则抛出异常
     */
    public static String encrypt(String data, String password, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES accepts only 16, 24 or 32 key bytes, and CBC needs a 16-byte IV, so any other length
        // makes init throw.
        byte[] raw = password.getBytes();
        SecretKeySpec spec = new SecretKeySpec(raw, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, spec, ivParameterSpec);
        byte[] bytes = data.getBytes("utf-8");
        return Base64Util.encode(cipher.doFinal(bytes));
    }

    /**
     * 解密Base64字符串加密数据
     *
     * @param dataBase64AndEncode Base64编码后Base64字符串
     * @param password            密钥
     * @param iv                  向量值
     * @return 解密数据，解密失败返回null
     */
    public static String decrypt(String dataBase64AndEncode, String password, String iv) throws Exception {
        // Every failure, including bad Base64, a wrong key or a padding error, is caught and
        // returned as null, so callers get null rather than an exception.
        try {
            byte[] raw = password.getBytes("ASCII");
            SecretKeySpec spec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(iv.getBytes()));

            byte[] dataBase64Decode = Base64.decode(dataBase64AndEncode, Base64.DEFAULT);
            byte[] original = cipher.doFinal(dataBase64Decode);
            return new String(original, "utf-8");
        } catch (Exception ex) {
            return null;
        }
    }

}
