// Stands in for the scale BLE SDK's height scale connection. Devices are not rebuilt.
package com.dravanex.heightscale.ble;

import android.content.Context;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

public class HeightScaleBleService {
    public static void start(Context context, BleScale scale, BleUser user) {}
    public static void stop(Context context) {}
}
