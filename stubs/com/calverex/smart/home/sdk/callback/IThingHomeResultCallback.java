// Stand-in for the IoT SDK's IThingHomeResultCallback (com.calverex.smart.home.sdk.callback): the result of a home request.
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.HomeBean;

public interface IThingHomeResultCallback {
    void onSuccess(HomeBean bean);

    void onError(String errorCode, String errorMsg);
}
