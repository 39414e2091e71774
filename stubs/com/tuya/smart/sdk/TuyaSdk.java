// Stand-in for the IoT SDK's TuyaSdk (com.tuya.smart.sdk): the SDK's application holder.
package com.tuya.smart.sdk;

import android.app.Application;

public class TuyaSdk {
    private static Application application;

    public static Application getApplication() { return application; }

    public static void setApplication(Application app) { application = app; }

    /** No account of this build is foreign. */
    public static boolean isForeginAccount() { return false; }
}
