// Stands in for the scale BLE SDK's OTA state. No device, so no OTA runs.
package com.dravanex.scale.ota.jieli;

import com.dravanex.scale.model.BleScale;

public class OtaEventUtil {
    public static boolean isInOta;
    public static void onOtaFail(BleScale scale) { isInOta = false; }
}
