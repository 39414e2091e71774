// Stand-in for the IoT SDK's ILoginCallback (com.tuya.smart.android.user.api): the result of a sign-in.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

public interface ILoginCallback {
    void onSuccess(User user);

    void onError(String code, String error);
}
