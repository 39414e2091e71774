/*
 * Plain holder for one integer status value.
 */
package com.tormenix.module_ble.entiy;

public class DeviceStatus {
    public int status;
}
