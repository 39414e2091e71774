// Stands in for the QN scale SDK's preferences, kept in the app's SharedPreferences.
package util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private static PreferenceStore instance;
    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("qn_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public long getLong(String key, long def) { return prefs.getLong(key, def); }

    public void putLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }
}
