/*
 * Static fields shared by the DFU classes: a default length and two send timestamps.
 */
package com.tormenix.module_ble.bodyfat.lf_dfu.dfu;

public class TorreHelper {

    public static int normalMtuLen = 241;

    public static long lastSendDataTimes;
    public static long lastSendOrReceiveDataTime;

}
