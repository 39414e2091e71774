// Stands in for the GimKit SDK's log helper.
package com.dravoro.log;

public class Log {
    private static final String TAG = "GimKit";

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
