// Stand-in for the IoT SDK's IRegisterCallback (com.calverex.smart.android.user.api): the result of a registration.
package com.calverex.smart.android.user.api;

import com.calverex.smart.android.user.bean.User;

public interface IRegisterCallback {
    void onSuccess(User user);

    void onError(String code, String error);
}
