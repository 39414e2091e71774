// Stand-in for the IoT SDK's ThingOptimusSdk (com.calverex.smart.optimus.sdk): the SDK's module loader; nothing to load here.
package com.calverex.smart.optimus.sdk;

import android.content.Context;

public class ThingOptimusSdk {
    public static void init(Context context) { }
}
