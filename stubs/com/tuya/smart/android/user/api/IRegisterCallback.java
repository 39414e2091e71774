// Stand-in for the IoT SDK's IRegisterCallback (com.tuya.smart.android.user.api): the result of a registration.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

public interface IRegisterCallback {
    void onSuccess(User user);

    void onError(String code, String error);
}
