// Stand-in for the IoT SDK's IResetPasswordCallback (com.tuya.smart.android.user.api): the result of a password reset.
package com.tuya.smart.android.user.api;

public interface IResetPasswordCallback {
    void onSuccess();

    void onError(String code, String error);
}
