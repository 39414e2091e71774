// Stand-in for the IoT SDK's ThingSdk (com.calverex.smart.sdk): the SDK's application holder.
package com.calverex.smart.sdk;

import android.app.Application;

public class ThingSdk {
    private static Application application;

    public static Application getApplication() { return application; }

    public static void setApplication(Application app) { application = app; }

    /** No account of this build is foreign. */
    public static boolean isForeginAccount() { return false; }
}
