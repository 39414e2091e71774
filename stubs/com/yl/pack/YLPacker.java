// Stands in for the packer the QN scale SDK wraps its init file and measurement hmacs in. The vendor's
// format is not reproduced: this stand-in's packed form is Base64 of the UTF-8 text (QNScaleData writes
// its hmac the same way); anything else unpacks to null.
package com.yl.pack;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class YLPacker {
    public static String unpack(String packed) {
        if (packed == null) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(packed.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
