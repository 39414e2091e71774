// Stand-in for the IoT SDK's ActivatorModelEnum (com.tuya.smart.sdk.enums): Wi-Fi pairing modes.
package com.tuya.smart.sdk.enums;

public enum ActivatorModelEnum {
    TY_EZ,
    TY_AP
}
