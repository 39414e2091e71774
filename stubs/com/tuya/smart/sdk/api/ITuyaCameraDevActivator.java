// Stand-in for the IoT SDK's ITuyaCameraDevActivator (com.tuya.smart.sdk.api): a QR-code camera pairing.
package com.tuya.smart.sdk.api;

public interface ITuyaCameraDevActivator extends ITuyaActivator {
    void createQRCode();
}
