// Stand-in for the IoT SDK's ThingDevicePublishModeEnum (com.calverex.smart.sdk.enums): how data points are sent.
package com.calverex.smart.sdk.enums;

public enum ThingDevicePublishModeEnum {
    ThingDevicePublishModeLocal,
    ThingDevicePublishModeInternet,
    ThingDevicePublishModeAuto
}
