// Stands in for the QN scale SDK's logger.
package util;

import android.util.Log;

public class Logger {
    public static void info(String tag, String msg) { Log.i(tag, msg); }
    public static void info(String msg) { Log.i("QNSdk", msg); }
    public static void error(String tag, String msg) { Log.e(tag, msg); }
    public static void debug(String tag, Object... msg) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            sb.append(o);
        }
        Log.d(tag, sb.toString());
    }
}
