// Stands in for the scale BLE SDK's kitchen scale connection. Devices are not rebuilt.
package com.dravanex.scale.measure.ble;

import android.content.Context;
import com.dravanex.scale.model.BleScale;

public class ScaleFoodietManager {
    private static final ScaleFoodietManager INSTANCE = new ScaleFoodietManager();
    public static ScaleFoodietManager getInstance(Context context) { return INSTANCE; }
    public void startConnect(BleScale scale) {}
    public void stopConnect() {}
}
