// Stand-in for the IoT SDK's WifiSignalListener (com.tuya.smart.sdk.api): the answer to a Wi-Fi signal request.
package com.tuya.smart.sdk.api;

public interface WifiSignalListener {
    void onSignalValueFind(String signal);

    void onError(String errorCode, String errorMsg);
}
