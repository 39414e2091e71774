// Stand-in for the IoT SDK's IThingGetHomeListCallback (com.calverex.smart.home.sdk.callback): the account's homes.
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.HomeBean;

import java.util.List;

public interface IThingGetHomeListCallback {
    void onSuccess(List<HomeBean> homeBeans);

    void onError(String errorCode, String error);
}
