// Stand-in for the IoT SDK's MD5Util (com.tuya.smart.android.common.utils): MD5 text digests; md5AsBase64For16 gives the 16-character middle of the MD5 hex, sent only to the (absent) cloud.
package com.tuya.smart.android.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Util {
    public static String md5AsBase64For16(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.substring(8, 24);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
