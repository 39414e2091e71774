/*
 * Callback for a product info lookup: a ConfigProductInfoBean, or an error code and message.
 */
package com.calverex.smart.gennec.api;

import com.calverex.smart.home.sdk.bean.ConfigProductInfoBean;

public interface ThingBleGetProductInfoListener{
    void onSuccess(ConfigProductInfoBean productInfo);

    void onFailure(String errorCode, String errorMsg);
}
