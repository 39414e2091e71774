/*
 * Serializable device entity holding a TormenixBleDevice, scan record bytes, and a boxed
 * connection flag that defaults to false.
 */
package com.tormenix.module_ble.foot;

import com.tormenix.module.entity.BaseBleDevice;
import com.tormenix.module_ble.entiy.TormenixBleDevice;

import java.io.Serializable;

public class OpenBleFoot extends BaseBleDevice implements Serializable {
    public TormenixBleDevice bleRssiDevice;
    public byte []scanRecord;
    public Boolean isConnect = false;

    public OpenBleFoot() {
    }

    /**
     * scanRecord stays null here, and a null isConnect argument replaces the false default.
     */
    public OpenBleFoot(TormenixBleDevice bleRssiDevice, Boolean isConnect) {
        this.bleRssiDevice = bleRssiDevice;
        this.isConnect = isConnect;
    }
}
