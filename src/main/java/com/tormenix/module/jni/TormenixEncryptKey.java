/*
 * Loads native-lib when the class is first initialized and exposes four static native methods,
 * each returning a String.
 */
package com.tormenix.module.jni;

public class TormenixEncryptKey {

    static {
        System.loadLibrary("native-lib");
    }

    public static native String getProdSchemeEncryptKey();
    public static native String getTestSchemeEncryptKey();
    public static native String getTormenixPassword();
    public static native String getTestTormenixPassword();
}
