/*
 * Adds scan record bytes and a TormenixBleDevice reference to the inherited base device fields.
 */
package com.tormenix.module_ble.entiy;

import com.tormenix.module.entity.BaseBleDevice;

public class JRTape extends BaseBleDevice {
    public byte[] scanRecord;
    public TormenixBleDevice bleRssiDevice;

    @Override
    public String toString() {
        // Only inherited fields are printed; scanRecord and bleRssiDevice are left out of the
        // string.
        return "JRTape{" +

                "deviceNumber='" + getDeviceNumber() + '\'' +
                ", deviceType='" + getDeviceType() + '\'' +
                ", mac='" + getMac() + '\'' +
                ", firmwareVersion='" + getFirmwareVersion() + '\'' +
                ", deviceModel='" + getDeviceModel() + '\'' +
                '}';
    }
}
