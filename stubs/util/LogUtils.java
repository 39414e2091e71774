// Stands in for the QN scale SDK's short-form logger.
package util;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
