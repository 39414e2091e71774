package com.tormenix.module.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES envelope of request and response bodies: AES/ECB/PKCS5Padding with the key's UTF-8
 * bytes, cipher text as Base64. The key is set once at start ({@link #setcKey}); with none set,
 * encryption throws and the interceptors send and keep the plain body.
 */
public class AESUtil {

    private static String cKey;

    public static String getcKey() {
        return cKey;
    }

    public static void setcKey(String key) {
        cKey = key;
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        if (key == null) throw new IllegalStateException("no AES key");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

    public static String Encrypt(String key, String content) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    public static String Decrypt(String content) throws Exception {
        return Decrypt(content, cKey);
    }

    public static String Decrypt(String content, String key) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(content, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
