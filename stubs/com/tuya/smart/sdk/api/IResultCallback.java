// Stand-in for the IoT SDK's IResultCallback (com.tuya.smart.sdk.api): the result of a call without a value.
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
