/*
 * A single enum instance owns one MMKVManager store, "ble_channel_cache_data", built when INSTANCE
 * first loads.
 */
package com.calverex.smart.gennec.utils;

import com.calverex.smart.android.base.mmkv.manager.MMKVManager;
import com.calverex.smart.sdk.ThingSdk;

public enum MMKVUtil {

    INSTANCE;

    MMKVUtil() {
        mmkv = new MMKVManager(ThingSdk.getApplication(), "ble_channel_cache_data");
    }

    private MMKVManager mmkv;

    public MMKVManager getMmkv() {
        return mmkv;
    }

    /**
     * Keys for the stored auth key and its IV.
     */
    public static final String KEY_AUTH_KEY = "key_ble_auth_key";
    public static final String KEY_AUTH_KEY_IV = "key_ble_auth_key_iv";
}
