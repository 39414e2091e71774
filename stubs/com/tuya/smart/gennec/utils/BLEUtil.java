// Stand-in for the IoT SDK's BLEUtil (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the V1 frame: the data, zero-padded to whole blocks, in ECB mode with no further padding.
 * Returns null when the key is unusable.
 */
public class BLEUtil {

    public static byte[] bleAesEncryptNoAsc(byte[] data, byte[] key) {
        try {
            int remainder = data.length % 16;
            if (remainder != 0) {
                data = ByteUtil.mergeBytes(data, new byte[16 - remainder]);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
