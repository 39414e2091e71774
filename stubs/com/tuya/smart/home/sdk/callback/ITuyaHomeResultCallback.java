// Stand-in for the IoT SDK's ITuyaHomeResultCallback (com.tuya.smart.home.sdk.callback): the result of a home request.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.HomeBean;

public interface ITuyaHomeResultCallback {
    void onSuccess(HomeBean bean);

    void onError(String errorCode, String errorMsg);
}
