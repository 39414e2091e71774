// Stands in for the GimKit SDK's callback through which the native bridge hands back an encoded
// method frame to send to the bike.
package com.dravoro.gimkit.common.callback;

public interface GimKitMethodEncodedListener {
    void onMethodEncoded(byte[] frame);
}
