// Stands in for the scale BLE SDK's tape measure connection. Devices are not rebuilt.
package com.dravanex.tape.ble;

import android.content.Context;
import com.dravanex.tape.model.TapeUser;

public class TapeBleService {
    public static void start(Context context, TapeUser user) {}
    public static void stop(Context context) {}
}
