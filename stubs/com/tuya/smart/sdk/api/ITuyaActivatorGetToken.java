// Stand-in for the IoT SDK's ITuyaActivatorGetToken (com.tuya.smart.sdk.api): the answer to a pairing token request.
package com.tuya.smart.sdk.api;

public interface ITuyaActivatorGetToken {
    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);
}
