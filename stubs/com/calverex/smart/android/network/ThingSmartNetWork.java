// Stand-in for the IoT SDK's ThingSmartNetWork (com.calverex.smart.android.network): the cloud region; this build has no cloud, so a fixed local region.
package com.calverex.smart.android.network;

public class ThingSmartNetWork {
    public static String getRegion() { return "local"; }
}
