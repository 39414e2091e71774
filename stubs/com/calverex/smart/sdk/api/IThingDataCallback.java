// Stand-in for the IoT SDK's IThingDataCallback (com.calverex.smart.sdk.api): the result of a call with a value.
package com.calverex.smart.sdk.api;

public interface IThingDataCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
