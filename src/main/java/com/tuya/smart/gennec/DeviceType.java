/*
 * Holds device-type codes that scan results are compared against.
 */
package com.tuya.smart.gennec;

/**
 * 设备信息
 */
public class DeviceType {

    public static int SINGLE_BLE_P2_FIT = 10001;
}
