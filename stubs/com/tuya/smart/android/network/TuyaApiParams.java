// Stand-in for the IoT SDK's TuyaApiParams (com.tuya.smart.android.network): a cloud API request whose session a subclass may supply.
package com.tuya.smart.android.network;

import com.tuya.smart.android.base.ApiParams;

public class TuyaApiParams extends ApiParams {
    public TuyaApiParams(String apiName, String apiVersion) {
        super(apiName, apiVersion);
    }

    public String getSession() { return null; }
}
