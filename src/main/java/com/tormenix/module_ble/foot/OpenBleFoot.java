package com.tormenix.module_ble.foot;

import com.tormenix.module.entity.BaseBleDevice;
import com.tormenix.module_ble.ftms.custom.BleRssiDevice;

import java.io.Serializable;

public class OpenBleFoot extends BaseBleDevice implements Serializable {
    public BleRssiDevice bleRssiDevice;
    public byte []scanRecord;
    /**
     * Boxed, so the two-argument constructor can store null here. Unboxing null throws.
     */
    public Boolean isConnect = false;

    public OpenBleFoot() {
    }

    public OpenBleFoot(BleRssiDevice bleRssiDevice, Boolean isConnect) {
        this.bleRssiDevice = bleRssiDevice;
        this.isConnect = isConnect;
    }
}
