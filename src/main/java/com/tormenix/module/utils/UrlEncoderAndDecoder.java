/*
 * Percent-encodes and decodes strings as UTF-8 through java.net, returning "" for null input or
 * when the charset is rejected.
 */
package com.tormenix.module.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlEncoderAndDecoder {

    public  static  String getURLEncoderString(String str) {
        if(str == null)
            return "";
        String result = "";
        try {
            // A space becomes '+' and reserved characters become %XX escapes, e.g. "a b&c" gives
            // "a+b%26c".
            result = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public  static  String URLDecoderString(String str)
    {
        if(str == null)
            return "";
        String result = "";
        try {
            // A malformed escape makes URLDecoder throw IllegalArgumentException, which is not
            // caught here and reaches the caller.
            result = URLDecoder.decode(str, "UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
