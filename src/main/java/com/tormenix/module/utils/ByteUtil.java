package com.tormenix.module.utils;

/**
 * Binary text ("0101...") to hex text, four bits a digit; a tail short of a whole byte is padded
 * with "0".
 */
public class ByteUtil {

    public static String binaryToHexString(String binary) {
        StringBuilder bits = new StringBuilder(binary);
        while (bits.length() % 8 != 0) bits.append('0');
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bits.length(); i += 4) {
            hex.append(Integer.toHexString(Integer.parseInt(bits.substring(i, i + 4), 2)).toUpperCase());
        }
        return hex.toString();
    }
}
