// Stand-in for the IoT SDK's IResultCallback (com.calverex.smart.sdk.api): the result of a call without a value.
package com.calverex.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
