// Stands in for the scale BLE SDK's new WSP scale connection. Devices are not rebuilt.
package com.dravanex.scale.wsp.ble;

import android.content.Context;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import java.util.List;

public class ScaleNewWspService {
    public static void start(Context context, BleScale scale, BleUser user) {}
    public static void stop(Context context) {}
    public static boolean identifyWeight(Context context, double weightKg) { return false; }
    public static boolean deleteUser(Context context, List<Integer> userIndexes) { return false; }
}
