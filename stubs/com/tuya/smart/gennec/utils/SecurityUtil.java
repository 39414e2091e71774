// Stand-in for the IoT SDK's SecurityUtil (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtil {

    private SecurityUtil() {
    }

    /**
     * AES-CBC with no padding. Data length must be a multiple of 16, the key 16, 24 or 32 bytes,
     * and the iv 16 bytes. Any failure is printed and returns null, so callers must check.
     */
    public static byte[] encrypt(byte[] key, byte[] iv, byte[] data) {
        try {
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec newKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same size rules as encrypt. Output keeps whatever padding the sender added, and any failure
     * returns null.
     */
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] encryptedData) {
        try {
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec newKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
            return cipher.doFinal(encryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
