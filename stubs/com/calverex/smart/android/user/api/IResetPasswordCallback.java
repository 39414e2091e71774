// Stand-in for the IoT SDK's IResetPasswordCallback (com.calverex.smart.android.user.api): the result of a password reset.
package com.calverex.smart.android.user.api;

public interface IResetPasswordCallback {
    void onSuccess();

    void onError(String code, String error);
}
