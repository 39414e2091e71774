// Stand-in for the IoT SDK's ITuyaActivator (com.tuya.smart.sdk.api): a running Wi-Fi or gateway pairing.
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {
    void start();

    void stop();

    void onDestroy();
}
