// Stand-in for the IoT SDK's MMKVManager (com.calverex.smart.android.base.mmkv.manager): a named key-value store, kept in SharedPreferences.
package com.calverex.smart.android.base.mmkv.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKVManager {
    private final SharedPreferences preferences;

    public MMKVManager(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

}
