// Stand-in for the IoT SDK's ThingSmartSdk (com.calverex.smart.android.base): the SDK's application holder.
package com.calverex.smart.android.base;

import android.app.Application;

public class ThingSmartSdk {
    public static Application getApplication() { return com.calverex.smart.sdk.ThingSdk.getApplication(); }
}
