// Stand-in for the IoT SDK's TuyaBleGetProductInfoListener (com.tuya.smart.gennec.api): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.api;

import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;

/**
 * Callback for getProductInfo: gets either the product info or an error code and message.
 */
public interface TuyaBleGetProductInfoListener{
    void onSuccess(ConfigProductInfoBean productInfo);

    void onFailure(String errorCode, String errorMsg);
}
