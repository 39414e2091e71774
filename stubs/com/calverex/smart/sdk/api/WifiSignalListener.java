// Stand-in for the IoT SDK's WifiSignalListener (com.calverex.smart.sdk.api): the answer to a Wi-Fi signal request.
package com.calverex.smart.sdk.api;

public interface WifiSignalListener {
    void onSignalValueFind(String signal);

    void onError(String errorCode, String errorMsg);
}
