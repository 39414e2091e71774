// Stand-in for the IoT SDK's ITuyaDataCallback (com.tuya.smart.sdk.api): the result of a call with a value.
package com.tuya.smart.sdk.api;

public interface ITuyaDataCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
