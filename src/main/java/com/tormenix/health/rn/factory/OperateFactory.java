/*
 * Resolves API operation objects: createApi returns the shared TuyaDeviceApi instance for
 * ApiEnum.TUYA_API and null for anything else, and getApi maps a device id onto createApi.
 */
package com.tormenix.health.rn.factory;

import com.tormenix.health.rn.api.impl.TuyaDeviceApi;
import com.tormenix.health.rn.method.ApiEnum;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public class OperateFactory {
    /**
     * 根据apitype创建对应的api操作对象
     */
    public static <T> T createApi(ApiEnum apiType){
        if(apiType == ApiEnum.TUYA_API){
            // The unchecked cast lets the caller assign the result to any type; a mismatch shows
            // up as a ClassCastException at the caller.
            return (T) TuyaDeviceApi.getInstance();
        }
        return null;
    }
    public static <T> T getApi(String devId) {
        // A device id missing from the home data cache still gets an API object only when it
        // equals the one hard-coded id; any other unknown id gets null.
        if (ThingHomeSdk.getDataInstance().getDeviceBean(devId) == null) {
            if ("6c0de6t4pylhclwa".equals(devId)) {
                return createApi(ApiEnum.TUYA_API);
            }
            return null;
        }
        return createApi(ApiEnum.TUYA_API);
    }
}
