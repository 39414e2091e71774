/*
 * Holds a device entity that adds a TormenixBleDevice reference and scan record bytes to the
 * inherited base device fields, and prints all of them in toString.
 */
package com.tormenix.module_ble.entiy;

import com.tormenix.module.entity.BaseBleDevice;

import java.util.Arrays;

public class HeartRateDevice extends BaseBleDevice {
    public TormenixBleDevice bleDevice;
    public byte[] scanRecord;

    @Override
    public String toString() {
        // Arrays.toString lists the bytes one by one and prints "null" when scanRecord is unset;
        // the inherited getters supply the remaining values.
        return "HeartRateDevice{" +
                "bleDevice=" + bleDevice +

                ", scanRecord=" + Arrays.toString(scanRecord) +
                ", deviceNumber='" + getDeviceNumber() + '\'' +
                ", deviceType='" + getDeviceType() + '\'' +
                ", mac='" + getMac() + '\'' +
                ", firmwareVersion='" + getFirmwareVersion() + '\'' +
                ", deviceModel='" + getDeviceModel() + '\'' +
                ", manufacturerId='" + getManufacturerId() + '\'' +
                '}';
    }
}
