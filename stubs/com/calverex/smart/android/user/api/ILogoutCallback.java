// Stand-in for the IoT SDK's ILogoutCallback (com.calverex.smart.android.user.api): the result of a sign-out.
package com.calverex.smart.android.user.api;

public interface ILogoutCallback {
    void onSuccess();

    void onError(String code, String error);
}
