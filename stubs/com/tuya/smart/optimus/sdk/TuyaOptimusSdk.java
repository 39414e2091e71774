// Stand-in for the IoT SDK's TuyaOptimusSdk (com.tuya.smart.optimus.sdk): the SDK's module loader; notuya to load here.
package com.tuya.smart.optimus.sdk;

import android.content.Context;

public class TuyaOptimusSdk {
    public static void init(Context context) { }
}
