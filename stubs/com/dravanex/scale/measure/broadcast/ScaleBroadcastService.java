// Stands in for the scale BLE SDK's broadcast scale listener service. No radio here.
package com.dravanex.scale.measure.broadcast;

import android.content.Context;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

public class ScaleBroadcastService {
    public static void start(Context context, BleScale scale, BleUser user, boolean skipGpsCheck) {}
    public static void stop(Context context) {}
}
