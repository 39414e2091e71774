/*
 * Extends the shared BLE device entity with a reference to a GimKitDevice.
 */
package com.tormenix.module_ble.entiy;

import com.dravoro.gimkit.common.model.GimKitDevice;
import com.tormenix.module.entity.BaseBleDevice;

public class AIBikeDevice extends BaseBleDevice {

    public GimKitDevice gimKitDevice;
}
