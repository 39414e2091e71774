// Stand-in for the IoT SDK's TuyaDevicePublishModeEnum (com.tuya.smart.sdk.enums): how data points are sent.
package com.tuya.smart.sdk.enums;

public enum TuyaDevicePublishModeEnum {
    TuyaDevicePublishModeLocal,
    TuyaDevicePublishModeInternet,
    TuyaDevicePublishModeAuto
}
