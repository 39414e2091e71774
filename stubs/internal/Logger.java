// Stands in for the QN scale SDK's one-method logger.
package internal;

import android.util.Log;

public class Logger {
    public static void log(String tag, String msg) { Log.d(tag, msg); }
}
