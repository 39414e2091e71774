/*
 * Holds the device type code that the BLE manager's scan handling acts on.
 */
package com.calverex.smart.gennec;

public class DeviceType {
   public static int SINGLE_BLE_P2_FIT = 10001;
}
