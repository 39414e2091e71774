// Stands in for the scale BLE SDK's connection service of Bluetooth scales. Devices are not rebuilt:
// starting connects to nothing.
package com.dravanex.scale.measure.ble;

import android.content.Context;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

public class ScaleBleService {
    public static void start(Context context, BleScale scale, BleUser user) {}
    public static void stop(Context context) {}
    public static boolean setMeasureFatMode(Context context, boolean open) { return false; }
}
